/*
 * Holds direct references to the views of one mock-test row so callers can fill it without
 * searching the view tree again. A caller gets an instance from inflate, which builds the row from
 * its layout and passes the root to bind, or calls bind on a row that is already inflated. bind
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. Otherwise it hands every view to the private constructor. The root LinearLayout
 * is returned by getRoot and is also exposed as cardRow.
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

public final class RowItemAttemptMockTestNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind stores the root itself here and does not search for a
   * child.
   */
  @NonNull
  public final LinearLayout cardRow;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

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

  private RowItemAttemptMockTestNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardRow, @NonNull ImageView imageView4, @NonNull View line,
      @NonNull View line2, @NonNull TextView tvAction, @NonNull TextView txtMaxValue,
      @NonNull TextView txtMockTestName, @NonNull TextView txtQuestionCount,
      @NonNull TextView txtTotalSection, @NonNull TextView txtTotalTime) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.imageView4 = imageView4;
    this.line = line;
    this.line2 = line2;
    this.tvAction = tvAction;
    this.txtMaxValue = txtMaxValue;
    this.txtMockTestName = txtMockTestName;
    this.txtQuestionCount = txtQuestionCount;
    this.txtTotalSection = txtTotalSection;
    this.txtTotalTime = txtTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemAttemptMockTestNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root gets no layout params from a container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemAttemptMockTestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent, while the check below decides whether to attach. attachToParent true requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.row_item_attempt_mock_test_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemAttemptMockTestNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with a ClassCastException before any id is
      // checked.
      LinearLayout cardRow = (LinearLayout) rootView;

      // Lookups run in this order and stop at the first null. If both line and tv_action were
      // absent, only line would be reported.
      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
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

      // Reached only when all nine child lookups succeeded.
      return new RowItemAttemptMockTestNewBinding((LinearLayout) rootView, cardRow, imageView4, line,
          line2, tvAction, txtMaxValue, txtMockTestName, txtQuestionCount, txtTotalSection,
          txtTotalTime);
    }
    // Reached only through a break, while id still holds the id whose lookup returned null. That
    // id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
