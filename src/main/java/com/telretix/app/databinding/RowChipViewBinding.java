/*
 * Wraps the row_chip_view layout, whose root is itself a Material Chip; inflate builds it, and
 * bind checks and casts it.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.telretix.app.R;

public final class RowChipViewBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private RowChipViewBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout parameters; attaching happens in a separate addView when
   * attachToParent is true.
   */
  @NonNull
  public static RowChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the message rootView for a null argument, and
   * ClassCastException if the view is not a Chip.
   */
  @NonNull
  public static RowChipViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // chip and the root are the same Chip object, so getRoot and the chip field are
    // interchangeable.
    Chip chip = (Chip) rootView;

    return new RowChipViewBinding((Chip) rootView, chip);
  }
}
