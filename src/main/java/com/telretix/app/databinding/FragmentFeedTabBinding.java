/*
 * Holds typed references to the twelve views of fragment_feed_tab under a LinearLayout root: two
 * progress bars, a swipe-refresh container, a RecyclerView, a Spinner, a floating action button,
 * two image views, two text views and two layouts. inflate creates the tree and passes its root to
 * bind. bind resolves all twelve ids in a fixed order and either returns a fully populated binding
 * or throws naming the first id not found. Because every field is final and proven non-null before
 * construction, code using a binding needs no null checks for these views.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;

public final class FragmentFeedTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FloatingActionButton feedAddThings;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final Spinner homeCatgList;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final RecyclerView rvFeedList;

  /**
   * findViewById searches all descendants of rootView, so views nested inside this refresh
   * container are found the same way as direct children.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final ProgressBar topProgress;

  @NonNull
  public final TextView viewActivity;

  /**
   * Only bind calls this private constructor, so every instance comes from lookups that have
   * already proven each argument non-null.
   */
  private FragmentFeedTabBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ImageView dropDownBtn, @NonNull TextView empty,
      @NonNull FloatingActionButton feedAddThings, @NonNull ImageView filterBtn,
      @NonNull Spinner homeCatgList, @NonNull LinearLayout linNoResult,
      @NonNull RecyclerView rvFeedList, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull ProgressBar topProgress, @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.empty = empty;
    this.feedAddThings = feedAddThings;
    this.filterBtn = filterBtn;
    this.homeCatgList = homeCatgList;
    this.linNoResult = linNoResult;
    this.rvFeedList = rvFeedList;
    this.swipeToRefresh = swipeToRefresh;
    this.topProgress = topProgress;
    this.viewActivity = viewActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the manual addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feed_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block is the single failure path; reaching the return inside it
    // means all twelve lookups succeeded.
    missingId: {
      id = R.id.bottom_progress;
      // The result type is inferred from the assignment, so a view under this id that is not a
      // ProgressBar throws ClassCastException here rather than counting as missing.
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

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

      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.feed_add_things;
      FloatingActionButton feedAddThings = rootView.findViewById(id);
      if (feedAddThings == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      ImageView filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.home_catg_list;
      Spinner homeCatgList = rootView.findViewById(id);
      if (homeCatgList == null) {
        break missingId;
      }

      id = R.id.linNoResult;
      LinearLayout linNoResult = rootView.findViewById(id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.rv_feed_list;
      RecyclerView rvFeedList = rootView.findViewById(id);
      if (rvFeedList == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      // Example: if swipe_to_refresh is missing, the ten lookups before it succeed, id is set to
      // R.id.swipe_to_refresh, the break fires and top_progress and viewActivity are never
      // searched.
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.top_progress;
      ProgressBar topProgress = rootView.findViewById(id);
      if (topProgress == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = rootView.findViewById(id);
      if (viewActivity == null) {
        break missingId;
      }

      // The root cast happens only after every lookup passes; a root that is not a LinearLayout
      // throws ClassCastException.
      return new FragmentFeedTabBinding((LinearLayout) rootView, bottomProgress,
          constraintLayout6, dropDownBtn, empty, feedAddThings, filterBtn, homeCatgList,
          linNoResult, rvFeedList, swipeToRefresh, topProgress, viewActivity);
    }
    // getResourceName turns the integer id into its package:type/entry form so the exception names
    // the view, for example com.telretix.app:id/swipe_to_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
