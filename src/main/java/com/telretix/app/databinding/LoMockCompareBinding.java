/*
 * Binds the lo_mock_compare layout, whose LinearLayout root holds a bar chart from the
 * MPAndroidChart library. It also holds two ConstraintLayout, two ImageView and two Spinner
 * fields, plus four TextView fields. inflate produces the view tree and delegates to bind. bind
 * looks up eleven child ids in a fixed order, reuses the root itself as compareLinLayout, and then
 * constructs the binding. If any lookup returns null, bind throws with that id's resource name
 * instead.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.telretix.app.R;

public final class LoMockCompareBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is the same object as compareLinLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup assigns straight to BarChart, so the layout must use that chart class or a subclass
   * under compareChart.
   */
  @NonNull
  public final BarChart compareChart;

  /**
   * Taken from the root view rather than found by id, so it always equals getRoot.
   */
  @NonNull
  public final LinearLayout compareLinLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView dropDown2;

  @NonNull
  public final ImageView dropDown3;

  @NonNull
  public final Spinner sectionSelSpinner2;

  @NonNull
  public final Spinner topperSelSpinner;

  @NonNull
  public final TextView txtAccuracy;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtSectionalTime;

  @NonNull
  public final TextView txtTime;

  private LoMockCompareBinding(@NonNull LinearLayout rootView, @NonNull BarChart compareChart,
      @NonNull LinearLayout compareLinLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView dropDown2,
      @NonNull ImageView dropDown3, @NonNull Spinner sectionSelSpinner2,
      @NonNull Spinner topperSelSpinner, @NonNull TextView txtAccuracy, @NonNull TextView txtScore,
      @NonNull TextView txtSectionalTime, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.compareChart = compareChart;
    this.compareLinLayout = compareLinLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.dropDown2 = dropDown2;
    this.dropDown3 = dropDown3;
    this.sectionSelSpinner2 = sectionSelSpinner2;
    this.topperSelSpinner = topperSelSpinner;
    this.txtAccuracy = txtAccuracy;
    this.txtScore = txtScore;
    this.txtSectionalTime = txtSectionalTime;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoMockCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoMockCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root. Passing the parent still lets it
    // supply layout params.
    View root = inflater.inflate(R.layout.lo_mock_compare, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoMockCompareBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing and reports its resource id.
    int id;
    // The checks run in the order below. If, say, both drop_down_2 and txt_time are absent, only
    // drop_down_2 is reported.
    missingId: {
      id = R.id.compareChart;
      BarChart compareChart = rootView.findViewById(id);
      if (compareChart == null) {
        break missingId;
      }

      // The cast happens after only the chart lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the other ids are checked. id keeps compareChart's value here,
      // but nothing can break out before it is reassigned.
      LinearLayout compareLinLayout = (LinearLayout) rootView;

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.drop_down_2;
      ImageView dropDown2 = rootView.findViewById(id);
      if (dropDown2 == null) {
        break missingId;
      }

      id = R.id.drop_down_3;
      ImageView dropDown3 = rootView.findViewById(id);
      if (dropDown3 == null) {
        break missingId;
      }

      id = R.id.section_sel_spinner2;
      Spinner sectionSelSpinner2 = rootView.findViewById(id);
      if (sectionSelSpinner2 == null) {
        break missingId;
      }

      id = R.id.topper_sel_spinner;
      Spinner topperSelSpinner = rootView.findViewById(id);
      if (topperSelSpinner == null) {
        break missingId;
      }

      id = R.id.txt_accuracy;
      TextView txtAccuracy = rootView.findViewById(id);
      if (txtAccuracy == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = rootView.findViewById(id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_sectional_time;
      TextView txtSectionalTime = rootView.findViewById(id);
      if (txtSectionalTime == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast a second time for the root field, so rootView and compareLinLayout hold
      // one LinearLayout.
      return new LoMockCompareBinding((LinearLayout) rootView, compareChart, compareLinLayout,
          constraintLayout2, constraintLayout3, dropDown2, dropDown3, sectionSelSpinner2,
          topperSelSpinner, txtAccuracy, txtScore, txtSectionalTime, txtTime);
    }
    // Resolves the failed id to its resource name for the message and throws instead of returning
    // a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
