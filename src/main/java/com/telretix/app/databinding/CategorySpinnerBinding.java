/*
 * Binds the category_spinner layout, a ConstraintLayout root holding an ImageView and a TextView,
 * to typed references. inflate builds the tree and passes the root to bind. bind finds add_image
 * and then add_item and throws a NullPointerException naming whichever of the two is missing
 * first.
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

public final class CategorySpinnerBinding implements ViewBinding {
  /**
   * ConstraintLayout root returned by getRoot, set from a cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final TextView addItem;

  private CategorySpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addImage,
      @NonNull TextView addItem) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.addItem = addItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives the layout's root. Attaching happens only when
    // requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.category_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups break out of this block on null, leaving id at the ID that failed.
    missingId: {
      id = R.id.add_image;
      ImageView addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.add_item;
      TextView addItem = rootView.findViewById(id);
      if (addItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CategorySpinnerBinding((ConstraintLayout) rootView, addImage, addItem);
    }
    // Reached only after a break. For example, a missing add_item stops with id = R.id.add_item,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
