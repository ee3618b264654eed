/*
 * Binds the seven child views of the common recycler layout to public final fields and keeps its
 * ConstraintLayout root behind getRoot. Those views include a SwipeRefreshLayout, a RecyclerView
 * and a FloatingActionButton. Both inflate overloads produce the view tree and pass it to bind,
 * which can also be called alone on an existing view. bind succeeds only when every id is found
 * under the root, so code using a returned binding needs no null checks on its fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;

public final class LoCommonRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FloatingActionButton feedAddThings;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final SwipeRefreshLayout pullDownRefresh;

  @NonNull
  public final RecyclerView recyclerNotfyPublishedList;

  @NonNull
  public final TextView viewActivity;

  /**
   * Receives views that bind has already confirmed. The constructor only stores them and cannot
   * fail.
   */
  private LoCommonRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView empty,
      @NonNull FloatingActionButton feedAddThings, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linNoResult, @NonNull SwipeRefreshLayout pullDownRefresh,
      @NonNull RecyclerView recyclerNotfyPublishedList, @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.empty = empty;
    this.feedAddThings = feedAddThings;
    this.frameLayout = frameLayout;
    this.linNoResult = linNoResult;
    this.pullDownRefresh = pullDownRefresh;
    this.recyclerNotfyPublishedList = recyclerNotfyPublishedList;
    this.viewActivity = viewActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoCommonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoCommonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the value given to bind is the layout root itself. A non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.lo_common_recycler, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoCommonRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This is the first lookup, so a view lacking the empty id fails at once without checking
      // the other six.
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

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linNoResult;
      LinearLayout linNoResult = rootView.findViewById(id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.pull_down_refresh;
      SwipeRefreshLayout pullDownRefresh = rootView.findViewById(id);
      if (pullDownRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_notfy_published_list;
      RecyclerView recyclerNotfyPublishedList = rootView.findViewById(id);
      if (recyclerNotfyPublishedList == null) {
        break missingId;
      }

      // This is the last lookup. Only after it succeeds is the binding built, so a partly matching
      // layout never yields an instance.
      id = R.id.viewActivity;
      TextView viewActivity = rootView.findViewById(id);
      if (viewActivity == null) {
        break missingId;
      }

      // The cast assumes the root element of rootView is a ConstraintLayout. A root of another
      // type throws ClassCastException.
      return new LoCommonRecyclerBinding((ConstraintLayout) rootView, empty, feedAddThings,
          frameLayout, linNoResult, pullDownRefresh, recyclerNotfyPublishedList, viewActivity);
    }
    // Converts the int id held at the break into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
