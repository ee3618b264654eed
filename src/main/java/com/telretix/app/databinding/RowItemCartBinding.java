/*
 * Keeps references to the views of a cart row: an image, two text fields and a remove label, under
 * a RelativeLayout root. A caller creates the row with inflate, which inflates the layout and
 * forwards the root to bind, or calls bind on a row it already has. bind finds the four children
 * by id in a fixed order. If one is missing, it throws a NullPointerException naming that id;
 * otherwise it builds the binding, whose getRoot returns the RelativeLayout.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final TextView tvCourseCart;

  @NonNull
  public final TextView tvCourseCartDescription;

  @NonNull
  public final TextView tvRemove;

  private RowItemCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCart,
      @NonNull TextView tvCourseCart, @NonNull TextView tvCourseCartDescription,
      @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.tvCourseCart = tvCourseCart;
    this.tvCourseCartDescription = tvCourseCartDescription;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params fit it; attachment is left to the attachToParent
    // check. That check calls addView on parent, so true must come with a non-null parent.
    View root = inflater.inflate(R.layout.row_item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null. With iv_cart present but both tv_course_cart and tv_remove
      // absent, tv_course_cart is the id reported.
      id = R.id.iv_cart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.tv_course_cart;
      TextView tvCourseCart = rootView.findViewById(id);
      if (tvCourseCart == null) {
        break missingId;
      }

      id = R.id.tv_course_cart_description;
      TextView tvCourseCartDescription = rootView.findViewById(id);
      if (tvCourseCartDescription == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      // The root is cast here, after all four children were found. A root of another type throws a
      // ClassCastException, not the missing-view error.
      return new RowItemCartBinding((RelativeLayout) rootView, ivCart, tvCourseCart,
          tvCourseCartDescription, tvRemove);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
