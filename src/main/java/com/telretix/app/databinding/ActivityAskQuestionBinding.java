/*
 * Binds the ask-question screen's LinearLayout tree to an object with twenty final child-view
 * fields: nine image views, seven LinearLayouts, two radio buttons and two text views. Both
 * inflate methods create the tree from activity_ask_question and pass it to bind, and bind also
 * accepts a tree that already exists. bind checks each id in a fixed order and builds the object
 * only once all twenty are found, so every public field of a built binding is non-null. The first
 * absent id is reported in a NullPointerException, and nothing is returned.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityAskQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as LinearLayout, so the view at close_forum must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout closeForum;

  /**
   * There are five camera image views, A to E, but only four option image views, A to D: bind
   * looks up iv_cam_opt_e with no matching iv_opt_e, so the two sets differ in size.
   */
  @NonNull
  public final ImageView ivCamOptA;

  @NonNull
  public final ImageView ivCamOptB;

  @NonNull
  public final ImageView ivCamOptC;

  @NonNull
  public final ImageView ivCamOptD;

  @NonNull
  public final ImageView ivCamOptE;

  @NonNull
  public final ImageView ivOptA;

  @NonNull
  public final ImageView ivOptB;

  @NonNull
  public final ImageView ivOptC;

  @NonNull
  public final ImageView ivOptD;

  @NonNull
  public final LinearLayout llAskBody;

  @NonNull
  public final LinearLayout llIntrest;

  @NonNull
  public final LinearLayout llLayoutMcq;

  @NonNull
  public final LinearLayout llLayoutMrq;

  @NonNull
  public final LinearLayout llLayoutTrueFalse;

  @NonNull
  public final LinearLayout llMcqClick;

  /**
   * Both true/false fields are RadioButtons, and rvFalse comes before rvTrue in the constructor
   * and in bind's lookups.
   */
  @NonNull
  public final RadioButton rvFalse;

  @NonNull
  public final RadioButton rvTrue;

  /**
   * This is a TextView, so bind requires a TextView or a subclass at tv_hh_mm_click.
   */
  @NonNull
  public final TextView tvHhMmClick;

  @NonNull
  public final TextView tvSelectedText;

  /**
   * The constructor is private and reached only from bind, after all twenty null checks.
   */
  private ActivityAskQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeForum, @NonNull ImageView ivCamOptA, @NonNull ImageView ivCamOptB,
      @NonNull ImageView ivCamOptC, @NonNull ImageView ivCamOptD, @NonNull ImageView ivCamOptE,
      @NonNull ImageView ivOptA, @NonNull ImageView ivOptB, @NonNull ImageView ivOptC,
      @NonNull ImageView ivOptD, @NonNull LinearLayout llAskBody, @NonNull LinearLayout llIntrest,
      @NonNull LinearLayout llLayoutMcq, @NonNull LinearLayout llLayoutMrq,
      @NonNull LinearLayout llLayoutTrueFalse, @NonNull LinearLayout llMcqClick,
      @NonNull RadioButton rvFalse, @NonNull RadioButton rvTrue, @NonNull TextView tvHhMmClick,
      @NonNull TextView tvSelectedText) {
    this.rootView = rootView;
    this.closeForum = closeForum;
    this.ivCamOptA = ivCamOptA;
    this.ivCamOptB = ivCamOptB;
    this.ivCamOptC = ivCamOptC;
    this.ivCamOptD = ivCamOptD;
    this.ivCamOptE = ivCamOptE;
    this.ivOptA = ivOptA;
    this.ivOptB = ivOptB;
    this.ivOptC = ivOptC;
    this.ivOptD = ivOptD;
    this.llAskBody = llAskBody;
    this.llIntrest = llIntrest;
    this.llLayoutMcq = llLayoutMcq;
    this.llLayoutMrq = llLayoutMrq;
    this.llLayoutTrueFalse = llLayoutTrueFalse;
    this.llMcqClick = llMcqClick;
    this.rvFalse = rvFalse;
    this.rvTrue = rvTrue;
    this.tvHhMmClick = tvHhMmClick;
    this.tvSelectedText = tvSelectedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it unattached; the caller adds the root where it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can read layout params from it; with attach set to
    // false, the returned view is the root itself.
    View root = inflater.inflate(R.layout.activity_ask_question, parent, false);
    // A true flag with a null parent throws at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order below decides which id is reported when several are missing: close_forum is
    // checked first, so a tree lacking both it and tv_selected_text reports close_forum.
    missingId: {
      id = R.id.close_forum;
      LinearLayout closeForum = rootView.findViewById(id);
      if (closeForum == null) {
        break missingId;
      }

      id = R.id.iv_cam_opt_a;
      ImageView ivCamOptA = rootView.findViewById(id);
      if (ivCamOptA == null) {
        break missingId;
      }

      id = R.id.iv_cam_opt_b;
      ImageView ivCamOptB = rootView.findViewById(id);
      if (ivCamOptB == null) {
        break missingId;
      }

      id = R.id.iv_cam_opt_c;
      ImageView ivCamOptC = rootView.findViewById(id);
      if (ivCamOptC == null) {
        break missingId;
      }

      id = R.id.iv_cam_opt_d;
      ImageView ivCamOptD = rootView.findViewById(id);
      if (ivCamOptD == null) {
        break missingId;
      }

      id = R.id.iv_cam_opt_e;
      ImageView ivCamOptE = rootView.findViewById(id);
      if (ivCamOptE == null) {
        break missingId;
      }

      id = R.id.iv_opt_a;
      ImageView ivOptA = rootView.findViewById(id);
      if (ivOptA == null) {
        break missingId;
      }

      id = R.id.iv_opt_b;
      ImageView ivOptB = rootView.findViewById(id);
      if (ivOptB == null) {
        break missingId;
      }

      id = R.id.iv_opt_c;
      ImageView ivOptC = rootView.findViewById(id);
      if (ivOptC == null) {
        break missingId;
      }

      id = R.id.iv_opt_d;
      ImageView ivOptD = rootView.findViewById(id);
      if (ivOptD == null) {
        break missingId;
      }

      id = R.id.ll_ask_body;
      LinearLayout llAskBody = rootView.findViewById(id);
      if (llAskBody == null) {
        break missingId;
      }

      id = R.id.ll_intrest;
      LinearLayout llIntrest = rootView.findViewById(id);
      if (llIntrest == null) {
        break missingId;
      }

      id = R.id.ll_layout_mcq;
      LinearLayout llLayoutMcq = rootView.findViewById(id);
      if (llLayoutMcq == null) {
        break missingId;
      }

      id = R.id.ll_layout_mrq;
      LinearLayout llLayoutMrq = rootView.findViewById(id);
      if (llLayoutMrq == null) {
        break missingId;
      }

      id = R.id.ll_layout_true_false;
      LinearLayout llLayoutTrueFalse = rootView.findViewById(id);
      if (llLayoutTrueFalse == null) {
        break missingId;
      }

      id = R.id.ll_mcq_click;
      LinearLayout llMcqClick = rootView.findViewById(id);
      if (llMcqClick == null) {
        break missingId;
      }

      // rv_false is checked before rv_true, so a tree missing both radio buttons reports rv_false.
      id = R.id.rv_false;
      RadioButton rvFalse = rootView.findViewById(id);
      if (rvFalse == null) {
        break missingId;
      }

      id = R.id.rv_true;
      RadioButton rvTrue = rootView.findViewById(id);
      if (rvTrue == null) {
        break missingId;
      }

      id = R.id.tv_hh_mm_click;
      TextView tvHhMmClick = rootView.findViewById(id);
      if (tvHhMmClick == null) {
        break missingId;
      }

      id = R.id.tv_selected_text;
      TextView tvSelectedText = rootView.findViewById(id);
      if (tvSelectedText == null) {
        break missingId;
      }

      // This cast runs only after every lookup has succeeded; a root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view error.
      return new ActivityAskQuestionBinding((LinearLayout) rootView, closeForum, ivCamOptA,
          ivCamOptB, ivCamOptC, ivCamOptD, ivCamOptE, ivOptA, ivOptB, ivOptC, ivOptD, llAskBody,
          llIntrest, llLayoutMcq, llLayoutMrq, llLayoutTrueFalse, llMcqClick, rvFalse, rvTrue,
          tvHhMmClick, tvSelectedText);
    }
    // id still holds the value whose lookup failed, because each null check runs right after its
    // own assignment and breaks before the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
