/*
 * Binds the row_notification_item layout, rooted at a LinearLayout, to five TextViews. The
 * resource ids use underscore names, while the fields use camel-case names. Callers either inflate
 * through the overloads, which end in bind, or pass an already inflated row to bind directly. bind
 * resolves the five ids in order and returns a fully populated holder, or throws a
 * NullPointerException naming the first missing view.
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

public final class RowNotificationItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtLblAction;

    @NonNull
    public final TextView txtLblBatchId;

    @NonNull
    public final TextView txtLblCreatedDate;

    @NonNull
    public final TextView txtLblReadCount;

    @NonNull
    public final TextView txtLblType;

    /**
     * Private, so bind is the only way to get an instance, and none of the five TextViews can be
     * null.
     */
    private RowNotificationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtLblAction,
                                       @NonNull TextView txtLblBatchId, @NonNull TextView txtLblCreatedDate,
                                       @NonNull TextView txtLblReadCount, @NonNull TextView txtLblType) {
      this.rootView = rootView;
      this.txtLblAction = txtLblAction;
      this.txtLblBatchId = txtLblBatchId;
      this.txtLblCreatedDate = txtLblCreatedDate;
      this.txtLblReadCount = txtLblReadCount;
      this.txtLblType = txtLblType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static RowNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Without a parent, the row gets no container layout params and stays detached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static RowNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false, so the row itself reaches bind. When attachToParent is true,
      // parent must be non-null, because addView is called on it directly.
      View root = inflater.inflate(R.layout.row_notification_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static RowNotificationItemBinding bind(@NonNull View rootView) {
      // Each id is recorded before its lookup so a missing view can be named in the exception.
      int id;
      // The five lookups run in sequence, and the first null breaks out with id still set to that
      // lookup. For example, if txt_lbl_batch_id is missing, the exception names it, and
      // txt_lbl_Created_Date onward are never looked up.
      missingId: {
        id = R.id.txt_lbl_action;
        TextView txtLblAction = rootView.findViewById(id);
        if (txtLblAction == null) {
          break missingId;
        }

        id = R.id.txt_lbl_batch_id;
        TextView txtLblBatchId = rootView.findViewById(id);
        if (txtLblBatchId == null) {
          break missingId;
        }

        // The id keeps its mixed-case name txt_lbl_Created_Date while the field is
        // txtLblCreatedDate. Renaming the id in the layout means changing this reference to match.
        id = R.id.txt_lbl_Created_Date;
        TextView txtLblCreatedDate = rootView.findViewById(id);
        if (txtLblCreatedDate == null) {
          break missingId;
        }

        id = R.id.txt_lbl_read_count;
        TextView txtLblReadCount = rootView.findViewById(id);
        if (txtLblReadCount == null) {
          break missingId;
        }

        id = R.id.txt_lbl_type;
        TextView txtLblType = rootView.findViewById(id);
        if (txtLblType == null) {
          break missingId;
        }

        // Reached only when all five lookups succeed. The cast requires the layout root to be a
        // LinearLayout.
        return new RowNotificationItemBinding((LinearLayout) rootView, txtLblAction, txtLblBatchId,
            txtLblCreatedDate, txtLblReadCount, txtLblType);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
