/*
 * Gives typed access to the eight required views of the activity_mock_home_screen layout, whose
 * root must be a LinearLayout. inflate builds the layout and hands its root to bind. bind looks up
 * each view by id and throws at the first missing one, naming its resource. The private
 * constructor runs only after every lookup has succeeded.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityMockHomeScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout, rather than a view
   * found by id.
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
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView mockHomeRecyclerView;

  @NonNull
  public final Spinner sectionSpinnerMock;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Private, so bind is the only way to build an instance. The references it receives have all
   * been null-checked.
   */
  private ActivityMockHomeScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView dropDownBtn,
      @NonNull ImageView filterBtn, @NonNull ProgressBar loadingBar, @NonNull TextView loadingText,
      @NonNull RecyclerView mockHomeRecyclerView, @NonNull Spinner sectionSpinnerMock,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.filterBtn = filterBtn;
    this.loadingBar = loadingBar;
    this.loadingText = loadingText;
    this.mockHomeRecyclerView = mockHomeRecyclerView;
    this.sectionSpinnerMock = sectionSpinnerMock;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only shapes the root's layout params. Attaching
    // happens in the explicit addView below.
    View root = inflater.inflate(R.layout.activity_mock_home_screen, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockHomeScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before each search, so a break leaves it holding the first missing view in this
    // order. If both loadingBar and swipe_to_refresh were absent, loadingBar would be the one
    // reported.
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.drop_down_btn;
      ImageView dropDownBtn = rootView.findViewById(id);
      if (dropDownBtn == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      ImageView filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.mockHomeRecyclerView;
      RecyclerView mockHomeRecyclerView = rootView.findViewById(id);
      if (mockHomeRecyclerView == null) {
        break missingId;
      }

      id = R.id.sectionSpinnerMock;
      Spinner sectionSpinnerMock = rootView.findViewById(id);
      if (sectionSpinnerMock == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type. It happens only
      // after all eight views are found.
      return new ActivityMockHomeScreenBinding((LinearLayout) rootView, constraintLayout6,
          dropDownBtn, filterBtn, loadingBar, loadingText, mockHomeRecyclerView, sectionSpinnerMock,
          swipeToRefresh);
    }
    // getResourceName gives the id's readable name, ending in id/loadingBar in the example above,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
