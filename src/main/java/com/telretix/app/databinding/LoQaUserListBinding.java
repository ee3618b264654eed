/*
 * Binds the lo_qa_user_list layout, whose root must be a ConstraintLayout, to a binding holding
 * one SearchableSpinner found by ID. The inflate methods inflate the layout and pass its root to
 * bind, which either returns the binding or throws naming the absent ID.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class LoQaUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only required child. Its declared type is SearchableSpinner, so a view with this ID of
   * another type fails the assignment with ClassCastException.
   */
  @NonNull
  public final SearchableSpinner spinnerTypeName;

  private LoQaUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchableSpinner spinnerTypeName) {
    this.rootView = rootView;
    this.spinnerTypeName = spinnerTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoQaUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoQaUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching is done separately so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.lo_qa_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoQaUserListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.spinner_type_name;
      SearchableSpinner spinnerTypeName = rootView.findViewById(id);
      if (spinnerTypeName == null) {
        break missingId;
      }

      return new LoQaUserListBinding((ConstraintLayout) rootView, spinnerTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
