/*
 * Binds the two views of a category row, a LinearLayout and a TextView, so callers can set the
 * category name without searching for them. inflate creates the row and delegates to bind. bind
 * finds both children by id and throws a NullPointerException that names the first one not found.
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

public final class RowItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuCardView;

  @NonNull
  public final TextView tvCategoryName;

  private RowItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menuCardView,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.menuCardView = menuCardView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; attaching is done separately below, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.menu_card_view;
      // The view with this id must be a LinearLayout in this layout, even though the author row
      // reads the same id name as a CardView. A view of another type fails with a
      // ClassCastException.
      LinearLayout menuCardView = rootView.findViewById(id);
      if (menuCardView == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-LinearLayout root fails here.
      return new RowItemCategoryBinding((LinearLayout) rootView, menuCardView, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
