/*
 * Binds the row_refine_radio layout, whose root is a ConstraintLayout, to typed references for its
 * ImageView and TextView. inflate creates the views and delegates to bind, which either resolves
 * both children or throws.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowRefineRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRefineRadio;

  @NonNull
  public final TextView txtRefineVal;

  private RowRefineRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRefineRadio, @NonNull TextView txtRefineVal) {
    this.rootView = rootView;
    this.imgRefineRadio = imgRefineRadio;
    this.txtRefineVal = txtRefineVal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRefineRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, which leaves the root detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRefineRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_refine_radio, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so a parent must be supplied whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRefineRadioBinding bind(@NonNull View rootView) {
    int id;
    // If img_refine_radio is absent, the second lookup is never made, so the error names the first
    // absent view of the two.
    missingId: {
      id = R.id.img_refine_radio;
      ImageView imgRefineRadio = rootView.findViewById(id);
      if (imgRefineRadio == null) {
        break missingId;
      }

      id = R.id.txt_refine_val;
      TextView txtRefineVal = rootView.findViewById(id);
      if (txtRefineVal == null) {
        break missingId;
      }

      return new RowRefineRadioBinding((ConstraintLayout) rootView, imgRefineRadio, txtRefineVal);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
