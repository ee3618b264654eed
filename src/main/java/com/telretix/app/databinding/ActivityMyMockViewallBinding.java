/*
 * Binds activity_my_mock_viewall, a layout with a LinearLayout root, to eight typed child fields,
 * including a RecyclerView, a SearchView and a SwipeRefreshLayout. Callers get an instance from
 * inflate, which inflates the layout and optionally attaches it, or from bind when they already
 * hold the view. In both cases bind locates each child by ID and builds the binding only if all
 * eight are present.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityMyMockViewallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * This SearchView is the AppCompat class, so the element with sv_mock_test must be that type or
   * a subclass of it. The framework android.widget.SearchView would fail the assignment in bind.
   */
  @NonNull
  public final SearchView svMockTest;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private ActivityMyMockViewallBinding(@NonNull LinearLayout rootView, @NonNull ImageView goBack,
      @NonNull TextView headerText, @NonNull ProgressBar loadingBar, @NonNull TextView loadingText,
      @NonNull RecyclerView mockAllRecyclerView, @NonNull LinearLayout mockSideToolbar,
      @NonNull SearchView svMockTest, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.headerText = headerText;
    this.loadingBar = loadingBar;
    this.loadingText = loadingText;
    this.mockAllRecyclerView = mockAllRecyclerView;
    this.mockSideToolbar = mockSideToolbar;
    this.svMockTest = svMockTest;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMockViewallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMockViewallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind. The parent is
    // used only to build layout parameters.
    View root = inflater.inflate(R.layout.activity_my_mock_viewall, parent, false);
    // Calling this with a null parent and attachToParent true reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMockViewallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each ID just before its lookup, so a break reports the first one missing. For
    // example, if only swipe_to_refresh is absent, seven lookups succeed first, id ends as
    // R.id.swipe_to_refresh, and the exception names that ID.
    missingId: {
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

      id = R.id.sv_mock_test;
      SearchView svMockTest = rootView.findViewById(R.id.sv_mock_test);
      if (svMockTest == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(R.id.swipe_to_refresh);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup but fails on this cast with a
      // ClassCastException.
      return new ActivityMyMockViewallBinding((LinearLayout) rootView, goBack, headerText,
          loadingBar, loadingText, mockAllRecyclerView, mockSideToolbar, svMockTest,
          swipeToRefresh);
    }
    // Resolves id to its full resource name so the message shows which element the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
