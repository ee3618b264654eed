/*
 * Holds direct references to the views of the feed_post_details_mrq layout so callers can reach
 * them without repeated lookups. Either inflate method builds the view tree and then hands its
 * root to bind. bind finds each child by id and calls the private constructor only once every view
 * is present. The result keeps those references fixed for its lifetime, and any absent view makes
 * bind throw instead of returning a partly filled object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field is final and set once in the constructor, so a given instance always points at
 * the same view objects. Re-binding a different tree means calling bind again.
 */
public final class FeedPostDetailsMrqBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view passed to bind, cast to
   * LinearLayout.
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
  public final CardView cvMrqSubmitClick;

  /**
   * Declared as plain View because only a View is needed here. The layout may use any view type
   * for this id.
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
  public final LinearLayout likeFeed;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout llFeedComment;

  @NonNull
  public final RecyclerView mrqRecyclerView;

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
   * Private, so instances only come from bind, which has already confirmed every argument is
   * non-null. The parameter order must match the argument order in bind's return statement.
   */
  private FeedPostDetailsMrqBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView cancelButton,
      @NonNull ConstraintLayout cancelLayout, @NonNull CircleImageView civFeedPostImage,
      @NonNull ConstraintLayout constraintLayout7, @NonNull CardView cvMrqSubmitClick,
      @NonNull View divider, @NonNull View divider2, @NonNull LinearLayout feedLayout,
      @NonNull ImageView feedPostTypeImg, @NonNull TextView followersCount,
      @NonNull ImageView imgBookmark, @NonNull ImageView imgFollowPlus,
      @NonNull ImageView ivMoreOption, @NonNull LinearLayout likeFeed,
      @NonNull ImageView likeImage, @NonNull LinearLayout llFeedComment,
      @NonNull RecyclerView mrqRecyclerView, @NonNull LinearLayout shareClick,
      @NonNull ConstraintLayout topContainer, @NonNull TextView tvFeedPostQuestion,
      @NonNull TextView tvFeedPostTime, @NonNull TextView tvFeedPostTitle,
      @NonNull TextView tvFeedPostTotalAttempt, @NonNull TextView tvFeedPostTotalComment,
      @NonNull TextView tvFeedPostUser, @NonNull TextView txtFollow) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.cancelButton = cancelButton;
    this.cancelLayout = cancelLayout;
    this.civFeedPostImage = civFeedPostImage;
    this.constraintLayout7 = constraintLayout7;
    this.cvMrqSubmitClick = cvMrqSubmitClick;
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
    this.mrqRecyclerView = mrqRecyclerView;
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
   * Returns the outer LinearLayout. This is the view a caller adds to a window or container, such
   * as when setting an activity's content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters from a parent are not applied
   * to the root. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FeedPostDetailsMrqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static FeedPostDetailsMrqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With a parent,
    // this call returns the inflated root itself rather than the parent, and the parent still
    // supplies layout parameters. Attaching happens separately just below.
    View root = inflater.inflate(R.layout.feed_post_details_mrq, parent, false);
    // Adding the view by hand keeps root pointing at the layout's own root. That is the view bind
    // expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one built by inflate. The root must
   * be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FeedPostDetailsMrqBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path below. The checks run in field order, and the first absent view stops the search.
    missingId: {
      id = R.id.bottomContainer;
      // findViewById searches rootView and its descendants. A view found with the right id but an
      // incompatible type would fail the implicit cast here, not the null check.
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

      id = R.id.cv_mrq_submit_click;
      CardView cvMrqSubmitClick = rootView.findViewById(id);
      if (cvMrqSubmitClick == null) {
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

      id = R.id.mrq_recycler_view;
      RecyclerView mrqRecyclerView = rootView.findViewById(id);
      if (mrqRecyclerView == null) {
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

      // Reached only if all 27 lookups returned non-null views. rootView is the only reference not
      // checked by id; its type is enforced by this cast.
      return new FeedPostDetailsMrqBinding((LinearLayout) rootView, bottomContainer, cancelButton,
          cancelLayout, civFeedPostImage, constraintLayout7, cvMrqSubmitClick, divider, divider2,
          feedLayout, feedPostTypeImg, followersCount, imgBookmark, imgFollowPlus, ivMoreOption,
          likeFeed, likeImage, llFeedComment, mrqRecyclerView, shareClick, topContainer,
          tvFeedPostQuestion, tvFeedPostTime, tvFeedPostTitle, tvFeedPostTotalAttempt,
          tvFeedPostTotalComment, tvFeedPostUser, txtFollow);
    }
    // At this point id still holds the value of the lookup that failed. For example, if
    // cancelButton is absent, id is R.id.cancelButton, and getResourceName turns it into the full
    // package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view as soon as binding happens, rather than when
    // a field is first used. The message ends with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
