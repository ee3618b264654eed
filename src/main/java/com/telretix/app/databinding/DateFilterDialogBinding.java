/*
 * Binds a date filter dialog laid out in a LinearLayout with cancel and done buttons, start and
 * end date text views, and two Guideline views. Both inflate overloads load date_filter_dialog and
 * call bind. bind resolves the six children by id and throws a NullPointerException naming the
 * first id it cannot find. The instance only stores these references.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class DateFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView endDate;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing. bind still requires
   * both by id, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView startDate;

  private DateFilterDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button done, @NonNull TextView endDate, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull TextView startDate) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.endDate = endDate;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the addView below
    // needs it to be non-null.
    View root = inflater.inflate(R.layout.date_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateFilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The order here decides which id is reported. If both endDate and startDate are absent,
    // endDate is named because it is looked up first.
    missingId: {
      id = R.id.cancel;
      Button cancel = (Button) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = (Button) rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = (TextView) rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = (TextView) rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed.
      return new DateFilterDialogBinding((LinearLayout) rootView, cancel, done, endDate, guideline2,
          guideline3, startDate);
    }
    // getResourceName gives the full package:type/entry name, so a missing done button yields a
    // message ending in id/done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
