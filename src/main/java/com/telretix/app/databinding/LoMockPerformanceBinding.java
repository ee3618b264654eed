/*
 * Connects the views of the lo_mock_performance layout to typed fields. The inflate overloads
 * build the view tree and pass its root to bind. bind finds each required child by id and either
 * returns a binding holding all of them or throws a NullPointerException naming the first id it
 * could not find. The root must be a LinearLayout, and compareLinLayout refers to that same root
 * view.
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

public final class LoMockPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout compareLinLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView dropDown4;

  @NonNull
  public final ImageView dropDown5;

  @NonNull
  public final Spinner tagSelSpinner;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final Spinner topperSelSpinner2;

  /**
   * Private, so bind is the only place a binding is created, and it passes only views it has
   * checked for null.
   */
  private LoMockPerformanceBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull LinearLayout compareLinLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout9, @NonNull ImageView dropDown4,
      @NonNull ImageView dropDown5, @NonNull Spinner tagSelSpinner, @NonNull TextView tagText,
      @NonNull Spinner topperSelSpinner2) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.compareLinLayout = compareLinLayout;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout9 = constraintLayout9;
    this.dropDown4 = dropDown4;
    this.dropDown5 = dropDown5;
    this.tagSelSpinner = tagSelSpinner;
    this.tagText = tagText;
    this.topperSelSpinner2 = topperSelSpinner2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoMockPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoMockPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that the inflater can create layout params
    // from it. Attaching is done separately below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.lo_mock_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoMockPerformanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block is used so that any failed lookup can break out to the error code below,
    // with id still holding the id of the view that was missing.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = rootView.findViewById(R.id.barChart);
      if (barChart == null) {
        break missingId;
      }

      // No lookup and no id record happen here, because this field is the root itself. If the root
      // is not a LinearLayout, this cast throws a ClassCastException rather than the missing-view
      // error.
      LinearLayout compareLinLayout = (LinearLayout) rootView;

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = rootView.findViewById(R.id.constraintLayout9);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.drop_down_4;
      ImageView dropDown4 = rootView.findViewById(R.id.drop_down_4);
      if (dropDown4 == null) {
        break missingId;
      }

      id = R.id.drop_down_5;
      ImageView dropDown5 = rootView.findViewById(R.id.drop_down_5);
      if (dropDown5 == null) {
        break missingId;
      }

      id = R.id.tag_sel_spinner;
      Spinner tagSelSpinner = rootView.findViewById(R.id.tag_sel_spinner);
      if (tagSelSpinner == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = rootView.findViewById(R.id.tag_text);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.topper_sel_spinner2;
      Spinner topperSelSpinner2 = rootView.findViewById(R.id.topper_sel_spinner2);
      if (topperSelSpinner2 == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned a view.
      return new LoMockPerformanceBinding((LinearLayout) rootView, barChart,
          compareLinLayout, constraintLayout3, constraintLayout9, dropDown4, dropDown5, tagSelSpinner,
          tagText, topperSelSpinner2);
    }
    // The numeric id is turned into its full resource name, for example ending in id/tag_text, so
    // the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
