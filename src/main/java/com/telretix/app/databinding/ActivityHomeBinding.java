/*
 * Gives typed access to the views of the activity_home layout, built either by inflating it or by
 * binding an existing tree. Both inflate paths end in bind, which checks three child views by id
 * and builds the instance only when all of them are found.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.MovableFloatingActionButton;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * container is the root view itself, not a separate child, so it and getRoot refer to the same
   * object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MovableFloatingActionButton floating;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final LinearLayout sectionsContainer;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull MovableFloatingActionButton floating, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull LinearLayout sectionsContainer) {
    this.rootView = rootView;
    this.container = container;
    this.floating = floating;
    this.pullToRefresh = pullToRefresh;
    this.sectionsContainer = sectionsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachToRoot stays false so the layout
    // root is returned, and attachment happens below only when asked for.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is made for container: the root is cast directly, so a root that is not a
      // RelativeLayout fails here with ClassCastException before any id is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.floating;
      MovableFloatingActionButton floating = rootView.findViewById(id);
      if (floating == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.sections_container;
      LinearLayout sectionsContainer = rootView.findViewById(id);
      if (sectionsContainer == null) {
        break missingId;
      }

      return new ActivityHomeBinding((RelativeLayout) rootView, container, floating, pullToRefresh,
          sectionsContainer);
    }
    // Only reached after a break, so id names the first of floating, pull_to_refresh or
    // sections_container that was not found, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
