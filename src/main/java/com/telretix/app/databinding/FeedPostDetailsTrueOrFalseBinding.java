/*
 * Connects the views of the feed_post_details_true_or_false layout to typed fields so callers can
 * reach each one without their own lookups. inflate builds the view tree from the layout,
 * optionally adds it to a parent, and hands the root to bind. bind finds every required child by
 * id in a fixed order and passes them all to the private constructor, which is the only place the
 * fields are set. Because bind throws on the first missing id, a returned binding has every field
 * filled. The root must be a LinearLayout, since bind casts it to one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, or from inflate through bind, because the constructor is private.
 */
public final class FeedPostDetailsTrueOrFalseBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and holds the child view that bind found under its matching
   * id, so none of them is null on a constructed binding.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ConstraintLayout cancelLayout;

  /**
   * Typed as CircleImageView, so bind's assignment casts the found view to that class rather than
   * to a plain ImageView.
   */
  @NonNull
  public final CircleImageView civFeedPostImage;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * divider and divider2 are plain View fields, so any view class under those ids passes the cast
   * in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout feedLayout;

  @NonNull
  public final ImageView feedPostTypeImg;

  @NonNull
  public final TextView followersCount;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgFollowPlus;

  @NonNull
  public final ImageView ivMoreOption;

  @NonNull
  public final ImageView ivSelected1False;

  @NonNull
  public final ImageView ivSelected1True;

  @NonNull
  public final LinearLayout likeFeed;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout llFalse;

  @NonNull
  public final LinearLayout llFeedComment;

  @NonNull
  public final LinearLayout llFeedPostTypeTF;

  @NonNull
  public final LinearLayout llTrue;

  @NonNull
  public final LinearLayout shareClick;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvFeedPostFalse;

  @NonNull
  public final TextView tvFeedPostFalseHintNew;

  @NonNull
  public final TextView tvFeedPostQuestion;

  @NonNull
  public final TextView tvFeedPostTime;

  @NonNull
  public final TextView tvFeedPostTitle;

  @NonNull
  public final TextView tvFeedPostTotalAttempt;

  @NonNull
  public final TextView tvFeedPostTotalComment;

  @NonNull
  public final TextView tvFeedPostTrue;

  @NonNull
  public final TextView tvFeedPostTrueHintNew;

  @NonNull
  public final TextView tvFeedPostUser;

  @NonNull
  public final TextView txtFollow;

  /**
   * Takes the root and every child in the same order bind looks them up. Since nothing outside the
   * class can call it, the non-null guarantee rests entirely on bind's checks.
   */
  private FeedPostDetailsTrueOrFalseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView cancelButton,
      @NonNull ConstraintLayout cancelLayout, @NonNull CircleImageView civFeedPostImage,
      @NonNull ConstraintLayout constraintLayout7, @NonNull View divider,
      @NonNull View divider2, @NonNull LinearLayout feedLayout, @NonNull ImageView feedPostTypeImg,
      @NonNull TextView followersCount, @NonNull ImageView imgBookmark,
      @NonNull ImageView imgFollowPlus, @NonNull ImageView ivMoreOption,
      @NonNull ImageView ivSelected1False, @NonNull ImageView ivSelected1True,
      @NonNull LinearLayout likeFeed, @NonNull ImageView likeImage, @NonNull LinearLayout llFalse,
      @NonNull LinearLayout llFeedComment, @NonNull LinearLayout llFeedPostTypeTF,
      @NonNull LinearLayout llTrue, @NonNull LinearLayout shareClick,
      @NonNull ConstraintLayout topContainer, @NonNull TextView tvFeedPostFalse,
      @NonNull TextView tvFeedPostFalseHintNew, @NonNull TextView tvFeedPostQuestion,
      @NonNull TextView tvFeedPostTime, @NonNull TextView tvFeedPostTitle,
      @NonNull TextView tvFeedPostTotalAttempt, @NonNull TextView tvFeedPostTotalComment,
      @NonNull TextView tvFeedPostTrue, @NonNull TextView tvFeedPostTrueHintNew,
      @NonNull TextView tvFeedPostUser, @NonNull TextView txtFollow) {
    // Plain field copies; no view is inspected or changed here.
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.cancelButton = cancelButton;
    this.cancelLayout = cancelLayout;
    this.civFeedPostImage = civFeedPostImage;
    this.constraintLayout7 = constraintLayout7;
    this.divider = divider;
    this.divider2 = divider2;
    this.feedLayout = feedLayout;
    this.feedPostTypeImg = feedPostTypeImg;
    this.followersCount = followersCount;
    this.imgBookmark = imgBookmark;
    this.imgFollowPlus = imgFollowPlus;
    this.ivMoreOption = ivMoreOption;
    this.ivSelected1False = ivSelected1False;
    this.ivSelected1True = ivSelected1True;
    this.likeFeed = likeFeed;
    this.likeImage = likeImage;
    this.llFalse = llFalse;
    this.llFeedComment = llFeedComment;
    this.llFeedPostTypeTF = llFeedPostTypeTF;
    this.llTrue = llTrue;
    this.shareClick = shareClick;
    this.topContainer = topContainer;
    this.tvFeedPostFalse = tvFeedPostFalse;
    this.tvFeedPostFalseHintNew = tvFeedPostFalseHintNew;
    this.tvFeedPostQuestion = tvFeedPostQuestion;
    this.tvFeedPostTime = tvFeedPostTime;
    this.tvFeedPostTitle = tvFeedPostTitle;
    this.tvFeedPostTotalAttempt = tvFeedPostTotalAttempt;
    this.tvFeedPostTotalComment = tvFeedPostTotalComment;
    this.tvFeedPostTrue = tvFeedPostTrue;
    this.tvFeedPostTrueHintNew = tvFeedPostTrueHintNew;
    this.tvFeedPostUser = tvFeedPostUser;
    this.txtFollow = txtFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, already cast to LinearLayout.
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params from a parent
   * and the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static FeedPostDetailsTrueOrFalseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static FeedPostDetailsTrueOrFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout's own root rather than the
    // parent; a non-null parent only supplies the layout params for that root.
    View root = inflater.inflate(R.layout.feed_post_details_true_or_false, parent, false);
    if (attachToParent) {
      // The add happens after inflation but before bind, so if a lookup in bind fails, the
      // exception is thrown with the view already attached to parent.
      parent.addView(root);
    }
    // The returned binding's getRoot is the inflated root whether or not it was added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout whose subtree holds a view under each required
   * id; findViewById searches rootView and all its descendants.
   */
  @NonNull
  public static FeedPostDetailsTrueOrFalseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets every failed check jump straight to the error path below with id
    // still set to the failing lookup. The block ends in a return, so the code after it runs only
    // through a break.
    missingId: {
      // id is reassigned before every lookup, so at any break it names the lookup that just
      // failed.
      id = R.id.bottomContainer;
      // findViewById is generic, so this assignment casts the found view to LinearLayout; a view
      // of another class under this id fails with ClassCastException here instead of reaching the
      // null check.
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ImageView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelLayout;
      ConstraintLayout cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.civ_feed_post_image;
      CircleImageView civFeedPostImage = rootView.findViewById(id);
      if (civFeedPostImage == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.feedLayout;
      LinearLayout feedLayout = rootView.findViewById(id);
      if (feedLayout == null) {
        break missingId;
      }

      id = R.id.feed_post_type_img;
      ImageView feedPostTypeImg = rootView.findViewById(id);
      if (feedPostTypeImg == null) {
        break missingId;
      }

      id = R.id.followersCount;
      TextView followersCount = rootView.findViewById(id);
      if (followersCount == null) {
        break missingId;
      }

      id = R.id.img_bookmark;
      ImageView imgBookmark = rootView.findViewById(id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.img_follow_plus;
      ImageView imgFollowPlus = rootView.findViewById(id);
      if (imgFollowPlus == null) {
        break missingId;
      }

      id = R.id.iv_more_option;
      ImageView ivMoreOption = rootView.findViewById(id);
      if (ivMoreOption == null) {
        break missingId;
      }

      id = R.id.iv_selected_1_false;
      ImageView ivSelected1False = rootView.findViewById(id);
      if (ivSelected1False == null) {
        break missingId;
      }

      id = R.id.iv_selected_1_true;
      ImageView ivSelected1True = rootView.findViewById(id);
      if (ivSelected1True == null) {
        break missingId;
      }

      id = R.id.like_feed;
      LinearLayout likeFeed = rootView.findViewById(id);
      if (likeFeed == null) {
        break missingId;
      }

      id = R.id.like_image;
      ImageView likeImage = rootView.findViewById(id);
      if (likeImage == null) {
        break missingId;
      }

      // Order matters only for which id gets reported: if both ll_false and ll_true are absent,
      // the message names ll_false, because it is checked first and the break skips the rest.
      id = R.id.ll_false;
      LinearLayout llFalse = rootView.findViewById(id);
      if (llFalse == null) {
        break missingId;
      }

      id = R.id.ll_feed_comment;
      LinearLayout llFeedComment = rootView.findViewById(id);
      if (llFeedComment == null) {
        break missingId;
      }

      id = R.id.ll_feed_post_type_t_f;
      LinearLayout llFeedPostTypeTF = rootView.findViewById(id);
      if (llFeedPostTypeTF == null) {
        break missingId;
      }

      id = R.id.ll_true;
      LinearLayout llTrue = rootView.findViewById(id);
      if (llTrue == null) {
        break missingId;
      }

      id = R.id.share_click;
      LinearLayout shareClick = rootView.findViewById(id);
      if (shareClick == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_false;
      TextView tvFeedPostFalse = rootView.findViewById(id);
      if (tvFeedPostFalse == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_false_hint_new;
      TextView tvFeedPostFalseHintNew = rootView.findViewById(id);
      if (tvFeedPostFalseHintNew == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_question;
      TextView tvFeedPostQuestion = rootView.findViewById(id);
      if (tvFeedPostQuestion == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_time;
      TextView tvFeedPostTime = rootView.findViewById(id);
      if (tvFeedPostTime == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_title;
      TextView tvFeedPostTitle = rootView.findViewById(id);
      if (tvFeedPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_total_attempt;
      TextView tvFeedPostTotalAttempt = rootView.findViewById(id);
      if (tvFeedPostTotalAttempt == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_total_comment;
      TextView tvFeedPostTotalComment = rootView.findViewById(id);
      if (tvFeedPostTotalComment == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_true;
      TextView tvFeedPostTrue = rootView.findViewById(id);
      if (tvFeedPostTrue == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_true_hint_new;
      TextView tvFeedPostTrueHintNew = rootView.findViewById(id);
      if (tvFeedPostTrueHintNew == null) {
        break missingId;
      }

      id = R.id.tv_feed_post_user;
      TextView tvFeedPostUser = rootView.findViewById(id);
      if (tvFeedPostUser == null) {
        break missingId;
      }

      // Last of the 34 lookups; reaching the return below means every one of them found a view.
      id = R.id.txt_follow;
      TextView txtFollow = rootView.findViewById(id);
      if (txtFollow == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes only after all lookups pass, so a root of
      // another class fails with ClassCastException rather than with the missing-view message.
      return new FeedPostDetailsTrueOrFalseBinding((LinearLayout) rootView, bottomContainer,
          cancelButton, cancelLayout, civFeedPostImage, constraintLayout7, divider, divider2,
          feedLayout, feedPostTypeImg, followersCount, imgBookmark, imgFollowPlus, ivMoreOption,
          ivSelected1False, ivSelected1True, likeFeed, likeImage, llFalse, llFeedComment,
          llFeedPostTypeTF, llTrue, shareClick, topContainer, tvFeedPostFalse,
          tvFeedPostFalseHintNew, tvFeedPostQuestion, tvFeedPostTime, tvFeedPostTitle,
          tvFeedPostTotalAttempt, tvFeedPostTotalComment, tvFeedPostTrue, tvFeedPostTrueHintNew,
          tvFeedPostUser, txtFollow);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns that int
    // into its text name, which ends in id/txt_follow when the last check is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown as NullPointerException rather than returned as null, so neither inflate
    // nor bind ever hands back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
