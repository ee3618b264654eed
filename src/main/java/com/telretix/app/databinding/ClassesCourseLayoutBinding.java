/*
 * Gives typed access to a course list screen layout. The screen has a search field, a
 * swipe-to-refresh container, a RecyclerView, a floating action button and one inner LinearLayout,
 * under a ConstraintLayout root. inflate builds the tree and hands its root to bind. bind looks up
 * each child by id in fixed order and builds the binding only when all are present. Callers wire
 * search, refresh, list adapter and button click through the public fields and show getRoot.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;

public final class ClassesCourseLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so a layout with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton feedAddThings;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the appcompat SearchView. If the layout declares a different SearchView class under
   * this id, bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private ClassesCourseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton feedAddThings, @NonNull LinearLayout linearLayout13,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.feedAddThings = feedAddThings;
    this.linearLayout13 = linearLayout13;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout attributes. The root is attached by hand below, because
    // attaching during inflate returns the parent, not the root bind needs. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.classes_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesCourseLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // Each break jumps past the constructor to the throw, leaving id set to the lookup that
    // failed.
    missingId: {
      id = R.id.feed_add_things;
      FloatingActionButton feedAddThings = rootView.findViewById(id);
      if (feedAddThings == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // swipe_to_refresh is also looked up in another binding. That causes no clash, because
      // findViewById searches only within this rootView.
      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      return new ClassesCourseLayoutBinding((ConstraintLayout) rootView, feedAddThings,
          linearLayout13, recyclerView, searchView, swipeToRefresh);
    }
    // Turns the failed id into package:type/entry text, for example ending in id/recyclerView, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
