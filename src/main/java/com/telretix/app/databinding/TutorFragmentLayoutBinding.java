/*
 * Gives typed, non-null access to the views of the tutor_fragment_layout resource, whose top view
 * is a NestedScrollView. Callers either inflate the layout through an inflate overload or pass an
 * existing view to bind; both paths end in bind. bind finds nine children by ID and throws on the
 * first missing one. Only after that does it construct the object. The fields never change after
 * construction, and getRoot hands back the scroll view that was bound.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class TutorFragmentLayoutBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so bind can succeed only when the view it receives is one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView freeCourseText;

  @NonNull
  public final TextView freeCourseViewAll;

  /**
   * This is one of three required RecyclerView fields, alongside recycleFreeCourse and
   * recyclePaidCourse. Each is bound from its own ID, and bind fails if any of them is missing.
   */
  @NonNull
  public final RecyclerView newCourseList;

  @NonNull
  public final TextView newCourseText;

  @NonNull
  public final TextView newCourseViewAll;

  @NonNull
  public final TextView paidCourseText;

  @NonNull
  public final TextView paidCourseViewAll;

  @NonNull
  public final RecyclerView recycleFreeCourse;

  @NonNull
  public final RecyclerView recyclePaidCourse;

  /**
   * Private, so every instance comes from bind after each argument has passed its null check.
   */
  private TutorFragmentLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView freeCourseText, @NonNull TextView freeCourseViewAll,
      @NonNull RecyclerView newCourseList, @NonNull TextView newCourseText,
      @NonNull TextView newCourseViewAll, @NonNull TextView paidCourseText,
      @NonNull TextView paidCourseViewAll, @NonNull RecyclerView recycleFreeCourse,
      @NonNull RecyclerView recyclePaidCourse) {
    this.rootView = rootView;
    this.freeCourseText = freeCourseText;
    this.freeCourseViewAll = freeCourseViewAll;
    this.newCourseList = newCourseList;
    this.newCourseText = newCourseText;
    this.newCourseViewAll = newCourseViewAll;
    this.paidCourseText = paidCourseText;
    this.paidCourseViewAll = paidCourseViewAll;
    this.recycleFreeCourse = recycleFreeCourse;
    this.recyclePaidCourse = recyclePaidCourse;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false gives the root matching layout
    // params. Attaching is left to the explicit addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tutor_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorFragmentLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Each ID is assigned before its lookup, so a break leaves id holding the first missing view
    // in this order. For example, if freeCourseViewAll and recycle_paid_course were both absent,
    // the exception would name freeCourseViewAll.
    missingId: {
      id = R.id.freeCourseText;
      TextView freeCourseText = rootView.findViewById(id);
      if (freeCourseText == null) {
        break missingId;
      }

      id = R.id.freeCourseViewAll;
      TextView freeCourseViewAll = rootView.findViewById(id);
      if (freeCourseViewAll == null) {
        break missingId;
      }

      id = R.id.new_course_list;
      RecyclerView newCourseList = rootView.findViewById(id);
      if (newCourseList == null) {
        break missingId;
      }

      id = R.id.newCourseText;
      TextView newCourseText = rootView.findViewById(id);
      if (newCourseText == null) {
        break missingId;
      }

      id = R.id.newCourseViewAll;
      TextView newCourseViewAll = rootView.findViewById(id);
      if (newCourseViewAll == null) {
        break missingId;
      }

      id = R.id.paidCourseText;
      TextView paidCourseText = rootView.findViewById(id);
      if (paidCourseText == null) {
        break missingId;
      }

      id = R.id.paidCourseViewAll;
      TextView paidCourseViewAll = rootView.findViewById(id);
      if (paidCourseViewAll == null) {
        break missingId;
      }

      id = R.id.recycle_free_course;
      RecyclerView recycleFreeCourse = rootView.findViewById(id);
      if (recycleFreeCourse == null) {
        break missingId;
      }

      id = R.id.recycle_paid_course;
      RecyclerView recyclePaidCourse = rootView.findViewById(id);
      if (recyclePaidCourse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound top view is not a NestedScrollView, even
      // when every child was found.
      return new TutorFragmentLayoutBinding((NestedScrollView) rootView, freeCourseText,
          freeCourseViewAll, newCourseList, newCourseText, newCourseViewAll, paidCourseText,
          paidCourseViewAll, recycleFreeCourse, recyclePaidCourse);
    }
    // Converts the saved int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
