/*
 * Binds the item_filter_sort layout, a LinearLayout root with one TextView, fieldName, which bind
 * looks up and exposes as a typed field.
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

public final class ItemFilterSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fieldName;

  private ItemFilterSortBinding(@NonNull LinearLayout rootView, @NonNull TextView fieldName) {
    this.rootView = rootView;
    this.fieldName = fieldName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent. Any attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSortBinding bind(@NonNull View rootView) {
    // The fieldName ID is also used in ItemFilterKeyBinding. Each bind searches only the tree
    // under its own root, so the shared ID never resolves to the other layout's view.
    TextView fieldName = rootView.findViewById(R.id.fieldName);
    if (fieldName == null) {
      int missingId = R.id.fieldName;
      String missingName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    // Runs only when fieldName was found. A root that is not a LinearLayout throws
    // ClassCastException at this cast.
    return new ItemFilterSortBinding((LinearLayout) rootView, fieldName);
  }
}
