/*
 * Binds the eleven child views of the row_view_all_mock_test_new layout to typed public fields,
 * with a ConstraintLayout as the root. The inflate overloads create the row and hand it to bind,
 * while bind can also take a row built elsewhere. bind finds each id in turn and creates the
 * instance only if none is null. Otherwise it stops and throws with the name of the first missing
 * id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

/**
 * Every field is final and set only by the private constructor, which only bind calls after its
 * checks pass.
 */
public final class RowViewAllMockTestNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView txtMaxValue;

  @NonNull
  public final TextView txtMockTestName;

  @NonNull
  public final TextView txtQuestionCount;

  @NonNull
  public final TextView txtTotalSection;

  @NonNull
  public final TextView txtTotalTime;

  /**
   * Takes views that bind has already checked, so no field can be null.
   */
  private RowViewAllMockTestNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull LinearLayout linearLayout12,
      @NonNull TextView tvAction, @NonNull TextView txtMaxValue, @NonNull TextView txtMockTestName,
      @NonNull TextView txtQuestionCount, @NonNull TextView txtTotalSection,
      @NonNull TextView txtTotalTime) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.linearLayout12 = linearLayout12;
    this.tvAction = tvAction;
    this.txtMaxValue = txtMaxValue;
    this.txtMockTestName = txtMockTestName;
    this.txtQuestionCount = txtQuestionCount;
    this.txtTotalSection = txtTotalSection;
    this.txtTotalTime = txtTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewAllMockTestNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is left unattached and gets no parent LayoutParams; adding getRoot to a container is
    // up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewAllMockTestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row itself is returned for bind. Attaching happens below,
    // and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.row_view_all_mock_test_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewAllMockTestNewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Each step first stores its id, then looks it up. On a null, id still holds that id, so the
      // throw below names it. If imageView5 and txtTotalTime are both missing, only imageView5 is
      // reported.
      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.txt_Max_value;
      TextView txtMaxValue = rootView.findViewById(id);
      if (txtMaxValue == null) {
        break missingId;
      }

      id = R.id.txt_mock_test_name;
      TextView txtMockTestName = rootView.findViewById(id);
      if (txtMockTestName == null) {
        break missingId;
      }

      id = R.id.txt_question_count;
      TextView txtQuestionCount = rootView.findViewById(id);
      if (txtQuestionCount == null) {
        break missingId;
      }

      id = R.id.txt_total_section;
      TextView txtTotalSection = rootView.findViewById(id);
      if (txtTotalSection == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView txtTotalTime = rootView.findViewById(id);
      if (txtTotalTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eleven lookups succeed. A root of another
      // type throws ClassCastException here.
      return new RowViewAllMockTestNewBinding((ConstraintLayout) rootView, imageView4, imageView5,
          imageView6, imageView7, linearLayout12, tvAction, txtMaxValue, txtMockTestName,
          txtQuestionCount, txtTotalSection, txtTotalTime);
    }
    // Turns the failed id into its full resource name, such as package:id/tv_action, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
