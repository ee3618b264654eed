/*
 * Binds the bm_color layout, a FrameLayout root with two ImageViews, to typed references. inflate
 * builds the tree and passes the root to bind, which finds checkbox and then color and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class BmColorBinding implements ViewBinding {
  /**
   * FrameLayout root exposed through getRoot; set from a cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView color;

  private BmColorBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkbox,
      @NonNull ImageView color) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.color = color;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached, so bind gets the FrameLayout itself. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bm_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmColorBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so when the block is left by break it holds the missing view's
    // ID.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.color;
      ImageView color = rootView.findViewById(id);
      if (color == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new BmColorBinding((FrameLayout) rootView, checkbox, color);
    }
    // Reached only by a break. For example, if color is absent, the message names R.id.color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
