/*
 * Wraps the reply-comment screen and hands out typed references to its fifteen named child views
 * and its LinearLayout root. Callers either use an inflate method, which builds the tree from
 * R.layout.activity_reply_comment and passes it to bind, or call bind on a tree they already have.
 * bind finds each child once by id, so after construction every public field points at a view
 * inside getRoot() and no later lookup is needed. If any child is absent, construction stops with
 * a NullPointerException that names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityReplyCommentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(), which returns the same LinearLayout that was
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReplyCommentText;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final ImageView ivReplyClickNext;

  @NonNull
  public final LinearLayout llReplyAttachmentComment;

  @NonNull
  public final LinearLayout llReplyCameraComment;

  @NonNull
  public final LinearLayout llReplyCommentSend;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final RecyclerView rvReplyCommentList;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtReply;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so an instance can only come from bind, which checks that every argument was found in
   * the same view tree.
   */
  private ActivityReplyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReplyCommentText, @NonNull ImageView imgComment,
      @NonNull ImageView imgLike, @NonNull ImageView imgMenu, @NonNull ImageView imgReply,
      @NonNull ImageView ivReplyClickNext, @NonNull LinearLayout llReplyAttachmentComment,
      @NonNull LinearLayout llReplyCameraComment, @NonNull LinearLayout llReplyCommentSend,
      @NonNull TextView profileName, @NonNull CircleImageView profilePic,
      @NonNull RecyclerView rvReplyCommentList, @NonNull TextView txtLike,
      @NonNull TextView txtReply, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etReplyCommentText = etReplyCommentText;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.imgMenu = imgMenu;
    this.imgReply = imgReply;
    this.ivReplyClickNext = ivReplyClickNext;
    this.llReplyAttachmentComment = llReplyAttachmentComment;
    this.llReplyCameraComment = llReplyCameraComment;
    this.llReplyCommentSend = llReplyCommentSend;
    this.profileName = profileName;
    this.profilePic = profilePic;
    this.rvReplyCommentList = rvReplyCommentList;
    this.txtLike = txtLike;
    this.txtReply = txtReply;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, while the parent is still used to build suitable layout params. When attachToParent
    // is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_reply_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is checked the same way whether it came from inflate or was passed to bind
    // directly.
    return bind(root);
  }

  @NonNull
  public static ActivityReplyCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // set to the view that was not found. Lookups run in a fixed order and stop at the first miss.
    // For example, if img_like is absent, id equals R.id.img_like and img_menu onward are never
    // searched.
    missingId: {
      id = R.id.et_reply_comment_text;
      EditText etReplyCommentText = rootView.findViewById(id);
      if (etReplyCommentText == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = rootView.findViewById(id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_reply;
      ImageView imgReply = rootView.findViewById(id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.iv_reply_click_next;
      ImageView ivReplyClickNext = rootView.findViewById(id);
      if (ivReplyClickNext == null) {
        break missingId;
      }

      id = R.id.ll_reply_attachment_comment;
      LinearLayout llReplyAttachmentComment = rootView.findViewById(id);
      if (llReplyAttachmentComment == null) {
        break missingId;
      }

      id = R.id.ll_reply_camera_comment;
      LinearLayout llReplyCameraComment = rootView.findViewById(id);
      if (llReplyCameraComment == null) {
        break missingId;
      }

      id = R.id.ll_reply_comment_send;
      LinearLayout llReplyCommentSend = rootView.findViewById(id);
      if (llReplyCommentSend == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircleImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.rv_reply_comment_list;
      RecyclerView rvReplyCommentList = rootView.findViewById(id);
      if (rvReplyCommentList == null) {
        break missingId;
      }

      id = R.id.txt_like;
      TextView txtLike = rootView.findViewById(id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txt_reply;
      TextView txtReply = rootView.findViewById(id);
      if (txtReply == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the root to be a
      // LinearLayout, and any other view type fails here with a ClassCastException.
      return new ActivityReplyCommentBinding((LinearLayout) rootView, etReplyCommentText, imgComment,
          imgLike, imgMenu, imgReply, ivReplyClickNext, llReplyAttachmentComment,
          llReplyCameraComment, llReplyCommentSend, profileName, profilePic, rvReplyCommentList,
          txtLike, txtReply, txtTitle);
    }
    // getResourceName turns the stored numeric id into its full resource name, so the exception
    // names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
