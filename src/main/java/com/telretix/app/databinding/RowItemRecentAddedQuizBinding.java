/*
 * Holds typed references to the views of the row_item_recent_added_quiz layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. It looks up nine
 * child views by id in a fixed order and passes them to the private constructor. Every field is
 * final and set once, so a binding always points at one tree, and getRoot returns that tree's
 * ConstraintLayout root.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowItemRecentAddedQuizBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which ViewBinding requires; it is the same
   * object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final AspectRatioImageView ivYoutube;

  @NonNull
  public final TextView lastAttempt;

  @NonNull
  public final RatingBar rbPopular;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  private RowItemRecentAddedQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMenu, @NonNull AspectRatioImageView ivYoutube,
      @NonNull TextView lastAttempt, @NonNull RatingBar rbPopular, @NonNull TextView score,
      @NonNull TextView shareButton, @NonNull TextView status, @NonNull TextView tvPopularRating,
      @NonNull TextView tvYoutubeClassTitle) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.ivYoutube = ivYoutube;
    this.lastAttempt = lastAttempt;
    this.rbPopular = rbPopular;
    this.score = score;
    this.shareButton = shareButton;
    this.status = status;
    this.tvPopularRating = tvPopularRating;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemRecentAddedQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemRecentAddedQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left false here and done by addView below; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.row_item_recent_added_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemRecentAddedQuizBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id naming the first absent
    // view; e.g. if img_menu is found but iv_youtube is not, the exception names iv_youtube and
    // the seven later ids are never searched.
    missingId: {
      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      AspectRatioImageView ivYoutube = rootView.findViewById(id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.last_attempt;
      TextView lastAttempt = rootView.findViewById(id);
      if (lastAttempt == null) {
        break missingId;
      }

      id = R.id.rb_popular;
      RatingBar rbPopular = rootView.findViewById(id);
      if (rbPopular == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_popular_rating;
      TextView tvPopularRating = rootView.findViewById(id);
      if (tvPopularRating == null) {
        break missingId;
      }

      id = R.id.tv_youtube_class_title;
      TextView tvYoutubeClassTitle = rootView.findViewById(id);
      if (tvYoutubeClassTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new RowItemRecentAddedQuizBinding((ConstraintLayout) rootView, imgMenu, ivYoutube,
          lastAttempt, rbPopular, score, shareButton, status, tvPopularRating, tvYoutubeClassTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
