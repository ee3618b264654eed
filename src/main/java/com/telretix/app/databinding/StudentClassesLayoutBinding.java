/*
 * Binds the student_classes_layout tree, a ConstraintLayout root, to six typed views: a
 * FrameLayout, a FloatingActionButton, a LinearLayout, a RecyclerView, an AppCompat SearchView and
 * a SwipeRefreshLayout. The inflate overloads inflate the layout and pass it to bind, and bind
 * also works on a tree inflated elsewhere. bind resolves all six before constructing the object,
 * so a returned binding never holds a null view.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class StudentClassesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout Reconcile;

  @NonNull
  public final FloatingActionButton feedAddThings;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout's searchView must be the AppCompat SearchView class, because bind assigns the
   * lookup to androidx.appcompat.widget.SearchView; a framework android.widget.SearchView in that
   * slot would throw ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private StudentClassesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout Reconcile, @NonNull FloatingActionButton feedAddThings,
      @NonNull LinearLayout linearLayout13, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.Reconcile = Reconcile;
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
  public static StudentClassesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentClassesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent provides layout params only; the view is added on the next line when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.student_classes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentClassesLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.Reconcile;
      FrameLayout Reconcile = rootView.findViewById(id);
      if (Reconcile == null) {
        break missingId;
      }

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

      id = R.id.swipe_to_refresh;
      // This is the last lookup; if it fails, id is R.id.swipe_to_refresh and the message names
      // that id, since all five earlier views were found.
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new StudentClassesLayoutBinding((ConstraintLayout) rootView, Reconcile, feedAddThings,
          linearLayout13, recyclerView, searchView, swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
