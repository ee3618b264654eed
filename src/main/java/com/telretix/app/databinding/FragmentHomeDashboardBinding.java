/*
 * Binds the fragment_home_dashboard layout, whose root is a SwipeRefreshLayout, to typed fields
 * for that root, an inner NestedScrollView and a LinearLayout container. inflate builds the layout
 * and passes it to bind. bind looks up the two children by id, then takes the root itself as
 * swipeToRefresh. If a child is absent, it throws with the resource name of the first missing id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentHomeDashboardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout sectionsContainer;

  /**
   * The same object as rootView; bind assigns both from one root view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentHomeDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout sectionsContainer,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.sectionsContainer = sectionsContainer;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent supplies LayoutParams only, leaving attachToParent to decide
    // the addView call below. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Unlike the root, the scroll view is found by id, since here the root is the
      // SwipeRefreshLayout and the NestedScrollView is a descendant.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.sections_container;
      LinearLayout sectionsContainer = rootView.findViewById(id);
      if (sectionsContainer == null) {
        break missingId;
      }

      // The root is cast only after both child lookups succeed. A missing child is therefore
      // reported before a wrong root type, which would raise ClassCastException here.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentHomeDashboardBinding((SwipeRefreshLayout) rootView, nestedScrollView,
          sectionsContainer, swipeToRefresh);
    }
    // Reached only through a break, with id naming the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
