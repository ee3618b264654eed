/*
 * Binds the two child views of an author row, a CardView and a TextView, to fields so a caller can
 * fill the row without looking them up again. inflate creates the row and delegates to bind. bind
 * finds both views by id and throws a NullPointerException naming the first one missing.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView menuCardView;

  @NonNull
  public final TextView tvCategoryName;

  private RowItemAuthorBinding(@NonNull LinearLayout rootView, @NonNull CardView menuCardView,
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
  public static RowItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemAuthorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.menu_card_view;
      CardView menuCardView = rootView.findViewById(id);
      if (menuCardView == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A root that is not a LinearLayout
      // therefore fails with a ClassCastException, not with the missing-view error.
      return new RowItemAuthorBinding((LinearLayout) rootView, menuCardView, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
