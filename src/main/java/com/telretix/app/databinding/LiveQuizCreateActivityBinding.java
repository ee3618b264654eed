/*
 * Holds the views of the live quiz creation screen: a root ConstraintLayout, a card, two text
 * inputs, a floating send button, an options RecyclerView, several image views, clickable rows and
 * text labels. inflate inflates the layout and hands its root to bind. bind resolves all thirteen
 * children by id in a fixed order and builds an instance only once every one is found, so callers
 * can use any field without a null check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveQuizCreateActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTitle;

  @NonNull
  public final LinearLayout durationContainer;

  @NonNull
  public final EditText durationText;

  @NonNull
  public final EditText etQuestionMrq;

  @NonNull
  public final FloatingActionButton floatingActionSend;

  @NonNull
  public final LinearLayout ivCameraMrq;

  @NonNull
  public final ImageView ivCrossMrq;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final LinearLayout llAddMoreOption;

  @NonNull
  public final ImageView previewImage;

  /**
   * This class sets no adapter or layout manager on the list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView recyclerOptions;

  @NonNull
  public final TextView tvNextButtonMrq;

  @NonNull
  public final TextView tvProfile;

  private LiveQuizCreateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTitle, @NonNull LinearLayout durationContainer,
      @NonNull EditText durationText, @NonNull EditText etQuestionMrq,
      @NonNull FloatingActionButton floatingActionSend, @NonNull LinearLayout ivCameraMrq,
      @NonNull ImageView ivCrossMrq, @NonNull CircleImageView ivProfilePic,
      @NonNull LinearLayout llAddMoreOption, @NonNull ImageView previewImage,
      @NonNull RecyclerView recyclerOptions, @NonNull TextView tvNextButtonMrq,
      @NonNull TextView tvProfile) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.durationContainer = durationContainer;
    this.durationText = durationText;
    this.etQuestionMrq = etQuestionMrq;
    this.floatingActionSend = floatingActionSend;
    this.ivCameraMrq = ivCameraMrq;
    this.ivCrossMrq = ivCrossMrq;
    this.ivProfilePic = ivProfilePic;
    this.llAddMoreOption = llAddMoreOption;
    this.previewImage = previewImage;
    this.recyclerOptions = recyclerOptions;
    this.tvNextButtonMrq = tvNextButtonMrq;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveQuizCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveQuizCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view stays the layout root; the parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.live_quiz_create_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveQuizCreateActivityBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id reported in the exception.
    int id;
    // Each lookup sets id before searching, so the break leaves id naming the first absent child.
    // If card_title and duration_container are present but duration_text is absent, the exception
    // names duration_text and the later ids are never searched.
    missingId: {
      id = R.id.card_title;
      CardView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.duration_container;
      LinearLayout durationContainer = rootView.findViewById(id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.duration_text;
      EditText durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.et_question_mrq;
      EditText etQuestionMrq = rootView.findViewById(id);
      if (etQuestionMrq == null) {
        break missingId;
      }

      id = R.id.floating_action_send;
      FloatingActionButton floatingActionSend = rootView.findViewById(id);
      if (floatingActionSend == null) {
        break missingId;
      }

      id = R.id.iv_camera_mrq;
      // The declared type must match the layout: an element with this id that is not a
      // LinearLayout fails the implicit cast here with ClassCastException rather than reaching the
      // missing-view path.
      LinearLayout ivCameraMrq = rootView.findViewById(id);
      if (ivCameraMrq == null) {
        break missingId;
      }

      id = R.id.iv_cross_mrq;
      ImageView ivCrossMrq = rootView.findViewById(id);
      if (ivCrossMrq == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = rootView.findViewById(id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.ll_add_more_option;
      LinearLayout llAddMoreOption = rootView.findViewById(id);
      if (llAddMoreOption == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.recycler_options;
      RecyclerView recyclerOptions = rootView.findViewById(id);
      if (recyclerOptions == null) {
        break missingId;
      }

      id = R.id.tv_next_button_mrq;
      TextView tvNextButtonMrq = rootView.findViewById(id);
      if (tvNextButtonMrq == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = rootView.findViewById(id);
      if (tvProfile == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast fails if rootView is not a
      // ConstraintLayout.
      return new LiveQuizCreateActivityBinding((ConstraintLayout) rootView, cardTitle,
          durationContainer, durationText, etQuestionMrq, floatingActionSend, ivCameraMrq,
          ivCrossMrq, ivProfilePic, llAddMoreOption, previewImage, recyclerOptions, tvNextButtonMrq,
          tvProfile);
    }
    // getResourceName yields the package:type/entry form of the recorded id, which the message
    // then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
