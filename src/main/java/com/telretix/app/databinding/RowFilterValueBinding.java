/*
 * Binds the row_filter_value layout, a LinearLayout holding an option label and a radio button.
 * inflate creates the tree and hands it to bind. bind looks up the two children by id and reuses
 * the root itself for rootItem, so rootItem and getRoot refer to the same view.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowFilterValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Same object as rootView. It is bound from the root, not by id, so it can never be the missing
   * view.
   */
  @NonNull
  public final LinearLayout rootItem;

  private RowFilterValueBinding(@NonNull LinearLayout rootView, @NonNull TextView optionText,
      @NonNull RadioButton radioButton, @NonNull LinearLayout rootItem) {
    this.rootView = rootView;
    this.optionText = optionText;
    this.radioButton = radioButton;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_filter_value, parent, false);
    // Attaching needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.optionText;
      TextView optionText = rootView.findViewById(id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      // No lookup or null check is needed, so only optionText and radioButton can trigger the
      // missing-view exit. The cast requires a LinearLayout root.
      LinearLayout rootItem = (LinearLayout) rootView;

      return new RowFilterValueBinding((LinearLayout) rootView, optionText, radioButton, rootItem);
    }
    // id holds whichever of the two lookups failed, rendered as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
