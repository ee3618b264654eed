/*
 * Binds the lo_filter_dialog layout, whose root is a NestedScrollView, to five typed view fields.
 * inflate creates the view tree and delegates to bind. bind resolves each child id in turn and
 * either constructs the binding or throws, naming the first id it could not find.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LoFilterDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDone;

  /**
   * Declared as a plain View, so any view type under divider_view satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView listCatg;

  @NonNull
  public final TextView txtHdrFilter;

  private LoFilterDialogBinding(@NonNull NestedScrollView rootView, @NonNull Button btnDone,
      @NonNull View dividerView, @NonNull ImageView imgClose, @NonNull RecyclerView listCatg,
      @NonNull TextView txtHdrFilter) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.dividerView = dividerView;
    this.imgClose = imgClose;
    this.listCatg = listCatg;
    this.txtHdrFilter = txtHdrFilter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root. Attaching, when
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.lo_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoFilterDialogBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing and reports its resource id.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, if both
    // btn_done and img_close are absent, only btn_done is named.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.list_catg;
      RecyclerView listCatg = rootView.findViewById(id);
      if (listCatg == null) {
        break missingId;
      }

      id = R.id.txt_hdr_filter;
      TextView txtHdrFilter = rootView.findViewById(id);
      if (txtHdrFilter == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // NestedScrollView throws ClassCastException here.
      return new LoFilterDialogBinding((NestedScrollView) rootView, btnDone, dividerView, imgClose,
          listCatg, txtHdrFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
