/*
 * Binds the fragment_course_detail_content layout, a LinearLayout root with one required
 * RecyclerView for topics. The inflate overloads delegate to bind, which checks that view exists
 * and throws with its resource name if not.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentCourseDetailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView topicsRecyclerView;

  /**
   * Only bind builds instances, so topicsRecyclerView is never null.
   */
  private FragmentCourseDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView topicsRecyclerView) {
    this.rootView = rootView;
    this.topicsRecyclerView = topicsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only when requested. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_course_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.topics_recycler_view;
      // A view with this id but another type throws ClassCastException on assignment instead of
      // reaching the null check.
      RecyclerView topicsRecyclerView = rootView.findViewById(id);
      if (topicsRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCourseDetailContentBinding((LinearLayout) rootView, topicsRecyclerView);
    }
    // Reached only when topics_recycler_view is absent, and the message names it as
    // package:id/topics_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
