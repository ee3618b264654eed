/*
 * Gives typed access to the fragment_teacher_group layout, whose views include two progress bars,
 * a category Spinner, two RecyclerViews, a swipe-to-refresh container, a floating action button
 * and several containers. inflate builds the view tree from that layout and passes its root to
 * bind. bind resolves fifteen children by id in a fixed order and throws at the first one not
 * found, so a returned binding never holds a null view. R.id is one app-wide namespace, so ids
 * such as empty, filter_btn, linNoResult and viewActivity also appear in other bindings. Each bind
 * searches only under its own rootView, and the field types follow this layout: filterBtn is an
 * ImageView here.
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

public final class FragmentTeacherGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the subscription binding, this binding has no public field for the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FloatingActionButton feedAddThings;

  /**
   * Typed as ImageView in this layout, although a view with the same id is a FrameLayout in the
   * subscription layout. Each binding follows its own layout.
   */
  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final Spinner homeCatgList;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final RecyclerView rvFeedList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final ProgressBar topProgress;

  @NonNull
  public final TextView viewActivity;

  /**
   * Private and called only from bind, so all fifteen views have been checked by the time they are
   * stored.
   */
  private FragmentTeacherGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull ConstraintLayout constraintLayout17,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView dropDownBtn,
      @NonNull TextView empty, @NonNull FloatingActionButton feedAddThings,
      @NonNull ImageView filterBtn, @NonNull LinearLayout groupContainer,
      @NonNull RecyclerView groupList, @NonNull Spinner homeCatgList,
      @NonNull LinearLayout linNoResult, @NonNull RecyclerView rvFeedList,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull ProgressBar topProgress,
      @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.empty = empty;
    this.feedAddThings = feedAddThings;
    this.filterBtn = filterBtn;
    this.groupContainer = groupContainer;
    this.groupList = groupList;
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
  public static FragmentTeacherGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater only uses parent for layout params. Attachment happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_teacher_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherGroupBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so the error path after the block knows which view failed.
    int id;
    missingId: {
      id = R.id.bottom_progress;
      // The generic findViewById casts to the declared local type, so a matching id on a view of
      // another class throws ClassCastException rather than breaking out.
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = rootView.findViewById(id);
      if (constraintLayout17 == null) {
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
      LinearLayout groupContainer = rootView.findViewById(id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.group_list;
      RecyclerView groupList = rootView.findViewById(id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.home_catg_list;
      // homeCatgList must be a Spinner in the layout; its name alone does not determine its type.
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

      // Reached only when every lookup has returned a view; the root itself must be a LinearLayout
      // for the cast to succeed.
      return new FragmentTeacherGroupBinding((LinearLayout) rootView, bottomProgress,
          constraintLayout17, constraintLayout6, dropDownBtn, empty, feedAddThings, filterBtn,
          groupContainer, groupList, homeCatgList, linNoResult, rvFeedList, swipeToRefresh,
          topProgress, viewActivity);
    }
    // For example, if only top_progress is missing, thirteen checks pass, the fourteenth breaks
    // with id = R.id.top_progress, and the message ends with id/top_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
