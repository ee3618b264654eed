/*
 * Wraps the ask-doubt screen's view tree in an object: a private LinearLayout root and eleven
 * final fields, one for each child view. Both inflate methods build the tree from
 * activity_ask_doubt and hand it to bind, and bind can also be called on a tree that already
 * exists. bind looks up every child by id in a fixed order and calls the constructor only after
 * each lookup has returned a view, so no field of a built binding is null. If any view is absent,
 * bind throws instead and names the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAskDoubtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetailsAddPost;

  @NonNull
  public final EditText etTitleAskADoubt;

  @NonNull
  public final FloatingActionButton floatingBtnSend;

  /**
   * This field is typed as LinearLayout, not ImageView, so bind expects a layout container at this
   * id; any other widget type there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout ivAttachmentAddPost;

  @NonNull
  public final LinearLayout ivCameraAddPost;

  @NonNull
  public final ImageView ivCrossAskADoubt;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView previewPdf;

  @NonNull
  public final TextView tvNextButtonAskADoubt;

  @NonNull
  public final TextView tvProfile;

  /**
   * The constructor is private, so bind is the only way in, and bind calls it only after every
   * lookup has passed its null check.
   */
  private ActivityAskDoubtBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDetailsAddPost, @NonNull EditText etTitleAskADoubt,
      @NonNull FloatingActionButton floatingBtnSend, @NonNull LinearLayout ivAttachmentAddPost,
      @NonNull LinearLayout ivCameraAddPost, @NonNull ImageView ivCrossAskADoubt,
      @NonNull CircleImageView ivProfilePic, @NonNull ImageView previewImage,
      @NonNull TextView previewPdf, @NonNull TextView tvNextButtonAskADoubt,
      @NonNull TextView tvProfile) {
    this.rootView = rootView;
    this.etDetailsAddPost = etDetailsAddPost;
    this.etTitleAskADoubt = etTitleAskADoubt;
    this.floatingBtnSend = floatingBtnSend;
    this.ivAttachmentAddPost = ivAttachmentAddPost;
    this.ivCameraAddPost = ivCameraAddPost;
    this.ivCrossAskADoubt = ivCrossAskADoubt;
    this.ivProfilePic = ivProfilePic;
    this.previewImage = previewImage;
    this.previewPdf = previewPdf;
    this.tvNextButtonAskADoubt = tvNextButtonAskADoubt;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays unattached; the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater read layout params from parent,
    // while the returned view stays the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_ask_doubt, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAskDoubtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_details_add_post;
      EditText etDetailsAddPost = rootView.findViewById(id);
      if (etDetailsAddPost == null) {
        break missingId;
      }

      id = R.id.et_title_ask_a_doubt;
      EditText etTitleAskADoubt = rootView.findViewById(id);
      if (etTitleAskADoubt == null) {
        break missingId;
      }

      id = R.id.floating_btn_send;
      FloatingActionButton floatingBtnSend = rootView.findViewById(id);
      if (floatingBtnSend == null) {
        break missingId;
      }

      id = R.id.iv_attachment_add_post;
      LinearLayout ivAttachmentAddPost = rootView.findViewById(id);
      if (ivAttachmentAddPost == null) {
        break missingId;
      }

      id = R.id.iv_camera_add_post;
      LinearLayout ivCameraAddPost = rootView.findViewById(id);
      if (ivCameraAddPost == null) {
        break missingId;
      }

      id = R.id.iv_cross_ask_a_doubt;
      ImageView ivCrossAskADoubt = rootView.findViewById(id);
      if (ivCrossAskADoubt == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = rootView.findViewById(id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.previewPdf;
      TextView previewPdf = rootView.findViewById(id);
      if (previewPdf == null) {
        break missingId;
      }

      id = R.id.tv_next_button_ask_a_doubt;
      TextView tvNextButtonAskADoubt = rootView.findViewById(id);
      if (tvNextButtonAskADoubt == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = rootView.findViewById(id);
      if (tvProfile == null) {
        break missingId;
      }

      // The cast expects the top of the tree to be a LinearLayout; any other root type throws
      // ClassCastException here, after all eleven lookups have passed.
      return new ActivityAskDoubtBinding((LinearLayout) rootView, etDetailsAddPost, etTitleAskADoubt,
          floatingBtnSend, ivAttachmentAddPost, ivCameraAddPost, ivCrossAskADoubt, ivProfilePic,
          previewImage, previewPdf, tvNextButtonAskADoubt, tvProfile);
    }
    // Turns the numeric id left by the last assignment into its resource name, in
    // package:type/entry form, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind returns nothing, so no half-filled binding object can reach a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
