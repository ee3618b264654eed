/*
 * Binds the item_filter_key layout, a LinearLayout root holding one TextView, fieldName, which is
 * exposed as a typed field once bind has found it.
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

public final class ItemFilterKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fieldName;

  private ItemFilterKeyBinding(@NonNull LinearLayout rootView, @NonNull TextView fieldName) {
    this.rootView = rootView;
    this.fieldName = fieldName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs. Attaching,
    // when asked, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterKeyBinding bind(@NonNull View rootView) {
    // With a single child to find, the missing-view check is written inline instead of in a
    // labeled block. The search covers only this root's tree.
    TextView fieldName = rootView.findViewById(R.id.fieldName);
    if (fieldName == null) {
      int missingId = R.id.fieldName;
      String missingName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    // The cast follows the lookup, so a missing fieldName is reported before a wrong root type
    // would be. A non-LinearLayout root throws ClassCastException.
    return new ItemFilterKeyBinding((LinearLayout) rootView, fieldName);
  }
}
