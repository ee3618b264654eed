/*
 * Gives typed access to the root ConstraintLayout of activity_mrq_post_question_activty and to
 * fifteen views inside it, among them two EditTexts, two RecyclerViews and a FloatingActionButton.
 * Inflating through either inflate overload and binding an existing view both lead into bind. bind
 * resolves every child by ID in a fixed order and only then builds the instance. A layout that
 * lacks any one of these IDs yields no binding, only an exception naming the first absent ID.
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

public final class ActivityMrqPostQuestionActivtyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the view it was given, so that view must be a
   * ConstraintLayout.
   */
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

  /**
   * Typed as a LinearLayout. The element carrying iv_camera_mrq must be a LinearLayout or a
   * subclass of it, or the assignment in bind fails with a ClassCastException.
   */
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

  @NonNull
  public final RecyclerView recyclerOptions;

  @NonNull
  public final RecyclerView recyclerOptionsAdded;

  @NonNull
  public final TextView tvNextButtonMrq;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView txtCorrectAns;

  private ActivityMrqPostQuestionActivtyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTitle, @NonNull LinearLayout durationContainer,
      @NonNull EditText durationText, @NonNull EditText etQuestionMrq,
      @NonNull FloatingActionButton floatingActionSend, @NonNull LinearLayout ivCameraMrq,
      @NonNull ImageView ivCrossMrq, @NonNull CircleImageView ivProfilePic,
      @NonNull LinearLayout llAddMoreOption, @NonNull ImageView previewImage,
      @NonNull RecyclerView recyclerOptions, @NonNull RecyclerView recyclerOptionsAdded,
      @NonNull TextView tvNextButtonMrq, @NonNull TextView tvProfile,
      @NonNull TextView txtCorrectAns) {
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
    this.recyclerOptionsAdded = recyclerOptionsAdded;
    this.tvNextButtonMrq = tvNextButtonMrq;
    this.tvProfile = tvProfile;
    this.txtCorrectAns = txtCorrectAns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMrqPostQuestionActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMrqPostQuestionActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which is what bind needs.
    // The parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_mrq_post_question_activty, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMrqPostQuestionActivtyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried. For
    // example, if et_question_mrq is missing, card_title, duration_container and duration_text are
    // found first. The break then leaves id equal to R.id.et_question_mrq, and the remaining
    // eleven lookups are skipped.
    missingId: {
      id = R.id.card_title;
      CardView cardTitle = rootView.findViewById(R.id.card_title);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.duration_container;
      LinearLayout durationContainer = rootView.findViewById(R.id.duration_container);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.duration_text;
      EditText durationText = rootView.findViewById(R.id.duration_text);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.et_question_mrq;
      EditText etQuestionMrq = rootView.findViewById(R.id.et_question_mrq);
      if (etQuestionMrq == null) {
        break missingId;
      }

      id = R.id.floating_action_send;
      FloatingActionButton floatingActionSend = rootView.findViewById(R.id.floating_action_send);
      if (floatingActionSend == null) {
        break missingId;
      }

      id = R.id.iv_camera_mrq;
      LinearLayout ivCameraMrq = rootView.findViewById(R.id.iv_camera_mrq);
      if (ivCameraMrq == null) {
        break missingId;
      }

      id = R.id.iv_cross_mrq;
      ImageView ivCrossMrq = rootView.findViewById(R.id.iv_cross_mrq);
      if (ivCrossMrq == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = rootView.findViewById(R.id.ivProfilePic);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.ll_add_more_option;
      LinearLayout llAddMoreOption = rootView.findViewById(R.id.ll_add_more_option);
      if (llAddMoreOption == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = rootView.findViewById(R.id.preview_image);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.recycler_options;
      RecyclerView recyclerOptions = rootView.findViewById(R.id.recycler_options);
      if (recyclerOptions == null) {
        break missingId;
      }

      id = R.id.recycler_options_added;
      // recycler_options and recycler_options_added are separate IDs, so the two RecyclerView
      // fields refer to two distinct views.
      RecyclerView recyclerOptionsAdded = rootView.findViewById(R.id.recycler_options_added);
      if (recyclerOptionsAdded == null) {
        break missingId;
      }

      id = R.id.tv_next_button_mrq;
      TextView tvNextButtonMrq = rootView.findViewById(R.id.tv_next_button_mrq);
      if (tvNextButtonMrq == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = rootView.findViewById(R.id.tvProfile);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.txt_correct_ans;
      TextView txtCorrectAns = rootView.findViewById(R.id.txt_correct_ans);
      if (txtCorrectAns == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups have returned non-null views. The cast throws a
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMrqPostQuestionActivtyBinding((ConstraintLayout) rootView, cardTitle,
          durationContainer, durationText, etQuestionMrq, floatingActionSend, ivCameraMrq,
          ivCrossMrq, ivProfilePic, llAddMoreOption, previewImage, recyclerOptions,
          recyclerOptionsAdded, tvNextButtonMrq, tvProfile, txtCorrectAns);
    }
    // getResourceName gives the package:type/entry form of the ID, which makes the failure message
    // name the layout element instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
