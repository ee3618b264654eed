/*
 * Binds the activity_true_false_post_question layout, whose root must be a ConstraintLayout, to
 * fourteen typed, non-null fields. It follows the same path as the teacher-screen binding. inflate
 * creates the layout and passes its root to bind. bind checks each id in a fixed order and builds
 * the instance only if all of them are present; otherwise it throws a NullPointerException naming
 * the first id not found.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTrueFalsePostQuestionBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. It is typed ConstraintLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is final and set once. bind constructs the object only when every view was found,
   * so none of these is ever null.
   */
  @NonNull
  public final CardView cardTop;

  @NonNull
  public final EditText etEnterQuestionTf;

  @NonNull
  public final TextView etFalseAnswer;

  @NonNull
  public final TextView etTrueAnswer;

  @NonNull
  public final FloatingActionButton floatingActionButtonSend;

  @NonNull
  public final LinearLayout ivCameraTf;

  @NonNull
  public final ImageView ivCrossIcon;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llFalse;

  @NonNull
  public final LinearLayout llTrue;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView tvNextButtonTf;

  @NonNull
  public final TextView tvProfile;

  /**
   * Private, and reachable only from bind after all of its lookups have succeeded.
   */
  private ActivityTrueFalsePostQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTop, @NonNull EditText etEnterQuestionTf,
      @NonNull TextView etFalseAnswer, @NonNull TextView etTrueAnswer,
      @NonNull FloatingActionButton floatingActionButtonSend, @NonNull LinearLayout ivCameraTf,
      @NonNull ImageView ivCrossIcon, @NonNull CircleImageView ivProfilePic,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout llFalse,
      @NonNull LinearLayout llTrue, @NonNull ImageView previewImage,
      @NonNull TextView tvNextButtonTf, @NonNull TextView tvProfile) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.etEnterQuestionTf = etEnterQuestionTf;
    this.etFalseAnswer = etFalseAnswer;
    this.etTrueAnswer = etTrueAnswer;
    this.floatingActionButtonSend = floatingActionButtonSend;
    this.ivCameraTf = ivCameraTf;
    this.ivCrossIcon = ivCrossIcon;
    this.ivProfilePic = ivProfilePic;
    this.linearLayout6 = linearLayout6;
    this.llFalse = llFalse;
    this.llTrue = llTrue;
    this.previewImage = previewImage;
    this.tvNextButtonTf = tvNextButtonTf;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrueFalsePostQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrueFalsePostQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself. parent only
    // supplies layout params, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_true_false_post_question, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrueFalsePostQuestionBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failed id survives the break.
    int id;
    // Lookups run in the order written, and the first null skips the rest. For instance, with
    // preview_image missing, tv_next_button_tf and tvProfile are never searched and only
    // preview_image is reported.
    missingId: {
      id = R.id.card_top;
      CardView cardTop = rootView.findViewById(id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.et_enter_question_tf;
      EditText etEnterQuestionTf = rootView.findViewById(id);
      if (etEnterQuestionTf == null) {
        break missingId;
      }

      id = R.id.et_false_answer;
      TextView etFalseAnswer = rootView.findViewById(id);
      if (etFalseAnswer == null) {
        break missingId;
      }

      id = R.id.et_true_answer;
      TextView etTrueAnswer = rootView.findViewById(id);
      if (etTrueAnswer == null) {
        break missingId;
      }

      id = R.id.floatingActionButton_send;
      FloatingActionButton floatingActionButtonSend = rootView.findViewById(id);
      if (floatingActionButtonSend == null) {
        break missingId;
      }

      id = R.id.iv_camera_tf;
      LinearLayout ivCameraTf = rootView.findViewById(id);
      if (ivCameraTf == null) {
        break missingId;
      }

      id = R.id.iv_cross_icon;
      ImageView ivCrossIcon = rootView.findViewById(id);
      if (ivCrossIcon == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = rootView.findViewById(id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.ll_false;
      LinearLayout llFalse = rootView.findViewById(id);
      if (llFalse == null) {
        break missingId;
      }

      id = R.id.ll_true;
      LinearLayout llTrue = rootView.findViewById(id);
      if (llTrue == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.tv_next_button_tf;
      TextView tvNextButtonTf = rootView.findViewById(id);
      if (tvNextButtonTf == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = rootView.findViewById(id);
      if (tvProfile == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a root that is not a ConstraintLayout but has every
      // id present throws ClassCastException here.
      return new ActivityTrueFalsePostQuestionBinding((ConstraintLayout) rootView, cardTop,
          etEnterQuestionTf, etFalseAnswer, etTrueAnswer, floatingActionButtonSend, ivCameraTf,
          ivCrossIcon, ivProfilePic, linearLayout6, llFalse, llTrue, previewImage, tvNextButtonTf,
          tvProfile);
    }
    // Reached only by a break. It converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
