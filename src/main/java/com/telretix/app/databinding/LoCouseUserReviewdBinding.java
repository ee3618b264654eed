/*
 * Gives typed access to the views of the lo_couse_user_reviewd layout, so callers need no lookups
 * or casts of their own. Either inflate overload builds the view tree and hands it to bind, which
 * also accepts a tree that is already inflated. bind finds each required child by ID in a fixed
 * order and passes them all to the private constructor. The first ID that is not found stops
 * binding with a NullPointerException naming that resource, so a binding that is returned has
 * every field set.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LoCouseUserReviewdBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to LinearLayout only after every lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once, from a lookup that bind has checked for
   * null, so callers can use it without null checks.
   */
  @NonNull
  public final TextView authorName;

  @NonNull
  public final ConstraintLayout clAvgRatingContr;

  @NonNull
  public final ProgressBar fiveStarProgress;

  @NonNull
  public final ProgressBar fourStarProgress;

  @NonNull
  public final ImageView imgAuthorLarge;

  @NonNull
  public final ImageView imgLrEdit;

  @NonNull
  public final ImageView imgRrEdit;

  @NonNull
  public final ProgressBar oneStarProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rate;

  @NonNull
  public final RatingBar rbAvgRating;

  @NonNull
  public final ProgressBar threeStarProgress;

  @NonNull
  public final ProgressBar twoStarProgress;

  @NonNull
  public final TextView txtFiveStar;

  @NonNull
  public final TextView txtFourStar;

  @NonNull
  public final TextView txtOneStar;

  @NonNull
  public final TextView txtTagLatestReviews;

  @NonNull
  public final TextView txtTagRatingReviews;

  @NonNull
  public final TextView txtThreeStar;

  @NonNull
  public final TextView txtTotalRating;

  @NonNull
  public final TextView txtTwoStar;

  @NonNull
  public final TextView txtUserRatedCount;

  /**
   * This class only finds the list. It sets no adapter or layout manager, so the caller has to
   * supply both.
   */
  @NonNull
  public final RecyclerView userReviewdList;

  /**
   * Private, so the only way to get an instance is through bind, after its null checks. The
   * constructor just stores the references it is given.
   */
  private LoCouseUserReviewdBinding(@NonNull LinearLayout rootView, @NonNull TextView authorName,
      @NonNull ConstraintLayout clAvgRatingContr, @NonNull ProgressBar fiveStarProgress,
      @NonNull ProgressBar fourStarProgress, @NonNull ImageView imgAuthorLarge,
      @NonNull ImageView imgLrEdit, @NonNull ImageView imgRrEdit,
      @NonNull ProgressBar oneStarProgress, @NonNull ProgressBar progressBar,
      @NonNull TextView rate, @NonNull RatingBar rbAvgRating,
      @NonNull ProgressBar threeStarProgress, @NonNull ProgressBar twoStarProgress,
      @NonNull TextView txtFiveStar, @NonNull TextView txtFourStar, @NonNull TextView txtOneStar,
      @NonNull TextView txtTagLatestReviews, @NonNull TextView txtTagRatingReviews,
      @NonNull TextView txtThreeStar, @NonNull TextView txtTotalRating, @NonNull TextView txtTwoStar,
      @NonNull TextView txtUserRatedCount, @NonNull RecyclerView userReviewdList) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.clAvgRatingContr = clAvgRatingContr;
    this.fiveStarProgress = fiveStarProgress;
    this.fourStarProgress = fourStarProgress;
    this.imgAuthorLarge = imgAuthorLarge;
    this.imgLrEdit = imgLrEdit;
    this.imgRrEdit = imgRrEdit;
    this.oneStarProgress = oneStarProgress;
    this.progressBar = progressBar;
    this.rate = rate;
    this.rbAvgRating = rbAvgRating;
    this.threeStarProgress = threeStarProgress;
    this.twoStarProgress = twoStarProgress;
    this.txtFiveStar = txtFiveStar;
    this.txtFourStar = txtFourStar;
    this.txtOneStar = txtOneStar;
    this.txtTagLatestReviews = txtTagLatestReviews;
    this.txtTagRatingReviews = txtTagRatingReviews;
    this.txtThreeStar = txtThreeStar;
    this.txtTotalRating = txtTotalRating;
    this.txtTwoStar = txtTwoStar;
    this.txtUserRatedCount = txtUserRatedCount;
    this.userReviewdList = userReviewdList;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and returns the same instance that was
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static LoCouseUserReviewdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * for addView.
   */
  @NonNull
  public static LoCouseUserReviewdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.lo_couse_user_reviewd, parent, false);
    if (attachToParent) {
      // Attaching happens before binding, so if bind throws, the root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds this layout's IDs, since findViewById searches rootView
   * and all its descendants. No inflation happens here.
   */
  @NonNull
  public static LoCouseUserReviewdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // Every path through this labeled block either returns a binding or breaks out of it. Reaching
    // the code after the block therefore means id names a view that was not found.
    missingId: {
      // The lookup order follows the constructor's parameters. Reordering the lookups changes only
      // which ID is reported when several are absent.
      id = R.id.author_name;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.cl_avg_rating_contr;
      ConstraintLayout clAvgRatingContr = rootView.findViewById(id);
      if (clAvgRatingContr == null) {
        break missingId;
      }

      id = R.id.five_star_progress;
      ProgressBar fiveStarProgress = rootView.findViewById(id);
      if (fiveStarProgress == null) {
        break missingId;
      }

      id = R.id.four_star_progress;
      ProgressBar fourStarProgress = rootView.findViewById(id);
      if (fourStarProgress == null) {
        break missingId;
      }

      id = R.id.img_author_large;
      ImageView imgAuthorLarge = rootView.findViewById(id);
      if (imgAuthorLarge == null) {
        break missingId;
      }

      id = R.id.img_lr_edit;
      ImageView imgLrEdit = rootView.findViewById(id);
      if (imgLrEdit == null) {
        break missingId;
      }

      id = R.id.img_rr_edit;
      ImageView imgRrEdit = rootView.findViewById(id);
      if (imgRrEdit == null) {
        break missingId;
      }

      id = R.id.one_star_progress;
      ProgressBar oneStarProgress = rootView.findViewById(id);
      if (oneStarProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rb_avg_rating;
      RatingBar rbAvgRating = rootView.findViewById(id);
      if (rbAvgRating == null) {
        break missingId;
      }

      id = R.id.three_star_progress;
      ProgressBar threeStarProgress = rootView.findViewById(id);
      if (threeStarProgress == null) {
        break missingId;
      }

      id = R.id.two_star_progress;
      ProgressBar twoStarProgress = rootView.findViewById(id);
      if (twoStarProgress == null) {
        break missingId;
      }

      id = R.id.txt_five_star;
      TextView txtFiveStar = rootView.findViewById(id);
      if (txtFiveStar == null) {
        break missingId;
      }

      id = R.id.txt_four_star;
      TextView txtFourStar = rootView.findViewById(id);
      if (txtFourStar == null) {
        break missingId;
      }

      id = R.id.txt_one_star;
      TextView txtOneStar = rootView.findViewById(id);
      if (txtOneStar == null) {
        break missingId;
      }

      id = R.id.txt_tag_latest_reviews;
      TextView txtTagLatestReviews = rootView.findViewById(id);
      if (txtTagLatestReviews == null) {
        break missingId;
      }

      id = R.id.txt_tag_rating_reviews;
      TextView txtTagRatingReviews = rootView.findViewById(id);
      if (txtTagRatingReviews == null) {
        break missingId;
      }

      id = R.id.txt_three_star;
      TextView txtThreeStar = rootView.findViewById(id);
      if (txtThreeStar == null) {
        break missingId;
      }

      id = R.id.txt_total_rating;
      TextView txtTotalRating = rootView.findViewById(id);
      if (txtTotalRating == null) {
        break missingId;
      }

      id = R.id.txt_two_star;
      TextView txtTwoStar = rootView.findViewById(id);
      if (txtTwoStar == null) {
        break missingId;
      }

      id = R.id.txt_user_rated_count;
      TextView txtUserRatedCount = rootView.findViewById(id);
      if (txtUserRatedCount == null) {
        break missingId;
      }

      id = R.id.user_reviewd_list;
      RecyclerView userReviewdList = rootView.findViewById(id);
      if (userReviewdList == null) {
        break missingId;
      }

      // If every lookup succeeds but rootView is, for example, a FrameLayout, this cast throws
      // ClassCastException instead of the missing-view error below.
      return new LoCouseUserReviewdBinding((LinearLayout) rootView, authorName, clAvgRatingContr,
          fiveStarProgress, fourStarProgress, imgAuthorLarge, imgLrEdit, imgRrEdit,
          oneStarProgress, progressBar, rate, rbAvgRating, threeStarProgress, twoStarProgress,
          txtFiveStar, txtFourStar, txtOneStar, txtTagLatestReviews, txtTagRatingReviews,
          txtThreeStar, txtTotalRating, txtTwoStar, txtUserRatedCount, userReviewdList);
    }
    // getResourceName returns the full "package:type/entry" name. For example, if the first six
    // lookups succeed and img_lr_edit is absent, id holds R.id.img_lr_edit and the message ends
    // with ":id/img_lr_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
