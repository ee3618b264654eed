/*
 * Binds the follow item layout to typed fields. inflate builds the tree from the layout resource
 * and passes its root to bind, which finds eleven required children by ID and builds the binding
 * through the private constructor. Unlike the full-screen item, rootLayout here is a separate
 * LinearLayout found by its own ID rather than the root. If any lookup fails, bind throws instead
 * of returning a partial binding.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class FollowItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseCount;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final AspectRatioImageView ivYoutube;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar rbPopular;

  /**
   * A child of the root found by ID, distinct from rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView studentsCount;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView tvSpecialBadges;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  /**
   * Reached only from bind, once every lookup is non-null.
   */
  private FollowItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView courseCount,
      @NonNull TextView followBtn, @NonNull AspectRatioImageView ivYoutube,
      @NonNull ProgressBar progressBar, @NonNull RatingBar rbPopular,
      @NonNull LinearLayout rootLayout, @NonNull TextView studentsCount,
      @NonNull TextView tvPopularRating, @NonNull TextView tvSpecialBadges,
      @NonNull TextView tvTimeRemaining, @NonNull TextView tvYoutubeClassTitle) {
    this.rootView = rootView;
    this.courseCount = courseCount;
    this.followBtn = followBtn;
    this.ivYoutube = ivYoutube;
    this.progressBar = progressBar;
    this.rbPopular = rbPopular;
    this.rootLayout = rootLayout;
    this.studentsCount = studentsCount;
    this.tvPopularRating = tvPopularRating;
    this.tvSpecialBadges = tvSpecialBadges;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root that bind expects;
    // attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.follow_item_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried. A null lookup breaks out of this labeled block to the throw, and
    // the first missing view in this order is the one reported.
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

      id = R.id.iv_youtube;
      // findViewById is generic, so its result is assigned straight to the custom image type; a
      // view with this ID but of another class throws ClassCastException here.
      AspectRatioImageView ivYoutube = rootView.findViewById(id);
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

      id = R.id.root_layout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException, and only
      // after all lookups have passed.
      return new FollowItemViewBinding((ConstraintLayout) rootView, courseCount, followBtn,
          ivYoutube, progressBar, rbPopular, rootLayout, studentsCount, tvPopularRating,
          tvSpecialBadges, tvTimeRemaining, tvYoutubeClassTitle);
    }
    // Resolves the failing ID to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
