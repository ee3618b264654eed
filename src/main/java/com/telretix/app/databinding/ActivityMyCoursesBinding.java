/*
 * Wraps the activity_my_courses layout, whose RelativeLayout root holds a LinearLayout with the ID
 * sections_container. Both inflate overloads end in bind. bind checks for that one child and
 * throws a NullPointerException naming it if it is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityMyCoursesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up, so
   * container and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout sectionsContainer;

  private ActivityMyCoursesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LinearLayout sectionsContainer) {
    this.rootView = rootView;
    this.container = container;
    this.sectionsContainer = sectionsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_courses, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCoursesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root itself, so no lookup can fail at this step. A root of another type
      // fails here with a ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.sections_container;
      LinearLayout sectionsContainer = rootView.findViewById(R.id.sections_container);
      if (sectionsContainer == null) {
        break missingId;
      }

      return new ActivityMyCoursesBinding((RelativeLayout) rootView, container, sectionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
