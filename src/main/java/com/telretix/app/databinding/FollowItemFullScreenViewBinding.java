/*
 * Connects the full-screen follow item layout to typed view references. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind looks up fifteen required
 * children by ID and hands them, with the root, to the private constructor. If a child is missing,
 * bind throws an exception naming its ID, so a caller either gets a binding with every field set
 * or gets no binding at all.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FollowItemFullScreenViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final TextView courseCount;

  @NonNull public final TextView followBtn;

  @NonNull public final ImageView imgMenu;

  @NonNull public final ConstraintLayout interestContainer;

  @NonNull public final ImageView ivYoutube;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RatingBar rbPopular;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so this field and getRoot refer
   * to one ConstraintLayout.
   */
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final TextView studentsCount;

  @NonNull public final TextView tvPopularRating;

  @NonNull public final TextView tvShowIntrest;

  @NonNull public final TextView tvShowMore;

  @NonNull public final TextView tvShowValue;

  @NonNull public final TextView tvSpecialBadges;

  @NonNull public final TextView tvTimeRemaining;

  @NonNull public final TextView tvYoutubeClassTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private FollowItemFullScreenViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseCount, @NonNull TextView followBtn, @NonNull ImageView imgMenu,
      @NonNull ConstraintLayout interestContainer, @NonNull ImageView ivYoutube,
      @NonNull ProgressBar progressBar, @NonNull RatingBar rbPopular,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView studentsCount,
      @NonNull TextView tvPopularRating, @NonNull TextView tvShowIntrest,
      @NonNull TextView tvShowMore, @NonNull TextView tvShowValue,
      @NonNull TextView tvSpecialBadges, @NonNull TextView tvTimeRemaining,
      @NonNull TextView tvYoutubeClassTitle) {
    this.rootView = rootView;
    this.courseCount = courseCount;
    this.followBtn = followBtn;
    this.imgMenu = imgMenu;
    this.interestContainer = interestContainer;
    this.ivYoutube = ivYoutube;
    this.progressBar = progressBar;
    this.rbPopular = rbPopular;
    this.rootLayout = rootLayout;
    this.studentsCount = studentsCount;
    this.tvPopularRating = tvPopularRating;
    this.tvShowIntrest = tvShowIntrest;
    this.tvShowMore = tvShowMore;
    this.tvShowValue = tvShowValue;
    this.tvSpecialBadges = tvSpecialBadges;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FollowItemFullScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowItemFullScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which
    // bind needs. A given parent only supplies layout params for the root, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.follow_item_full_screen_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowItemFullScreenViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each lookup below breaks out of this labeled block on null. The return inside the block runs
    // only when all fifteen lookups succeed, and any break falls through to the throw after it.
    // The lookups run in a fixed order, so with two views missing the error names the earlier one,
    // e.g. course_count before follow_btn.
    missingId: {
      id = R.id.course_count;
      TextView courseCount = rootView.findViewById(id);
      if (courseCount == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      TextView followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.interestContainer;
      ConstraintLayout interestContainer = rootView.findViewById(id);
      if (interestContainer == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      ImageView ivYoutube = rootView.findViewById(id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_popular;
      RatingBar rbPopular = rootView.findViewById(id);
      if (rbPopular == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.students_count;
      TextView studentsCount = rootView.findViewById(id);
      if (studentsCount == null) {
        break missingId;
      }

      id = R.id.tv_popular_rating;
      TextView tvPopularRating = rootView.findViewById(id);
      if (tvPopularRating == null) {
        break missingId;
      }

      id = R.id.tv_show_intrest;
      TextView tvShowIntrest = rootView.findViewById(id);
      if (tvShowIntrest == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = rootView.findViewById(id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_show_value;
      TextView tvShowValue = rootView.findViewById(id);
      if (tvShowValue == null) {
        break missingId;
      }

      id = R.id.tv_special_badges;
      TextView tvSpecialBadges = rootView.findViewById(id);
      if (tvSpecialBadges == null) {
        break missingId;
      }

      id = R.id.tv_time_remaining;
      TextView tvTimeRemaining = rootView.findViewById(id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      id = R.id.tv_youtube_class_title;
      TextView tvYoutubeClassTitle = rootView.findViewById(id);
      if (tvYoutubeClassTitle == null) {
        break missingId;
      }

      return new FollowItemFullScreenViewBinding((ConstraintLayout) rootView, courseCount,
          followBtn, imgMenu, interestContainer, ivYoutube, progressBar, rbPopular, rootLayout,
          studentsCount, tvPopularRating, tvShowIntrest, tvShowMore, tvShowValue, tvSpecialBadges,
          tvTimeRemaining, tvYoutubeClassTitle);
    }
    // Turns the numeric ID into its full resource name for the message, in the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view; no binding is built in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
