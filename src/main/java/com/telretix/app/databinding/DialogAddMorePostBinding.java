/*
 * Holds typed references to a dialog layout rooted in a LinearLayout with five ImageViews and four
 * LinearLayout rows. The inflate overloads load dialog_add_more_post and always finish in bind.
 * bind resolves the nine children by id in field order and throws a NullPointerException naming
 * the first id it cannot find. Callers read the public fields directly, and getRoot returns the
 * top view.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class DialogAddMorePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crossAddMorePost;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivAskADoubt;

  @NonNull
  public final ImageView ivAskDoubtArrow1;

  @NonNull
  public final ImageView ivPostQuestionArrow1;

  /**
   * This field and llAskADoubtAddPost are bound from two distinct ids, ll_as_a_doubt_add_post and
   * ll_ask_a_doubt_add_post, and bind requires both to exist in the layout.
   */
  @NonNull
  public final LinearLayout llAsADoubtAddPost;

  @NonNull
  public final LinearLayout llAskADoubtAddPost;

  @NonNull
  public final LinearLayout llCreatePoll;

  @NonNull
  public final LinearLayout llShareInformationAddPost;

  /**
   * The constructor is private, so only bind creates instances, and every argument has already
   * passed a null check.
   */
  private DialogAddMorePostBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView crossAddMorePost, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivAskADoubt, @NonNull ImageView ivAskDoubtArrow1,
      @NonNull ImageView ivPostQuestionArrow1, @NonNull LinearLayout llAsADoubtAddPost,
      @NonNull LinearLayout llAskADoubtAddPost, @NonNull LinearLayout llCreatePoll,
      @NonNull LinearLayout llShareInformationAddPost) {
    this.rootView = rootView;
    this.crossAddMorePost = crossAddMorePost;
    this.ivArrow1 = ivArrow1;
    this.ivAskADoubt = ivAskADoubt;
    this.ivAskDoubtArrow1 = ivAskDoubtArrow1;
    this.ivPostQuestionArrow1 = ivPostQuestionArrow1;
    this.llAsADoubtAddPost = llAsADoubtAddPost;
    this.llAskADoubtAddPost = llAskADoubtAddPost;
    this.llCreatePoll = llCreatePoll;
    this.llShareInformationAddPost = llShareInformationAddPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddMorePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMorePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches inside the inflater.
    // Attachment, if requested, is the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_more_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMorePostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Nine lookups follow. A break at any of them skips the constructor call, and id then holds
    // the id of that lookup for the message.
    missingId: {
      id = R.id.cross_add_more_post;
      ImageView crossAddMorePost = (ImageView) rootView.findViewById(id);
      if (crossAddMorePost == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = (ImageView) rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_ask_a_doubt;
      ImageView ivAskADoubt = (ImageView) rootView.findViewById(id);
      if (ivAskADoubt == null) {
        break missingId;
      }

      id = R.id.iv_ask_doubt_arrow1;
      ImageView ivAskDoubtArrow1 = (ImageView) rootView.findViewById(id);
      if (ivAskDoubtArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_post_question_arrow1;
      ImageView ivPostQuestionArrow1 = (ImageView) rootView.findViewById(id);
      if (ivPostQuestionArrow1 == null) {
        break missingId;
      }

      id = R.id.ll_as_a_doubt_add_post;
      LinearLayout llAsADoubtAddPost = (LinearLayout) rootView.findViewById(id);
      if (llAsADoubtAddPost == null) {
        break missingId;
      }

      id = R.id.ll_ask_a_doubt_add_post;
      LinearLayout llAskADoubtAddPost = (LinearLayout) rootView.findViewById(id);
      if (llAskADoubtAddPost == null) {
        break missingId;
      }

      id = R.id.ll_create_poll;
      LinearLayout llCreatePoll = (LinearLayout) rootView.findViewById(id);
      if (llCreatePoll == null) {
        break missingId;
      }

      id = R.id.ll_share_information_add_post;
      LinearLayout llShareInformationAddPost = (LinearLayout) rootView.findViewById(id);
      if (llShareInformationAddPost == null) {
        break missingId;
      }

      // All nine views were found. The root is cast to LinearLayout last, so a layout whose root
      // has another type fails here with ClassCastException.
      return new DialogAddMorePostBinding((LinearLayout) rootView, crossAddMorePost, ivArrow1,
          ivAskADoubt, ivAskDoubtArrow1, ivPostQuestionArrow1, llAsADoubtAddPost, llAskADoubtAddPost,
          llCreatePoll, llShareInformationAddPost);
    }
    // For example, a layout without cross_add_more_post breaks at the first lookup, and the
    // message ends with its id/cross_add_more_post resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
