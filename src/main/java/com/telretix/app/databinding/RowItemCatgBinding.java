/*
 * Holds the views of a category row with a subscription CheckBox, an image and a name, under a
 * ConstraintLayout root. inflate builds the row from its layout and forwards the root to bind;
 * bind can also be called on an existing row. bind looks up the three children by id in a fixed
 * order and throws a NullPointerException naming the first id not found. When all are found, it
 * constructs the binding, whose getRoot returns the ConstraintLayout.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemCatgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cvSubscribedCategory;

  @NonNull
  public final ImageView imgCatg;

  @NonNull
  public final TextView txtCatgName;

  private RowItemCatgBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cvSubscribedCategory, @NonNull ImageView imgCatg,
      @NonNull TextView txtCatgName) {
    this.rootView = rootView;
    this.cvSubscribedCategory = cvSubscribedCategory;
    this.imgCatg = imgCatg;
    this.txtCatgName = txtCatgName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemCatgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemCatgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes the layout params. addView below runs only
    // for attachToParent true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_item_catg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemCatgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The checkbox is looked up first, so if it and txt_catg_name were both absent, only
      // cv_subscribed_category would be named.
      id = R.id.cv_subscribed_category;
      CheckBox cvSubscribedCategory = rootView.findViewById(id);
      if (cvSubscribedCategory == null) {
        break missingId;
      }

      id = R.id.img_catg;
      ImageView imgCatg = rootView.findViewById(id);
      if (imgCatg == null) {
        break missingId;
      }

      id = R.id.txt_catg_name;
      TextView txtCatgName = rootView.findViewById(id);
      if (txtCatgName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after all three
      // children were found.
      return new RowItemCatgBinding((ConstraintLayout) rootView, cvSubscribedCategory, imgCatg,
          txtCatgName);
    }
    // id holds the id whose lookup returned null when the block was left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
