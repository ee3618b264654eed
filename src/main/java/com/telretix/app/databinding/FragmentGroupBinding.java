/*
 * Holds typed references to the views of the fragment_group layout, so callers can reach them
 * without repeated lookups. A caller gets an instance in one of two ways: inflate builds the
 * layout from R.layout.fragment_group and hands the new root to bind, or bind is called directly
 * on a view tree that is already inflated. bind looks up each of the seventeen child views by id
 * in a fixed order. It constructs the object only once all of them are found; otherwise it throws,
 * naming the first id that was absent. Every field is final and set once in the private
 * constructor, so a binding never changes after creation.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;

public final class FragmentGroupBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts
   * whatever view it is given to LinearLayout before it is stored here.
   */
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
  public final ConstraintLayout groupContainer;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final Spinner homeCatgList;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final NestedScrollView nestedScrollView5;

  @NonNull
  public final ImageView noPostImage;

  @NonNull
  public final RecyclerView rvFeedList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final ProgressBar topProgress;

  @NonNull
  public final TextView viewActivity;

  @NonNull
  public final ConstraintLayout viewAll;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself stores the references without any checks.
   */
  private FragmentGroupBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar bottomProgress,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView dropDownBtn,
      @NonNull TextView empty, @NonNull FloatingActionButton feedAddThings,
      @NonNull ImageView filterBtn, @NonNull ConstraintLayout groupContainer,
      @NonNull RecyclerView groupList, @NonNull Spinner homeCatgList,
      @NonNull LinearLayout linNoResult, @NonNull NestedScrollView nestedScrollView5,
      @NonNull ImageView noPostImage, @NonNull RecyclerView rvFeedList,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull ProgressBar topProgress,
      @NonNull TextView viewActivity, @NonNull ConstraintLayout viewAll) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.empty = empty;
    this.feedAddThings = feedAddThings;
    this.filterBtn = filterBtn;
    this.groupContainer = groupContainer;
    this.groupList = groupList;
    this.homeCatgList = homeCatgList;
    this.linNoResult = linNoResult;
    this.nestedScrollView5 = nestedScrollView5;
    this.noPostImage = noPostImage;
    this.rvFeedList = rvFeedList;
    this.swipeToRefresh = swipeToRefresh;
    this.topProgress = topProgress;
    this.viewActivity = viewActivity;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, so a caller attaching the layout gets the
    // whole inflated tree rather than a single child.
    return rootView;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no LayoutParams from a container and is left
    // detached. Use the three-argument form when a parent's layout parameters are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // is always false here, so attaching is done explicitly below. For that reason parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so when a null result breaks out, id still holds the
    // id that failed. For example, if drop_down_btn is absent, the block exits after
    // bottom_progress and constraintLayout6 succeed, leaving id equal to R.id.drop_down_btn.
    missingId: {
      id = R.id.bottom_progress;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth. A view with a matching id but a different class fails on the assignment with
      // ClassCastException.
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

      id = R.id.group_container;
      ConstraintLayout groupContainer = rootView.findViewById(id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.group_list;
      RecyclerView groupList = rootView.findViewById(id);
      if (groupList == null) {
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

      id = R.id.nestedScrollView5;
      NestedScrollView nestedScrollView5 = rootView.findViewById(id);
      if (nestedScrollView5 == null) {
        break missingId;
      }

      id = R.id.noPostImage;
      ImageView noPostImage = rootView.findViewById(id);
      if (noPostImage == null) {
        break missingId;
      }

      id = R.id.rv_feed_list;
      RecyclerView rvFeedList = rootView.findViewById(id);
      if (rvFeedList == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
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

      id = R.id.view_all;
      ConstraintLayout viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast to LinearLayout throws
      // ClassCastException if the root of the given tree is any other type.
      return new FragmentGroupBinding((LinearLayout) rootView, bottomProgress, constraintLayout6,
          dropDownBtn, empty, feedAddThings, filterBtn, groupContainer, groupList, homeCatgList,
          linNoResult, nestedScrollView5, noPostImage, rvFeedList, swipeToRefresh, topProgress,
          viewActivity, viewAll);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps every public field non-null for the life of the binding,
    // instead of letting a malformed layout surface later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
