/*
 * Gives typed access to five LinearLayout children of the activity_intrest_question layout and to
 * its LinearLayout root. inflate produces the view tree and hands it to bind. bind finds each
 * child by id in turn and builds the binding only when all five exist; otherwise it throws, naming
 * the first missing one.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityIntrestQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeForum;

  @NonNull
  public final LinearLayout llOpption1Click;

  @NonNull
  public final LinearLayout llOpption2Click;

  @NonNull
  public final LinearLayout llRow1Exp;

  @NonNull
  public final LinearLayout llRow2Exp;

  /**
   * Private, because bind is the only caller and it passes views it has already checked are
   * non-null.
   */
  private ActivityIntrestQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeForum, @NonNull LinearLayout llOpption1Click,
      @NonNull LinearLayout llOpption2Click, @NonNull LinearLayout llRow1Exp,
      @NonNull LinearLayout llRow2Exp) {
    this.rootView = rootView;
    this.closeForum = closeForum;
    this.llOpption1Click = llOpption1Click;
    this.llOpption2Click = llOpption2Click;
    this.llRow1Exp = llRow1Exp;
    this.llRow2Exp = llRow2Exp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntrestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntrestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root, which bind
    // needs; the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_intrest_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntrestQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Checks close_forum, then the two option rows, then the two row containers, and the first
    // null leaves the block with its id still in id.
    missingId: {
      id = R.id.close_forum;
      LinearLayout closeForum = rootView.findViewById(id);
      if (closeForum == null) {
        break missingId;
      }

      id = R.id.ll_opption1_click;
      LinearLayout llOpption1Click = rootView.findViewById(id);
      if (llOpption1Click == null) {
        break missingId;
      }

      id = R.id.ll_opption2_click;
      LinearLayout llOpption2Click = rootView.findViewById(id);
      if (llOpption2Click == null) {
        break missingId;
      }

      id = R.id.ll_row1_exp;
      LinearLayout llRow1Exp = rootView.findViewById(id);
      if (llRow1Exp == null) {
        break missingId;
      }

      id = R.id.ll_row2_exp;
      LinearLayout llRow2Exp = rootView.findViewById(id);
      if (llRow2Exp == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the rootView field type; a different root type throws
      // ClassCastException here.
      return new ActivityIntrestQuestionBinding((LinearLayout) rootView, closeForum,
          llOpption1Click, llOpption2Click, llRow1Exp, llRow2Exp);
    }
    // For example, with ll_row1_exp absent, id is R.id.ll_row1_exp and the message ends with its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
