/*
 * Gives typed access to the role selection screen: its ConstraintLayout root and two buttons,
 * educator and student. inflate builds the tree from R.layout.activity_role_selection and passes
 * it to bind, which finds both buttons once and throws if either one is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityRoleSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button educator;

  @NonNull
  public final Button student;

  private ActivityRoleSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull Button educator,
      @NonNull Button student) {
    this.rootView = rootView;
    this.educator = educator;
    this.student = student;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so its own root is returned, then attached by hand
    // if requested. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_role_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // educator is looked up first, so if both buttons are missing the exception reports educator.
    missingId: {
      id = R.id.educator;
      Button educator = rootView.findViewById(id);
      if (educator == null) {
        break missingId;
      }

      id = R.id.student;
      Button student = rootView.findViewById(id);
      if (student == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise the cast throws a
      // ClassCastException.
      return new ActivityRoleSelectionBinding((ConstraintLayout) rootView, educator, student);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
