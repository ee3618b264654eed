/*
 * Turns the inflated quiz introduction layout into one object that holds a typed, non-null
 * reference to each view the screen's code works with. Callers either inflate the layout through
 * one of the two inflate methods or pass an already inflated root to bind. Both paths end in bind,
 * which looks up every required view ID under the root and stops at the first one that is absent.
 * The private constructor is called only from bind, so an instance exists only after every lookup
 * has succeeded, and its final fields then stay fixed for the object's life. The nested toolbar
 * layout is held as its own binding object rather than as a raw view.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityQuizIntroductionBinding implements ViewBinding {
  /**
   * Root of the layout. It is the same view that was passed to bind, cast to ConstraintLayout, and
   * getRoot returns it so it can be set as the screen's content or added to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is assigned once in the constructor from bind's lookups.
   * Callers change the state of these views, never the references themselves.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final CardView buttonLayout;

  @NonNull
  public final ConstraintLayout clAvgRatingContr;

  @NonNull
  public final ProgressBar fiveStarProgress;

  @NonNull
  public final RelativeLayout followContr;

  @NonNull
  public final ProgressBar fourStarProgress;

  @NonNull
  public final ImageView imgAuthor;

  @NonNull
  public final ImageView imgAuthorLarge;

  @NonNull
  public final ImageView imgFollow;

  /**
   * Not a plain view but a second binding, built by ToolbarWithTextBinding.bind over the view
   * found under the include5 ID. The child views of that nested layout are reached through this
   * object.
   */
  @NonNull
  public final ToolbarWithTextBinding include5;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout llMyCourse;

  @NonNull
  public final NestedScrollView nlQuizDtlContr;

  @NonNull
  public final ProgressBar oneStarProgress;

  @NonNull
  public final ConstraintLayout packageProfContr;

  @NonNull
  public final LinearLayout quizContainer;

  @NonNull
  public final RatingBar rbAuthor;

  @NonNull
  public final RatingBar rbAvgRating;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final ProgressBar threeStarProgress;

  @NonNull
  public final TextView tvDurMin;

  @NonNull
  public final TextView tvMinScore;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvQues;

  @NonNull
  public final TextView tvQuesDes;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ProgressBar twoStarProgress;

  @NonNull
  public final TextView txtAuthorName;

  @NonNull
  public final TextView txtFiveStar;

  @NonNull
  public final TextView txtFolllow;

  @NonNull
  public final TextView txtFollowersCount;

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
  public final TextView txtTotalRated;

  @NonNull
  public final TextView txtTotalRating;

  @NonNull
  public final TextView txtTwoStar;

  @NonNull
  public final TextView txtUserRatedCount;

  @NonNull
  public final RecyclerView userReviewdList;

  /**
   * Only stores the references it is given and does no lookup or checking of its own, so bind must
   * locate every view before calling it. The argument order must match bind's call exactly. Many
   * parameters share a type, so a swapped pair would still compile but would wire the wrong view
   * to a field.
   */
  private ActivityQuizIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView authorName,
      @NonNull CardView buttonLayout, @NonNull ConstraintLayout clAvgRatingContr,
      @NonNull ProgressBar fiveStarProgress, @NonNull RelativeLayout followContr,
      @NonNull ProgressBar fourStarProgress, @NonNull ImageView imgAuthor,
      @NonNull ImageView imgAuthorLarge, @NonNull ImageView imgFollow,
      @NonNull ToolbarWithTextBinding include5, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout llMyCourse, @NonNull NestedScrollView nlQuizDtlContr,
      @NonNull ProgressBar oneStarProgress, @NonNull ConstraintLayout packageProfContr,
      @NonNull LinearLayout quizContainer, @NonNull RatingBar rbAuthor,
      @NonNull RatingBar rbAvgRating, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull ProgressBar threeStarProgress, @NonNull TextView tvDurMin,
      @NonNull TextView tvMinScore, @NonNull TextView tvNext, @NonNull TextView tvPrevious,
      @NonNull TextView tvQues, @NonNull TextView tvQuesDes, @NonNull TextView tvScore,
      @NonNull TextView tvStart, @NonNull ProgressBar twoStarProgress,
      @NonNull TextView txtAuthorName, @NonNull TextView txtFiveStar, @NonNull TextView txtFolllow,
      @NonNull TextView txtFollowersCount, @NonNull TextView txtFourStar,
      @NonNull TextView txtOneStar, @NonNull TextView txtTagLatestReviews,
      @NonNull TextView txtTagRatingReviews, @NonNull TextView txtThreeStar,
      @NonNull TextView txtTotalRated, @NonNull TextView txtTotalRating,
      @NonNull TextView txtTwoStar, @NonNull TextView txtUserRatedCount,
      @NonNull RecyclerView userReviewdList) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.authorName = authorName;
    this.buttonLayout = buttonLayout;
    this.clAvgRatingContr = clAvgRatingContr;
    this.fiveStarProgress = fiveStarProgress;
    this.followContr = followContr;
    this.fourStarProgress = fourStarProgress;
    this.imgAuthor = imgAuthor;
    this.imgAuthorLarge = imgAuthorLarge;
    this.imgFollow = imgFollow;
    this.include5 = include5;
    this.linearLayout8 = linearLayout8;
    this.llMyCourse = llMyCourse;
    this.nlQuizDtlContr = nlQuizDtlContr;
    this.oneStarProgress = oneStarProgress;
    this.packageProfContr = packageProfContr;
    this.quizContainer = quizContainer;
    this.rbAuthor = rbAuthor;
    this.rbAvgRating = rbAvgRating;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.threeStarProgress = threeStarProgress;
    this.tvDurMin = tvDurMin;
    this.tvMinScore = tvMinScore;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvQues = tvQues;
    this.tvQuesDes = tvQuesDes;
    this.tvScore = tvScore;
    this.tvStart = tvStart;
    this.twoStarProgress = twoStarProgress;
    this.txtAuthorName = txtAuthorName;
    this.txtFiveStar = txtFiveStar;
    this.txtFolllow = txtFolllow;
    this.txtFollowersCount = txtFollowersCount;
    this.txtFourStar = txtFourStar;
    this.txtOneStar = txtOneStar;
    this.txtTagLatestReviews = txtTagLatestReviews;
    this.txtTagRatingReviews = txtTagRatingReviews;
    this.txtThreeStar = txtThreeStar;
    this.txtTotalRated = txtTotalRated;
    this.txtTotalRating = txtTotalRating;
    this.txtTwoStar = txtTwoStar;
    this.txtUserRatedCount = txtUserRatedCount;
    this.userReviewdList = userReviewdList;
  }

  /**
   * Returns the same root instance on every call, never a newly inflated view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root then gets no layout
   * parameters from a parent, and the caller must place it in the view hierarchy, for example by
   * passing getRoot to the screen as its content.
   */
  @NonNull
  public static ActivityQuizIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used by the inflater to build the root's layout parameters, even though
   * the root is not attached during inflation. If attachToParent is true, parent must be non-null,
   * because parent.addView is then called on it directly.
   */
  @NonNull
  public static ActivityQuizIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root, which is what bind needs.
    // With true, the inflater would return the parent instead, so attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_quiz_introduction, parent, false);
    // Attaching happens before bind runs. If a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the ID checks below apply equally to freshly inflated
    // views and to views supplied from outside.
    return bind(root);
  }

  /**
   * Takes the root of an inflated layout, normally R.layout.activity_quiz_introduction. That root
   * must itself be a ConstraintLayout: it is cast at the end, and a ClassCastException is thrown
   * if it is not, even after all lookups have succeeded. Each child is found with findViewById,
   * which searches the view and its descendants and returns the first match if an ID occurs more
   * than once.
   */
  @NonNull
  public static ActivityQuizIntroductionBinding bind(@NonNull View view) {
    // Holds the ID currently being looked up. It is set just before each findViewById, so when a
    // lookup fails it still identifies the missing view and the error below can report it.
    int id;
    // Labeled block with a single exit for failure. Any missing view breaks out to the throw after
    // the block, while full success leaves through the return inside it, so the code after the
    // block runs only on failure.
    missingId: {
      // Lookups run in the same order as the fields are declared, and the first null ends the
      // search, so only the earliest missing ID is reported even when several are absent. For
      // example, if the layout lacks tv_start but has every view checked before it, id ends as
      // R.id.tv_start and the exception names that resource.
      id = R.id.ad_container;
      FrameLayout adContainer = view.findViewById(R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = view.findViewById(R.id.author_name);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.button_layout;
      CardView buttonLayout = view.findViewById(R.id.button_layout);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cl_avg_rating_contr;
      ConstraintLayout clAvgRatingContr = view.findViewById(R.id.cl_avg_rating_contr);
      if (clAvgRatingContr == null) {
        break missingId;
      }

      id = R.id.five_star_progress;
      ProgressBar fiveStarProgress = view.findViewById(R.id.five_star_progress);
      if (fiveStarProgress == null) {
        break missingId;
      }

      id = R.id.follow_contr;
      RelativeLayout followContr = view.findViewById(R.id.follow_contr);
      if (followContr == null) {
        break missingId;
      }

      id = R.id.four_star_progress;
      ProgressBar fourStarProgress = view.findViewById(R.id.four_star_progress);
      if (fourStarProgress == null) {
        break missingId;
      }

      id = R.id.img_author;
      ImageView imgAuthor = view.findViewById(R.id.img_author);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R.id.img_author_large;
      ImageView imgAuthorLarge = view.findViewById(R.id.img_author_large);
      if (imgAuthorLarge == null) {
        break missingId;
      }

      id = R.id.img_follow;
      ImageView imgFollow = view.findViewById(R.id.img_follow);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.include5;
      // Looked up as a plain View because it is not stored directly. After the null check it is
      // passed to ToolbarWithTextBinding.bind.
      View include5 = view.findViewById(R.id.include5);
      if (include5 == null) {
        break missingId;
      }
      // The nested binding is built at this point, before the remaining lookups. Anything
      // ToolbarWithTextBinding.bind throws therefore propagates from here before any later ID is
      // checked.
      ToolbarWithTextBinding binding_include5 = ToolbarWithTextBinding.bind(include5);

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = view.findViewById(R.id.linearLayout8);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.ll_my_course;
      LinearLayout llMyCourse = view.findViewById(R.id.ll_my_course);
      if (llMyCourse == null) {
        break missingId;
      }

      id = R.id.nl_quiz_dtl_contr;
      NestedScrollView nlQuizDtlContr = view.findViewById(R.id.nl_quiz_dtl_contr);
      if (nlQuizDtlContr == null) {
        break missingId;
      }

      id = R.id.one_star_progress;
      ProgressBar oneStarProgress = view.findViewById(R.id.one_star_progress);
      if (oneStarProgress == null) {
        break missingId;
      }

      id = R.id.package_prof_contr;
      ConstraintLayout packageProfContr = view.findViewById(R.id.package_prof_contr);
      if (packageProfContr == null) {
        break missingId;
      }

      id = R.id.quiz_container;
      LinearLayout quizContainer = view.findViewById(R.id.quiz_container);
      if (quizContainer == null) {
        break missingId;
      }

      id = R.id.rb_author;
      RatingBar rbAuthor = view.findViewById(R.id.rb_author);
      if (rbAuthor == null) {
        break missingId;
      }

      id = R.id.rb_avg_rating;
      RatingBar rbAvgRating = view.findViewById(R.id.rb_avg_rating);
      if (rbAvgRating == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = view.findViewById(R.id.textView10);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = view.findViewById(R.id.textView11);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.three_star_progress;
      ProgressBar threeStarProgress = view.findViewById(R.id.three_star_progress);
      if (threeStarProgress == null) {
        break missingId;
      }

      id = R.id.tv_dur_min;
      TextView tvDurMin = view.findViewById(R.id.tv_dur_min);
      if (tvDurMin == null) {
        break missingId;
      }

      id = R.id.tv_min_score;
      TextView tvMinScore = view.findViewById(R.id.tv_min_score);
      if (tvMinScore == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = view.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = view.findViewById(R.id.tv_previous);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_ques;
      TextView tvQues = view.findViewById(R.id.tv_ques);
      if (tvQues == null) {
        break missingId;
      }

      id = R.id.tv_ques_des;
      TextView tvQuesDes = view.findViewById(R.id.tv_ques_des);
      if (tvQuesDes == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = view.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = view.findViewById(R.id.tv_start);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.two_star_progress;
      ProgressBar twoStarProgress = view.findViewById(R.id.two_star_progress);
      if (twoStarProgress == null) {
        break missingId;
      }

      id = R.id.txt_author_name;
      TextView txtAuthorName = view.findViewById(R.id.txt_author_name);
      if (txtAuthorName == null) {
        break missingId;
      }

      id = R.id.txt_five_star;
      TextView txtFiveStar = view.findViewById(R.id.txt_five_star);
      if (txtFiveStar == null) {
        break missingId;
      }

      id = R.id.txt_folllow;
      TextView txtFolllow = view.findViewById(R.id.txt_folllow);
      if (txtFolllow == null) {
        break missingId;
      }

      id = R.id.txt_followers_count;
      TextView txtFollowersCount = view.findViewById(R.id.txt_followers_count);
      if (txtFollowersCount == null) {
        break missingId;
      }

      id = R.id.txt_four_star;
      TextView txtFourStar = view.findViewById(R.id.txt_four_star);
      if (txtFourStar == null) {
        break missingId;
      }

      id = R.id.txt_one_star;
      TextView txtOneStar = view.findViewById(R.id.txt_one_star);
      if (txtOneStar == null) {
        break missingId;
      }

      id = R.id.txt_tag_latest_reviews;
      TextView txtTagLatestReviews = view.findViewById(R.id.txt_tag_latest_reviews);
      if (txtTagLatestReviews == null) {
        break missingId;
      }

      id = R.id.txt_tag_rating_reviews;
      TextView txtTagRatingReviews = view.findViewById(R.id.txt_tag_rating_reviews);
      if (txtTagRatingReviews == null) {
        break missingId;
      }

      id = R.id.txt_three_star;
      TextView txtThreeStar = view.findViewById(R.id.txt_three_star);
      if (txtThreeStar == null) {
        break missingId;
      }

      id = R.id.txt_total_rated;
      TextView txtTotalRated = view.findViewById(R.id.txt_total_rated);
      if (txtTotalRated == null) {
        break missingId;
      }

      id = R.id.txt_total_rating;
      TextView txtTotalRating = view.findViewById(R.id.txt_total_rating);
      if (txtTotalRating == null) {
        break missingId;
      }

      id = R.id.txt_two_star;
      TextView txtTwoStar = view.findViewById(R.id.txt_two_star);
      if (txtTwoStar == null) {
        break missingId;
      }

      id = R.id.txt_user_rated_count;
      TextView txtUserRatedCount = view.findViewById(R.id.txt_user_rated_count);
      if (txtUserRatedCount == null) {
        break missingId;
      }

      id = R.id.user_reviewd_list;
      RecyclerView userReviewdList = view.findViewById(R.id.user_reviewd_list);
      if (userReviewdList == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so every field of the new object is
      // non-null, as the @NonNull annotations require. The cast of the root here is the one step
      // that can still fail.
      return new ActivityQuizIntroductionBinding((ConstraintLayout) view, adContainer,
          authorName, buttonLayout, clAvgRatingContr, fiveStarProgress, followContr,
          fourStarProgress, imgAuthor, imgAuthorLarge, imgFollow, binding_include5, linearLayout8,
          llMyCourse, nlQuizDtlContr, oneStarProgress, packageProfContr, quizContainer, rbAuthor,
          rbAvgRating, textView10, textView11, threeStarProgress, tvDurMin, tvMinScore, tvNext,
          tvPrevious, tvQues, tvQuesDes, tvScore, tvStart, twoStarProgress, txtAuthorName,
          txtFiveStar, txtFolllow, txtFollowersCount, txtFourStar, txtOneStar, txtTagLatestReviews,
          txtTagRatingReviews, txtThreeStar, txtTotalRated, txtTotalRating, txtTwoStar,
          txtUserRatedCount, userReviewdList);
    }
    // getResourceName turns the integer ID into its full name in package:type/entry form. The
    // message therefore names the view, for example ending in id/tv_start, rather than giving a
    // bare number.
    String missingId = view.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding. The failure appears at bind time rather than at some later use of the
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
