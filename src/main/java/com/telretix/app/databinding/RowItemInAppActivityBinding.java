/*
 * Maps the row_item_in_app_activity layout onto a holder with a ConstraintLayout root, two plain
 * View fields and four text views. inflate builds the row from the layout resource and passes it
 * to bind. bind finds divider, title, txt_activity_date, txt_activity_desc, txt_activity_time and
 * view2 in that order. It throws a NullPointerException naming the first one not found, so a
 * constructed binding never holds a null field.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

/**
 * Generated class from view row_item_in_app_activity.xml
 */
public final class RowItemInAppActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the lookup succeeds whatever widget class the layout uses for divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtActivityDate;

  @NonNull
  public final TextView txtActivityDesc;

  @NonNull
  public final TextView txtActivityTime;

  @NonNull
  public final View view2;

  /**
   * Private; instances come only from bind, after every argument has passed its null check.
   */
  private RowItemInAppActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView title, @NonNull TextView txtActivityDate,
      @NonNull TextView txtActivityDesc, @NonNull TextView txtActivityTime, @NonNull View view2) {
    this.rootView = rootView;
    this.divider = divider;
    this.title = title;
    this.txtActivityDate = txtActivityDate;
    this.txtActivityDesc = txtActivityDesc;
    this.txtActivityTime = txtActivityTime;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemInAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemInAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the row root that bind casts to ConstraintLayout. When
    // attaching is requested, addView does it instead, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_in_app_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemInAppActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // id is updated before every lookup so that, when the block is left early, it still holds the
    // ID that failed.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_activity_date;
      TextView txtActivityDate = rootView.findViewById(id);
      if (txtActivityDate == null) {
        break missingId;
      }

      id = R.id.txt_activity_desc;
      TextView txtActivityDesc = rootView.findViewById(id);
      if (txtActivityDesc == null) {
        break missingId;
      }

      id = R.id.txt_activity_time;
      TextView txtActivityTime = rootView.findViewById(id);
      if (txtActivityTime == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all six lookups have passed.
      return new RowItemInAppActivityBinding((ConstraintLayout) rootView, divider, title,
          txtActivityDate, txtActivityDesc, txtActivityTime, view2);
    }
    // Resource name of the missing ID, used in the exception message so the absent layout entry
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
