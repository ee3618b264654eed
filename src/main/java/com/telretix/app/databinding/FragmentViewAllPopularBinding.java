/*
 * Gives typed access to a list screen with a collapsing app bar and a search box above a
 * RecyclerView. inflate builds the layout and hands it to bind, which resolves five views by id in
 * a fixed order and wraps them with the CoordinatorLayout root. The first absent view stops the
 * lookup and becomes a NullPointerException naming its id. All fields are final and set once, so a
 * binding stays tied to the view tree it was made from.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telretix.app.R;

public final class FragmentViewAllPopularBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final SearchView courseSearch;

  @NonNull
  public final RecyclerView recyclerViewAllPopular;

  @NonNull
  public final LinearLayout searchLayout;

  private FragmentViewAllPopularBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapse,
      @NonNull SearchView courseSearch, @NonNull RecyclerView recyclerViewAllPopular,
      @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapse = collapse;
    this.courseSearch = courseSearch;
    this.recyclerViewAllPopular = recyclerViewAllPopular;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAllPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that need a container are not applied; use the
    // three-argument form when the view will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_all_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllPopularBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds exactly the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapse;
      CollapsingToolbarLayout collapse = rootView.findViewById(id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.course_search;
      SearchView courseSearch = rootView.findViewById(id);
      if (courseSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view_all_popular;
      RecyclerView recyclerViewAllPopular = rootView.findViewById(id);
      if (recyclerViewAllPopular == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a CoordinatorLayout; any other root type
      // gives a ClassCastException here rather than the missing-view error.
      return new FragmentViewAllPopularBinding((CoordinatorLayout) rootView, appBarLayout, collapse,
          courseSearch, recyclerViewAllPopular, searchLayout);
    }
    // For example, if appBarLayout and collapse resolve but course_search is absent, id equals
    // R.id.course_search and the message ends in package:id/course_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
