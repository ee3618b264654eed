/*
 * Wraps the view tree of the feed_post_details_mcq layout and exposes its child views, including a
 * RecyclerView, as public final fields. Both inflate overloads end in bind, and callers may also
 * hand an already inflated tree straight to bind. bind finds each required view by id in a fixed
 * order and, at the first one it cannot find, throws a NullPointerException naming that id. Unlike
 * the image binding, feedLayout is found by its own id instead of being the root view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Built only through bind, since the constructor is private; every field is set once and never
 * reassigned.
 */
public final class FeedPostDetailsMcqBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the view passed to bind, which must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final CircleImageView civFeedPostImage;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * Found by id within the tree. It is a separate view from the root unless the root itself
   * carries this id, since findViewById also matches the view it is called on.
   */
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
  public final LinearLayout likeFeed;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout llFeedComment;

  /**
   * Handed over as found; nothing here sets an adapter or layout manager, so it shows no items
   * until a caller configures it.
   */
  @NonNull
  public final RecyclerView mcqRecyclerview;

  @NonNull
  public final LinearLayout shareClick;

  @NonNull
  public final ConstraintLayout topContainer;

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
  public final TextView tvFeedPostUser;

  @NonNull
  public final TextView txtFollow;

  /**
   * Only copies references into fields. bind has already rejected any null view, so every
   * parameter is non-null when this runs.
   */
  private FeedPostDetailsMcqBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView cancelButton,
      @NonNull ConstraintLayout cancelLayout, @NonNull CircleImageView civFeedPostImage,
      @NonNull ConstraintLayout constraintLayout7, @NonNull View divider, @NonNull View divider2,
      @NonNull LinearLayout feedLayout, @NonNull ImageView feedPostTypeImg,
      @NonNull TextView followersCount, @NonNull ImageView imgBookmark,
      @NonNull ImageView imgFollowPlus, @NonNull ImageView ivMoreOption,
      @NonNull LinearLayout likeFeed, @NonNull ImageView likeImage,
      @NonNull LinearLayout llFeedComment, @NonNull RecyclerView mcqRecyclerview,
      @NonNull LinearLayout shareClick, @NonNull ConstraintLayout topContainer,
      @NonNull TextView tvFeedPostQuestion, @NonNull TextView tvFeedPostTime,
      @NonNull TextView tvFeedPostTitle, @NonNull TextView tvFeedPostTotalAttempt,
      @NonNull TextView tvFeedPostTotalComment, @NonNull TextView tvFeedPostUser,
      @NonNull TextView txtFollow) {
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
    this.likeFeed = likeFeed;
    this.likeImage = likeImage;
    this.llFeedComment = llFeedComment;
    this.mcqRecyclerview = mcqRecyclerview;
    this.shareClick = shareClick;
    this.topContainer = topContainer;
    this.tvFeedPostQuestion = tvFeedPostQuestion;
    this.tvFeedPostTime = tvFeedPostTime;
    this.tvFeedPostTitle = tvFeedPostTitle;
    this.tvFeedPostTotalAttempt = tvFeedPostTotalAttempt;
    this.tvFeedPostTotalComment = tvFeedPostTotalComment;
    this.tvFeedPostUser = tvFeedPostUser;
    this.txtFollow = txtFollow;
  }

  /**
   * Gives callers the top LinearLayout to attach to a parent or display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no container
   * layout parameters.
   */
  @NonNull
  public static FeedPostDetailsMcqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPostDetailsMcqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent. Passing the
    // parent still lets the inflater create layout parameters suited to that container.
    View root = inflater.inflate(R.layout.feed_post_details_mcq, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException. The view is added only after inflation, so root stays the layout's own
    // top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to LinearLayout only after every lookup succeeds, so a root of another type
   * gets past all the lookups and then throws ClassCastException. Views are searched among the
   * root and its descendants.
   */
  @NonNull
  public static FeedPostDetailsMcqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break jumps to the error path below with id holding the id that failed; the block ends
    // in a return, so a successful pass never reaches that path.
    missingId: {
      id = R.id.bottomContainer;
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

      // Checked in order after divider2, so if both divider2 and feedLayout are absent, the error
      // names divider2.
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

      id = R.id.ll_feed_comment;
      LinearLayout llFeedComment = rootView.findViewById(id);
      if (llFeedComment == null) {
        break missingId;
      }

      // Checked after ll_feed_comment and before share_click; when the first missing id is this
      // one, bind throws here without checking the remaining views.
      id = R.id.mcq_recyclerview;
      RecyclerView mcqRecyclerview = rootView.findViewById(id);
      if (mcqRecyclerview == null) {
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

      id = R.id.tv_feed_post_user;
      TextView tvFeedPostUser = rootView.findViewById(id);
      if (tvFeedPostUser == null) {
        break missingId;
      }

      id = R.id.txt_follow;
      TextView txtFollow = rootView.findViewById(id);
      if (txtFollow == null) {
        break missingId;
      }

      // Only the root is cast; every other argument already has the field's type through
      // findViewById's generic return.
      return new FeedPostDetailsMcqBinding((LinearLayout) rootView, bottomContainer, cancelButton,
          cancelLayout, civFeedPostImage, constraintLayout7, divider, divider2, feedLayout,
          feedPostTypeImg, followersCount, imgBookmark, imgFollowPlus, ivMoreOption, likeFeed,
          likeImage, llFeedComment, mcqRecyclerview, shareClick, topContainer, tvFeedPostQuestion,
          tvFeedPostTime, tvFeedPostTitle, tvFeedPostTotalAttempt, tvFeedPostTotalComment,
          tvFeedPostUser, txtFollow);
    }
    // Reached only through a break. getResourceName converts the failed int id into a name of the
    // form package:type/entry, so a missing mcq_recyclerview yields a message ending in
    // id/mcq_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
