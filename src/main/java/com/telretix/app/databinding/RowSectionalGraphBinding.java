/*
 * Gives typed access to the views of the row_sectional_graph layout: a PieChart from the
 * MPAndroidChart library, seven TextViews and three ProgressBars under a root LinearLayout.
 * Callers go through inflate, which builds the views and hands the root to bind, or they call bind
 * directly on a row view they already have. bind checks all ten children before constructing the
 * holder, so a returned instance never carries a null field. The layout and this class must keep
 * the same IDs and view types, or binding fails at run time.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.telretix.app.R;

public final class RowSectionalGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvSecTitle;

  @NonNull
  public final TextView txtAttempts;

  @NonNull
  public final TextView txtCorrect;

  /**
   * Declared as ProgressBar, so the view with ID txt_correct_color in the layout must be a
   * ProgressBar. Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ProgressBar txtCorrectColor;

  @NonNull
  public final TextView txtObtainedScore;

  @NonNull
  public final TextView txtUnattempted;

  @NonNull
  public final ProgressBar txtUnattemptedColor;

  @NonNull
  public final TextView txtWrong;

  @NonNull
  public final ProgressBar txtWrongColor;

  private RowSectionalGraphBinding(@NonNull LinearLayout rootView, @NonNull PieChart pieChart,
      @NonNull TextView tvSecTitle, @NonNull TextView txtAttempts, @NonNull TextView txtCorrect,
      @NonNull ProgressBar txtCorrectColor, @NonNull TextView txtObtainedScore,
      @NonNull TextView txtUnattempted, @NonNull ProgressBar txtUnattemptedColor,
      @NonNull TextView txtWrong, @NonNull ProgressBar txtWrongColor) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.tvSecTitle = tvSecTitle;
    this.txtAttempts = txtAttempts;
    this.txtCorrect = txtCorrect;
    this.txtCorrectColor = txtCorrectColor;
    this.txtObtainedScore = txtObtainedScore;
    this.txtUnattempted = txtUnattempted;
    this.txtUnattemptedColor = txtUnattemptedColor;
    this.txtWrong = txtWrong;
    this.txtWrongColor = txtWrongColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSectionalGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSectionalGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the addView below attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_sectional_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSectionalGraphBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in declaration order, from pieChart to txtWrongColor, and each one sets id
    // first. On a null result the break leaves id naming exactly that view. For example, a layout
    // lacking txt_unattempted stops at the seventh lookup and reports txt_unattempted, even if
    // later IDs are also missing.
    missingId: {
      id = R.id.pieChart;
      // The result of findViewById is typed by the assignment target. A view of another class with
      // this ID fails with a ClassCastException rather than the missing-view error.
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_sec_title;
      TextView tvSecTitle = rootView.findViewById(id);
      if (tvSecTitle == null) {
        break missingId;
      }

      id = R.id.txt_attempts;
      TextView txtAttempts = rootView.findViewById(id);
      if (txtAttempts == null) {
        break missingId;
      }

      id = R.id.txt_correct;
      TextView txtCorrect = rootView.findViewById(id);
      if (txtCorrect == null) {
        break missingId;
      }

      id = R.id.txt_correct_color;
      ProgressBar txtCorrectColor = rootView.findViewById(id);
      if (txtCorrectColor == null) {
        break missingId;
      }

      id = R.id.txt_obtained_score;
      TextView txtObtainedScore = rootView.findViewById(id);
      if (txtObtainedScore == null) {
        break missingId;
      }

      id = R.id.txt_unattempted;
      TextView txtUnattempted = rootView.findViewById(id);
      if (txtUnattempted == null) {
        break missingId;
      }

      id = R.id.txt_unattempted_color;
      ProgressBar txtUnattemptedColor = rootView.findViewById(id);
      if (txtUnattemptedColor == null) {
        break missingId;
      }

      id = R.id.txt_wrong;
      TextView txtWrong = rootView.findViewById(id);
      if (txtWrong == null) {
        break missingId;
      }

      id = R.id.txt_wrong_color;
      ProgressBar txtWrongColor = rootView.findViewById(id);
      if (txtWrongColor == null) {
        break missingId;
      }

      return new RowSectionalGraphBinding((LinearLayout) rootView, pieChart, tvSecTitle,
          txtAttempts, txtCorrect, txtCorrectColor, txtObtainedScore, txtUnattempted,
          txtUnattemptedColor, txtWrong, txtWrongColor);
    }
    // The message carries the resource name, not the raw integer, so the missing view can be
    // traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
