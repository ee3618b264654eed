/*
 * Holds typed references to the views of the activity_mock_home_screen_viewall layout, so callers
 * use fields instead of repeated lookups. A caller either inflates the layout with one of the two
 * inflate methods or passes an already inflated view to bind. Both routes end in bind, which finds
 * each of the thirteen child views by ID and passes them, with the root, to the private
 * constructor. Every field is final and set once, so a binding keeps pointing at the one view tree
 * it was built from.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityMockHomeScreenViewallBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot. bind casts the view it receives
   * to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final FrameLayout filterContr;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView mockAllRecyclerView;

  @NonNull
  public final LinearLayout mockSideToolbar;

  @NonNull
  public final AppCompatSpinner sectionSpinnerMock;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final SearchView viewAllSearchView;

  /**
   * Private so that instances come only from bind, which checks every child for null before
   * calling it.
   */
  private ActivityMockHomeScreenViewallBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView dropDownBtn,
      @NonNull ImageView filterBtn, @NonNull FrameLayout filterContr, @NonNull ImageView goBack,
      @NonNull TextView headerText, @NonNull ProgressBar loadingBar, @NonNull TextView loadingText,
      @NonNull RecyclerView mockAllRecyclerView, @NonNull LinearLayout mockSideToolbar,
      @NonNull AppCompatSpinner sectionSpinnerMock, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull SearchView viewAllSearchView) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.filterBtn = filterBtn;
    this.filterContr = filterContr;
    this.goBack = goBack;
    this.headerText = headerText;
    this.loadingBar = loadingBar;
    this.loadingText = loadingText;
    this.mockAllRecyclerView = mockAllRecyclerView;
    this.mockSideToolbar = mockSideToolbar;
    this.sectionSpinnerMock = sectionSpinnerMock;
    this.swipeToRefresh = swipeToRefresh;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockHomeScreenViewallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockHomeScreenViewallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not the
    // parent. The parent is still passed so the inflater can build the root's layout parameters
    // from it. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_mock_home_screen_viewall, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockHomeScreenViewallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. id always
    // holds the ID of the lookup just tried, so after a break it names the first missing view. For
    // example, if drop_down_btn is absent, the break happens with id set to R.id.drop_down_btn,
    // and the later lookups never run.
    missingId: {
      id = R.id.constraintLayout6;
      // findViewById searches the root and all of its descendants, so a child can sit at any depth
      // of the layout.
      ConstraintLayout constraintLayout6 = rootView.findViewById(R.id.constraintLayout6);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.drop_down_btn;
      ImageView dropDownBtn = rootView.findViewById(R.id.drop_down_btn);
      if (dropDownBtn == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      ImageView filterBtn = rootView.findViewById(R.id.filter_btn);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.filter_contr;
      FrameLayout filterContr = rootView.findViewById(R.id.filter_contr);
      if (filterContr == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = rootView.findViewById(R.id.goBack);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(R.id.headerText);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = rootView.findViewById(R.id.loadingBar);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = rootView.findViewById(R.id.loadingText);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.mockAllRecyclerView;
      RecyclerView mockAllRecyclerView = rootView.findViewById(R.id.mockAllRecyclerView);
      if (mockAllRecyclerView == null) {
        break missingId;
      }

      id = R.id.mockSideToolbar;
      LinearLayout mockSideToolbar = rootView.findViewById(R.id.mockSideToolbar);
      if (mockSideToolbar == null) {
        break missingId;
      }

      id = R.id.sectionSpinnerMock;
      AppCompatSpinner sectionSpinnerMock = rootView.findViewById(R.id.sectionSpinnerMock);
      if (sectionSpinnerMock == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(R.id.swipe_to_refresh);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.viewAllSearchView;
      SearchView viewAllSearchView = rootView.findViewById(R.id.viewAllSearchView);
      if (viewAllSearchView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. A root that is not a LinearLayout fails
      // here with a ClassCastException, not the NullPointerException below.
      return new ActivityMockHomeScreenViewallBinding((LinearLayout) rootView, constraintLayout6,
          dropDownBtn, filterBtn, filterContr, goBack, headerText, loadingBar, loadingText,
          mockAllRecyclerView, mockSideToolbar, sectionSpinnerMock, swipeToRefresh,
          viewAllSearchView);
    }
    // Turns the numeric ID into its full resource name, such as com.telretix.app:id/drop_down_btn,
    // so the exception names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
