/*
 * Holds typed references to the views of one row_bannerview_item row: seven TextView and ImageView
 * children found by ID, plus the LinearLayout root, which is exposed a second time as container.
 * inflate creates the row and passes it to bind. bind resolves the children in a fixed order and
 * fails as soon as one cannot be found. The fields are final, so each binding belongs to exactly
 * one row view.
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

public final class RowBannerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CreatedDate;

  @NonNull
  public final TextView action;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView sNo;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView type;

  private RowBannerviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView CreatedDate,
      @NonNull TextView action, @NonNull LinearLayout container, @NonNull ImageView delete,
      @NonNull ImageView edit, @NonNull TextView sNo, @NonNull TextView status,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.CreatedDate = CreatedDate;
    this.action = action;
    this.container = container;
    this.delete = delete;
    this.edit = edit;
    this.sNo = sNo;
    this.status = status;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBannerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout parameters; the row is added to it
   * afterwards, and only if attachToParent is true.
   */
  @NonNull
  public static RowBannerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_bannerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBannerviewItemBinding bind(@NonNull View rootView) {
    // Each lookup first records its ID in id, so a break out of the labeled block leaves id on the
    // missing view. The exception then names that view: the message is Missing required view with
    // ID: followed by the resource name from getResourceName.
    int id;
    missingId: {
      id = R.id.Created_Date;
      TextView CreatedDate = rootView.findViewById(R.id.Created_Date);
      if (CreatedDate == null) {
        break missingId;
      }

      id = R.id.action;
      TextView action = rootView.findViewById(R.id.action);
      if (action == null) {
        break missingId;
      }

      // container is not looked up by ID; it is the root view itself, so it needs no null check
      // and id is left unchanged here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.delete;
      ImageView delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      id = R.id.s_no;
      TextView sNo = rootView.findViewById(R.id.s_no);
      if (sNo == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      return new RowBannerviewItemBinding((LinearLayout) rootView, CreatedDate, action, container,
          delete, edit, sNo, status, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
