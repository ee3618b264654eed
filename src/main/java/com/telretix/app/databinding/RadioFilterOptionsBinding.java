/*
 * Gives typed access to the single RadioButton of the radio_filter_options layout under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which returns the binding or
 * throws a NullPointerException when the button's id is not found.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RadioFilterOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioFilterButton;

  private RadioFilterOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioFilterButton) {
    this.rootView = rootView;
    this.radioFilterButton = radioFilterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.radio_filter_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioFilterOptionsBinding bind(@NonNull View rootView) {
    // With only one lookup, the id is used directly, without a labelled block or a shared id
    // variable.
    RadioButton radioFilterButton = rootView.findViewById(R.id.radio_filter_Button);
    if (radioFilterButton == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.radio_filter_Button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout or a subclass, or this cast throws ClassCastException.
    return new RadioFilterOptionsBinding((ConstraintLayout) rootView, radioFilterButton);
  }
}
