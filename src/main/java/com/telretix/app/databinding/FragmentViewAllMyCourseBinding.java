/*
 * Gives typed access to a course-list screen whose root is a CoordinatorLayout holding one
 * RecyclerView. Callers either use one of the two inflate methods, which both end in bind, or pass
 * an already inflated view straight to bind. bind looks the list up by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentViewAllMyCourseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAllMyCourse;

  private FragmentViewAllMyCourseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerViewAllMyCourse) {
    this.rootView = rootView;
    this.recyclerViewAllMyCourse = recyclerViewAllMyCourse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAllMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. Attaching is done separately below, so one path serves both cases, and attachToParent
    // true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_view_all_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllMyCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_all_my_course;
      RecyclerView recyclerViewAllMyCourse = rootView.findViewById(id);
      if (recyclerViewAllMyCourse == null) {
        break missingId;
      }

      return new FragmentViewAllMyCourseBinding((CoordinatorLayout) rootView,
          recyclerViewAllMyCourse);
    }
    // id still holds the lookup that failed, so the message names that view, for example
    // package:id/recycler_view_all_my_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
