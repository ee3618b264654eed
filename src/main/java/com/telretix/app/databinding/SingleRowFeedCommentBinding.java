/*
 * Binds the single_row_feed_comment layout, under a LinearLayout root, to twenty typed view
 * references: one CircleImageView, three ImageViews, four LinearLayouts and twelve TextViews. The
 * inflate overloads inflate the layout and pass it to bind, and bind can also be called directly
 * on a view tree that already exists. bind checks every reference, in field order, before it
 * builds the object, so a returned binding never holds a null view. A layout that lacks any of the
 * twenty fails at once with the name of the first missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class SingleRowFeedCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CircleImageView, so the civ_comment_image view in the layout must be that class;
   * the assignment from findViewById's generic result otherwise throws ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView civCommentImage;

  @NonNull
  public final TextView commentType1Text;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView ivCommentLike;

  @NonNull
  public final ImageView ivMoreOptionCooment;

  /**
   * llCommentLike, llCommentReplyClick and the two type containers are exposed here only as
   * LinearLayout references; this class attaches no listeners or behaviour to any of them.
   */
  @NonNull
  public final LinearLayout llCommentLike;

  @NonNull
  public final LinearLayout llCommentReplyClick;

  @NonNull
  public final LinearLayout llCommentType1;

  @NonNull
  public final LinearLayout llCommentType2;

  @NonNull
  public final TextView tvComment2Details;

  @NonNull
  public final TextView tvCommentDetails;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentOutOfScore;

  @NonNull
  public final TextView tvCommentPathsala;

  @NonNull
  public final TextView tvCommentRank;

  @NonNull
  public final TextView tvCommentRankOutOf;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentScore;

  @NonNull
  public final TextView tvCommentTime;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   * Twelve parameters share the TextView type, so two of them swapped in bind's call would still
   * compile but wire the wrong views to these fields; the order here and in bind must stay
   * matched.
   */
  private SingleRowFeedCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civCommentImage, @NonNull TextView commentType1Text,
      @NonNull ImageView imgComment, @NonNull ImageView ivCommentLike,
      @NonNull ImageView ivMoreOptionCooment, @NonNull LinearLayout llCommentLike,
      @NonNull LinearLayout llCommentReplyClick, @NonNull LinearLayout llCommentType1,
      @NonNull LinearLayout llCommentType2, @NonNull TextView tvComment2Details,
      @NonNull TextView tvCommentDetails, @NonNull TextView tvCommentLike,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentOutOfScore,
      @NonNull TextView tvCommentPathsala, @NonNull TextView tvCommentRank,
      @NonNull TextView tvCommentRankOutOf, @NonNull TextView tvCommentReply,
      @NonNull TextView tvCommentScore, @NonNull TextView tvCommentTime) {
    this.rootView = rootView;
    this.civCommentImage = civCommentImage;
    this.commentType1Text = commentType1Text;
    this.imgComment = imgComment;
    this.ivCommentLike = ivCommentLike;
    this.ivMoreOptionCooment = ivMoreOptionCooment;
    this.llCommentLike = llCommentLike;
    this.llCommentReplyClick = llCommentReplyClick;
    this.llCommentType1 = llCommentType1;
    this.llCommentType2 = llCommentType2;
    this.tvComment2Details = tvComment2Details;
    this.tvCommentDetails = tvCommentDetails;
    this.tvCommentLike = tvCommentLike;
    this.tvCommentName = tvCommentName;
    this.tvCommentOutOfScore = tvCommentOutOfScore;
    this.tvCommentPathsala = tvCommentPathsala;
    this.tvCommentRank = tvCommentRank;
    this.tvCommentRankOutOf = tvCommentRankOutOf;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentScore = tvCommentScore;
    this.tvCommentTime = tvCommentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to turn them into layout
    // params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent without
    // adding it; attaching is left to the next step, so both paths end in bind.
    View root = inflater.inflate(R.layout.single_row_feed_comment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowFeedCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves id set to that view's id and breaks to the code after the block,
    // skipping the constructor call.
    missingId: {
      id = R.id.civ_comment_image;
      CircleImageView civCommentImage = rootView.findViewById(id);
      if (civCommentImage == null) {
        break missingId;
      }

      id = R.id.comment_type1_text;
      TextView commentType1Text = rootView.findViewById(id);
      if (commentType1Text == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = rootView.findViewById(id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.iv_comment_like;
      ImageView ivCommentLike = rootView.findViewById(id);
      if (ivCommentLike == null) {
        break missingId;
      }

      id = R.id.iv_more_option_cooment;
      ImageView ivMoreOptionCooment = rootView.findViewById(id);
      if (ivMoreOptionCooment == null) {
        break missingId;
      }

      id = R.id.ll_comment_like;
      LinearLayout llCommentLike = rootView.findViewById(id);
      if (llCommentLike == null) {
        break missingId;
      }

      id = R.id.ll_comment_reply_click;
      LinearLayout llCommentReplyClick = rootView.findViewById(id);
      if (llCommentReplyClick == null) {
        break missingId;
      }

      id = R.id.ll_comment_type_1;
      LinearLayout llCommentType1 = rootView.findViewById(id);
      if (llCommentType1 == null) {
        break missingId;
      }

      id = R.id.ll_comment_type_2;
      LinearLayout llCommentType2 = rootView.findViewById(id);
      if (llCommentType2 == null) {
        break missingId;
      }

      // tv_comment2_details and tv_comment_details are separate ids, each looked up and checked on
      // its own, so the layout must contain both.
      id = R.id.tv_comment2_details;
      TextView tvComment2Details = rootView.findViewById(id);
      if (tvComment2Details == null) {
        break missingId;
      }

      id = R.id.tv_comment_details;
      TextView tvCommentDetails = rootView.findViewById(id);
      if (tvCommentDetails == null) {
        break missingId;
      }

      id = R.id.tv_comment_like;
      TextView tvCommentLike = rootView.findViewById(id);
      if (tvCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = rootView.findViewById(id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_out_of_score;
      TextView tvCommentOutOfScore = rootView.findViewById(id);
      if (tvCommentOutOfScore == null) {
        break missingId;
      }

      id = R.id.tv_comment_pathsala;
      TextView tvCommentPathsala = rootView.findViewById(id);
      if (tvCommentPathsala == null) {
        break missingId;
      }

      id = R.id.tv_comment_rank;
      TextView tvCommentRank = rootView.findViewById(id);
      if (tvCommentRank == null) {
        break missingId;
      }

      id = R.id.tv_comment_rank_out_of;
      TextView tvCommentRankOutOf = rootView.findViewById(id);
      if (tvCommentRankOutOf == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      TextView tvCommentReply = rootView.findViewById(id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_score;
      TextView tvCommentScore = rootView.findViewById(id);
      if (tvCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      // Reached only once all twenty lookups have returned non-null views; the LinearLayout cast
      // requires the layout's root to be a LinearLayout.
      return new SingleRowFeedCommentBinding((LinearLayout) rootView, civCommentImage,
          commentType1Text, imgComment, ivCommentLike, ivMoreOptionCooment, llCommentLike,
          llCommentReplyClick, llCommentType1, llCommentType2, tvComment2Details, tvCommentDetails,
          tvCommentLike, tvCommentName, tvCommentOutOfScore, tvCommentPathsala, tvCommentRank,
          tvCommentRankOutOf, tvCommentReply, tvCommentScore, tvCommentTime);
    }
    // For example, if civ_comment_image and comment_type1_text are found but img_comment is not,
    // id is R.id.img_comment here. The exception message then ends with that id's full resource
    // name, and the seventeen views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
