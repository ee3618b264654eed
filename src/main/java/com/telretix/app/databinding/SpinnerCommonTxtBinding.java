/*
 * Binds the spinner_common_txt layout, a ConstraintLayout root holding the TextView
 * txtCommonRowItem; both inflate overloads inflate the layout and end in bind, which finds the
 * view once and keeps the reference.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class SpinnerCommonTxtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCommonRowItem;

  private SpinnerCommonTxtBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtCommonRowItem) {
    this.rootView = rootView;
    this.txtCommonRowItem = txtCommonRowItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCommonTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCommonTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; adding the root is left to the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_common_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCommonTxtBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.txt_common_row_item;
      TextView txtCommonRowItem = rootView.findViewById(id);
      if (txtCommonRowItem == null) {
        break missingId;
      }

      // Reached only when the TextView was found; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new SpinnerCommonTxtBinding((ConstraintLayout) rootView, txtCommonRowItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
