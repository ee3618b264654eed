/*
 * Binds the item_layout_header layout, a LinearLayout root with a single TextView, title.
 * Inflation goes through the inflate overloads into bind, which either returns the binding or
 * throws, naming the missing title view.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ItemLayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private ItemLayoutHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.item_layout_header, parent, false);
    // Needs a non-null parent when true, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutHeaderBinding bind(@NonNull View rootView) {
    // With one required child, the missing-view check is written inline. The title ID also appears
    // in ItemLayoutChildBinding and ItemLayoutChildrenBinding, but this search covers only this
    // root's tree.
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      int missingId = R.id.title;
      String missingName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    // The cast runs after the lookup, so a missing title is reported before a root that is not a
    // LinearLayout throws ClassCastException.
    return new ItemLayoutHeaderBinding((LinearLayout) rootView, title);
  }
}
