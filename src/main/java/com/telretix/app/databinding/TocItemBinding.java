/*
 * Binds the two image views and one text view of the toc_item layout, whose root is a
 * LinearLayout, either by inflating it or by taking an existing hierarchy, and checks the three
 * ids in order in bind.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class TocItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private TocItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView expand,
      @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.expand = expand;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.toc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TocItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Checks expand, image and text in that order; for example, a layout with only text present
    // fails on expand, and the message names that id.
    missingId: {
      id = R.id.expand;
      ImageView expand = rootView.findViewById(id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Each field refers to a descendant of rootView or to rootView itself, because findViewById
      // also matches the view it is called on.
      return new TocItemBinding((LinearLayout) rootView, expand, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
