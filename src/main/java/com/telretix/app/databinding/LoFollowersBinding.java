/*
 * Gives typed access to the lo_followers layout: a search view, a filter frame, a refresh
 * container, a list, labels and a no-result group. inflate builds the views and passes the root to
 * bind. bind looks up eight child ids in order and reuses the root itself for rootLayout. It then
 * constructs the binding, or throws, naming the first id it did not find.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LoFollowersBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FrameLayout filterBtn;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * Filled from the root view itself, not from an id lookup, so it is always the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView subscriptionRCView;

  @NonNull
  public final TextView viewActivity;

  @NonNull
  public final SearchView viewAllSearchView;

  private LoFollowersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView empty,
      @NonNull FrameLayout filterBtn, @NonNull LinearLayout linNoResult,
      @NonNull LinearLayout linearLayout13, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView subscriptionRCView,
      @NonNull TextView viewActivity, @NonNull SearchView viewAllSearchView) {
    this.rootView = rootView;
    this.empty = empty;
    this.filterBtn = filterBtn;
    this.linNoResult = linNoResult;
    this.linearLayout13 = linearLayout13;
    this.pullToRefresh = pullToRefresh;
    this.rootLayout = rootLayout;
    this.subscriptionRCView = subscriptionRCView;
    this.viewActivity = viewActivity;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root rather than the parent. The
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.lo_followers, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoFollowersBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing and reports its resource id.
    int id;
    // A null result from any lookup breaks out of this block with id still set to that lookup's
    // id, which the error path then reports.
    missingId: {
      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      FrameLayout filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.linNoResult;
      LinearLayout linNoResult = rootView.findViewById(id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      // No id is set and no null check is made, because the root is used directly. The cast
      // happens here, after five lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before the last three ids are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.subscriptionRCView;
      RecyclerView subscriptionRCView = rootView.findViewById(id);
      if (subscriptionRCView == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = rootView.findViewById(id);
      if (viewActivity == null) {
        break missingId;
      }

      id = R.id.viewAllSearchView;
      SearchView viewAllSearchView = rootView.findViewById(id);
      if (viewAllSearchView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both this field and rootLayout refer to one
      // ConstraintLayout.
      return new LoFollowersBinding((ConstraintLayout) rootView, empty, filterBtn, linNoResult,
          linearLayout13, pullToRefresh, rootLayout, subscriptionRCView, viewActivity,
          viewAllSearchView);
    }
    // Reports the resource name of the first missing id, in lookup order, instead of returning a
    // binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
