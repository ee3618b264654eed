/*
 * Gives typed, non-null access to the views of the activity_group_list layout. A caller either
 * inflates the layout through one of the two inflate methods or passes an already inflated tree to
 * bind. Both paths end in bind, which looks up every required view by id and binds the included
 * toolbar through its own binding class. Only after all of that does bind build the instance. The
 * fields are final and set once, so a binding holds fixed references into that one view tree.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addButton;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView groupList;

  /**
   * Holds a nested binding rather than a raw view, so the included toolbar's inner views are
   * reached through it and are not looked up here.
   */
  @NonNull
  public final ToolbarWithTextBinding include11;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ProgressBar topProgress;

  @NonNull
  public final TextView viewActivity;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null; the parameter order must match the call in bind.
   */
  private ActivityGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addButton, @NonNull TextView empty, @NonNull RecyclerView groupList,
      @NonNull ToolbarWithTextBinding include11, @NonNull LinearLayout linNoResult,
      @NonNull LinearLayout linearLayout13, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull SearchView searchView, @NonNull ProgressBar topProgress,
      @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.empty = empty;
    this.groupList = groupList;
    this.include11 = include11;
    this.linNoResult = linNoResult;
    this.linearLayout13 = linearLayout13;
    this.pullToRefresh = pullToRefresh;
    this.searchView = searchView;
    this.topProgress = topProgress;
    this.viewActivity = viewActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot always false lets the inflater build layout params for that
    // parent without adding the view. It also makes the inflater return the layout's own root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_group_list, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the returned root the same whichever flag is
      // passed. With attachToParent true the parent must be non-null, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block is left by break on the first null lookup, with id still holding that
    // view's id. Falling out of the block reaches the throw below, while the success path returns
    // from inside it.
    missingId: {
      id = R.id.add_button;
      FrameLayout addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.group_list;
      RecyclerView groupList = rootView.findViewById(id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.include11;
      View include11 = rootView.findViewById(id);
      if (include11 == null) {
        break missingId;
      }
      // The included layout's root is bound by its own class, and any exception from that bind
      // propagates before the later outer lookups such as linNoResult run.
      ToolbarWithTextBinding binding_include11 = ToolbarWithTextBinding.bind(include11);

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

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; another root type fails here
      // with ClassCastException after every lookup has passed.
      return new ActivityGroupListBinding((ConstraintLayout) rootView, addButton, empty, groupList,
          binding_include11, linNoResult, linearLayout13, pullToRefresh, searchView, topProgress,
          viewActivity);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // when add_button exists but empty does not, the message ends with the package:id/empty name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
