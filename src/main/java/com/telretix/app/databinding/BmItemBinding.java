/*
 * Binds the bm_item layout, a LinearLayout root with two ImageViews and two TextViews, to typed
 * references. inflate builds the tree and passes its root to bind. bind finds expand, image, name
 * and text in that order and creates the instance only when all four are found. The first missing
 * one becomes a NullPointerException carrying its resource name.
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

public final class BmItemBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  private BmItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView expand,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TextView text) {
    this.rootView = rootView;
    this.expand = expand;
    this.image = image;
    this.name = name;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout's root; addView below attaches it only
    // on request.
    View root = inflater.inflate(R.layout.bm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first null lookup, skipping all later lookups.
    missingId: {
      id = R.id.expand;
      // findViewById searches the root and all descendants, so a nested view with this ID is still
      // found.
      ImageView expand = rootView.findViewById(id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new BmItemBinding((LinearLayout) rootView, expand, image, name, text);
    }
    // For example, a tree without name stops with id = R.id.name, and the message ends with that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
