/*
 * Wraps the activity_educator_home layout, whose root is a SwipeRefreshLayout, giving typed access
 * to that root and one nested LinearLayout. inflate builds the tree unattached, adds it to a
 * parent when asked, and hands it to bind, which checks the single required child and throws,
 * naming its ID, if it is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

/**
 * An interface to facilitate access to the views utilized by the activity_educator_home.xml layout
 * resource.
 */
public final class ActivityEducatorHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final LinearLayout sectionsContainer;

  private ActivityEducatorHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull LinearLayout sectionsContainer) {
    this.rootView = rootView;
    this.pullToRefresh = pullToRefresh;
    this.sectionsContainer = sectionsContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducatorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducatorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns this layout's root; attaching happens
    // after, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_educator_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducatorHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself, cast rather than looked up, so it and getRoot are one object; a root of
      // another type throws ClassCastException before any lookup runs.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.sections_container;
      LinearLayout sectionsContainer = rootView.findViewById(id);
      if (sectionsContainer == null) {
        break missingId;
      }

      return new ActivityEducatorHomeBinding((SwipeRefreshLayout) rootView, pullToRefresh,
          sectionsContainer);
    }
    // Reached only through the break, when id can only be R.id.sections_container, the single ID
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
