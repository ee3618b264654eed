/*
 * Binds the row_item_sub_category layout, whose RelativeLayout root doubles as cardRow; bind needs
 * only one lookup, for tv_category_name, and throws naming it when it is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemSubCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same reference as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout cardRow;

  @NonNull
  public final TextView tvCategoryName;

  private RowItemSubCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardRow, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_item_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSubCategoryBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before id is assigned
      // or any lookup is made.
      RelativeLayout cardRow = (RelativeLayout) rootView;

      id = R.id.tv_category_name;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new RowItemSubCategoryBinding((RelativeLayout) rootView, cardRow, tvCategoryName);
    }
    // Only tv_category_name can reach this line, since it is the single id searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
