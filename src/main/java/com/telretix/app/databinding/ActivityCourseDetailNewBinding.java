/*
 * Holds typed references to the views of the activity_course_detail_new layout, so callers can
 * reach each one without repeated id lookups. A caller either inflates the layout through one of
 * the two inflate methods or hands an existing root to bind. Both paths end in bind, which
 * resolves each id under the root and wraps the two included sub-layouts in their own binding
 * types. It then passes everything to the private constructor, which is the only place instances
 * are built. If any id is absent, lookup stops at that view and a NullPointerException naming it
 * is thrown, so no binding is ever returned with a looked-up view left null.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.multilevelview.MultiLevelRecyclerView;
import com.telretix.app.R;

/**
 * Implementing ViewBinding only obliges getRoot. The private constructor means every instance
 * comes out of bind, so the fields are set once and never reassigned.
 */
public final class ActivityCourseDetailNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object given to bind, narrowed to
   * ConstraintLayout there by a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ConstraintLayout clAvgRatingContr;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  /**
   * This field holds a LoTutorBasicFollowFilledBinding, not a ConstraintLayout. It wraps the view
   * whose id is constraintLayout11, so that included layout's inner views are reached through this
   * object. The field name follows the id, not the type.
   */
  @NonNull
  public final LoTutorBasicFollowFilledBinding constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final TextView courseSold;

  @NonNull
  public final TextView createdBy;

  /**
   * The five star ProgressBars and the five txt*Star TextViews are separate fields with no link
   * between them in this class, so any pairing of a bar with its label is left to callers.
   */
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

  /**
   * Like constraintLayout11, this is a nested ToolbarCourseDetailBinding built from the view with
   * id include4, not a raw view.
   */
  @NonNull
  public final ToolbarCourseDetailBinding include4;

  @NonNull
  public final ImageView ivCoursePreview;

  @NonNull
  public final ConstraintLayout layoutAddViewCart;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout llIncludes;

  @NonNull
  public final LinearLayout llNeed;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final ProgressBar oneStarProgress;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView playPreview;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * There are two independent RatingBar fields, ratingBar and rbAvgRating. Nothing here ties
   * either to a value; callers choose which one to update.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RatingBar rbAvgRating;

  /**
   * Typed as MultiLevelRecyclerView from the com.multilevelview library, unlike userReviewdList,
   * which is a plain RecyclerView. The view under recycler_course_list must therefore be that
   * class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final MultiLevelRecyclerView recyclerCourseList;

  /**
   * Despite the recycler names, recyclerViewInclude and recyclerViewNeed are LinearLayouts. They
   * take no adapter, so their rows have to be added as child views.
   */
  @NonNull
  public final LinearLayout recyclerViewInclude;

  @NonNull
  public final LinearLayout recyclerViewNeed;

  @NonNull
  public final ImageView seperator;

  @NonNull
  public final ProgressBar threeStarProgress;

  @NonNull
  public final TextView tvAboutCourse;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvAddToCart;

  @NonNull
  public final TextView tvContentDuration;

  @NonNull
  public final TextView tvCourseDes;

  @NonNull
  public final TextView tvCourseDuration;

  @NonNull
  public final TextView tvCourseEnroll;

  @NonNull
  public final TextView tvCourseLevel;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseRating;

  @NonNull
  public final TextView tvCourseTutor;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvCourseValidity;

  @NonNull
  public final TextView tvGoToCart;

  @NonNull
  public final TextView tvPrice;

  /**
   * Declared as an ImageView despite the tv prefix, so it has no TextView methods such as setText.
   */
  @NonNull
  public final ImageView tvShare;

  @NonNull
  public final TextView tvViewCourse;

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

  @NonNull
  public final RecyclerView userReviewdList;

  @NonNull
  public final TextView validity;

  /**
   * Only bind calls this, passing arguments in exactly this order. Many neighbouring parameters
   * share a type; for example, more than thirty are TextViews. Swapping two of them in the call
   * would still compile but would leave fields pointing at the wrong views.
   */
  private ActivityCourseDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView authorName,
      @NonNull ConstraintLayout clAvgRatingContr, @NonNull ConstraintLayout constraintLayout10,
      @NonNull LoTutorBasicFollowFilledBinding constraintLayout11,
      @NonNull ConstraintLayout constraintLayout13, @NonNull TextView courseSold,
      @NonNull TextView createdBy, @NonNull ProgressBar fiveStarProgress,
      @NonNull ProgressBar fourStarProgress, @NonNull ImageView imgAuthorLarge,
      @NonNull ImageView imgLrEdit, @NonNull ImageView imgRrEdit,
      @NonNull ToolbarCourseDetailBinding include4, @NonNull ImageView ivCoursePreview,
      @NonNull ConstraintLayout layoutAddViewCart, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout llIncludes,
      @NonNull LinearLayout llNeed, @NonNull NestedScrollView nestedScrollView3,
      @NonNull ProgressBar oneStarProgress, @NonNull ImageView play,
      @NonNull ImageView playPreview, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RatingBar ratingBar, @NonNull RatingBar rbAvgRating,
      @NonNull MultiLevelRecyclerView recyclerCourseList,
      @NonNull LinearLayout recyclerViewInclude, @NonNull LinearLayout recyclerViewNeed,
      @NonNull ImageView seperator, @NonNull ProgressBar threeStarProgress,
      @NonNull TextView tvAboutCourse, @NonNull TextView tvActualPrice,
      @NonNull TextView tvAddToCart, @NonNull TextView tvContentDuration,
      @NonNull TextView tvCourseDes, @NonNull TextView tvCourseDuration,
      @NonNull TextView tvCourseEnroll, @NonNull TextView tvCourseLevel,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseRating,
      @NonNull TextView tvCourseTutor, @NonNull TextView tvCourseType,
      @NonNull TextView tvCourseValidity, @NonNull TextView tvGoToCart, @NonNull TextView tvPrice,
      @NonNull ImageView tvShare, @NonNull TextView tvViewCourse,
      @NonNull ProgressBar twoStarProgress, @NonNull TextView txtFiveStar,
      @NonNull TextView txtFourStar, @NonNull TextView txtOneStar,
      @NonNull TextView txtTagLatestReviews, @NonNull TextView txtTagRatingReviews,
      @NonNull TextView txtThreeStar, @NonNull TextView txtTotalRating,
      @NonNull TextView txtTwoStar, @NonNull TextView txtUserRatedCount,
      @NonNull RecyclerView userReviewdList, @NonNull TextView validity) {
    // Plain assignments with no null checks, because bind has already rejected every missing view
    // before calling here.
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.authorName = authorName;
    this.clAvgRatingContr = clAvgRatingContr;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout13 = constraintLayout13;
    this.courseSold = courseSold;
    this.createdBy = createdBy;
    this.fiveStarProgress = fiveStarProgress;
    this.fourStarProgress = fourStarProgress;
    this.imgAuthorLarge = imgAuthorLarge;
    this.imgLrEdit = imgLrEdit;
    this.imgRrEdit = imgRrEdit;
    this.include4 = include4;
    this.ivCoursePreview = ivCoursePreview;
    this.layoutAddViewCart = layoutAddViewCart;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.llIncludes = llIncludes;
    this.llNeed = llNeed;
    this.nestedScrollView3 = nestedScrollView3;
    this.oneStarProgress = oneStarProgress;
    this.play = play;
    this.playPreview = playPreview;
    this.pullToRefresh = pullToRefresh;
    this.ratingBar = ratingBar;
    this.rbAvgRating = rbAvgRating;
    this.recyclerCourseList = recyclerCourseList;
    this.recyclerViewInclude = recyclerViewInclude;
    this.recyclerViewNeed = recyclerViewNeed;
    this.seperator = seperator;
    this.threeStarProgress = threeStarProgress;
    this.tvAboutCourse = tvAboutCourse;
    this.tvActualPrice = tvActualPrice;
    this.tvAddToCart = tvAddToCart;
    this.tvContentDuration = tvContentDuration;
    this.tvCourseDes = tvCourseDes;
    this.tvCourseDuration = tvCourseDuration;
    this.tvCourseEnroll = tvCourseEnroll;
    this.tvCourseLevel = tvCourseLevel;
    this.tvCourseName = tvCourseName;
    this.tvCourseRating = tvCourseRating;
    this.tvCourseTutor = tvCourseTutor;
    this.tvCourseType = tvCourseType;
    this.tvCourseValidity = tvCourseValidity;
    this.tvGoToCart = tvGoToCart;
    this.tvPrice = tvPrice;
    this.tvShare = tvShare;
    this.tvViewCourse = tvViewCourse;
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
    this.validity = validity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root typed as ConstraintLayout, a narrower type than ViewBinding's View.
    // It is the view a screen would pass to setContentView or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. With no parent, LayoutInflater cannot resolve
    // the root's layout_ attributes against a container, so the returned root carries no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, and attaches manually below.
    // Passing parent still lets the inflater build layout params of the parent's type. For
    // example, inflate(inflater, container, true) builds the root with container-type params, adds
    // it to container, then binds it.
    View root = inflater.inflate(R.layout.activity_course_detail_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. A layout file that lacks one of the ids therefore fails
    // here with the named exception, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds all the ids, such as a view already inflated elsewhere.
   * The root itself must be a ConstraintLayout because of the cast in the final return.
   */
  @NonNull
  public static ActivityCourseDetailNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every break in this labeled block jumps past the return to the error code after it, with id
    // still holding the id that failed. The only normal exit is the return at the block's end.
    missingId: {
      // The lookup order decides which name is reported when several views are missing. If both
      // author_name and validity are absent, the message names only author_name, because the first
      // failure breaks out.
      id = R.id.ad_container;
      // findViewById searches rootView and its descendants. Its result is cast to the declared
      // type at this assignment, so a view of the wrong class throws ClassCastException instead of
      // producing the missing-id message.
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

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

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = rootView.findViewById(id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      // Fetched as a plain View because it is only handed to the nested binding. Checking null
      // first means a missing include is reported under this id, not from inside the nested bind.
      View constraintLayout11 = rootView.findViewById(id);
      if (constraintLayout11 == null) {
        break missingId;
      }
      // The nested bind resolves the included layout's own views relative to this view. Anything
      // it throws escapes from here, before the remaining ids below are checked.
      LoTutorBasicFollowFilledBinding binding_constraintLayout11 = LoTutorBasicFollowFilledBinding.bind(constraintLayout11);

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = rootView.findViewById(id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.course_sold;
      TextView courseSold = rootView.findViewById(id);
      if (courseSold == null) {
        break missingId;
      }

      id = R.id.created_by;
      TextView createdBy = rootView.findViewById(id);
      if (createdBy == null) {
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

      id = R.id.include4;
      // Same pattern as constraintLayout11: take the include's root as a plain View, check it for
      // null, then wrap it in its own binding type.
      View include4 = rootView.findViewById(id);
      if (include4 == null) {
        break missingId;
      }
      // Its result is stored as include4, so toolbar views are reached as binding.include4 plus
      // that binding's fields, not from this class directly.
      ToolbarCourseDetailBinding binding_include4 = ToolbarCourseDetailBinding.bind(include4);

      id = R.id.iv_course_preview;
      ImageView ivCoursePreview = rootView.findViewById(id);
      if (ivCoursePreview == null) {
        break missingId;
      }

      id = R.id.layout_add_view_cart;
      ConstraintLayout layoutAddViewCart = rootView.findViewById(id);
      if (layoutAddViewCart == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = rootView.findViewById(id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.ll_includes;
      LinearLayout llIncludes = rootView.findViewById(id);
      if (llIncludes == null) {
        break missingId;
      }

      id = R.id.ll_need;
      LinearLayout llNeed = rootView.findViewById(id);
      if (llNeed == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = rootView.findViewById(id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.one_star_progress;
      ProgressBar oneStarProgress = rootView.findViewById(id);
      if (oneStarProgress == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play_preview;
      ImageView playPreview = rootView.findViewById(id);
      if (playPreview == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rb_avg_rating;
      RatingBar rbAvgRating = rootView.findViewById(id);
      if (rbAvgRating == null) {
        break missingId;
      }

      id = R.id.recycler_course_list;
      // A layout that declares an ordinary RecyclerView under this id would fail at this
      // assignment with ClassCastException, not the missing-id exception.
      MultiLevelRecyclerView recyclerCourseList = rootView.findViewById(id);
      if (recyclerCourseList == null) {
        break missingId;
      }

      id = R.id.recycler_view_include;
      LinearLayout recyclerViewInclude = rootView.findViewById(id);
      if (recyclerViewInclude == null) {
        break missingId;
      }

      id = R.id.recycler_view_need;
      LinearLayout recyclerViewNeed = rootView.findViewById(id);
      if (recyclerViewNeed == null) {
        break missingId;
      }

      id = R.id.seperator;
      ImageView seperator = rootView.findViewById(id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.three_star_progress;
      ProgressBar threeStarProgress = rootView.findViewById(id);
      if (threeStarProgress == null) {
        break missingId;
      }

      id = R.id.tv_about_course;
      TextView tvAboutCourse = rootView.findViewById(id);
      if (tvAboutCourse == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = rootView.findViewById(id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_add_to_cart;
      TextView tvAddToCart = rootView.findViewById(id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tv_content_duration;
      TextView tvContentDuration = rootView.findViewById(id);
      if (tvContentDuration == null) {
        break missingId;
      }

      id = R.id.tv_course_des;
      TextView tvCourseDes = rootView.findViewById(id);
      if (tvCourseDes == null) {
        break missingId;
      }

      id = R.id.tv_course_duration;
      TextView tvCourseDuration = rootView.findViewById(id);
      if (tvCourseDuration == null) {
        break missingId;
      }

      id = R.id.tv_course_enroll;
      TextView tvCourseEnroll = rootView.findViewById(id);
      if (tvCourseEnroll == null) {
        break missingId;
      }

      id = R.id.tv_course_level;
      TextView tvCourseLevel = rootView.findViewById(id);
      if (tvCourseLevel == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_rating;
      TextView tvCourseRating = rootView.findViewById(id);
      if (tvCourseRating == null) {
        break missingId;
      }

      id = R.id.tv_course_tutor;
      TextView tvCourseTutor = rootView.findViewById(id);
      if (tvCourseTutor == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = rootView.findViewById(id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.tv_course_validity;
      TextView tvCourseValidity = rootView.findViewById(id);
      if (tvCourseValidity == null) {
        break missingId;
      }

      id = R.id.tv_go_to_cart;
      TextView tvGoToCart = rootView.findViewById(id);
      if (tvGoToCart == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_share;
      // The layout must hold an ImageView or subclass under tv_share. A TextView there would throw
      // ClassCastException at this assignment.
      ImageView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_view_course;
      TextView tvViewCourse = rootView.findViewById(id);
      if (tvViewCourse == null) {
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

      id = R.id.validity;
      TextView validity = rootView.findViewById(id);
      if (validity == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast requires the root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here after all lookups have
      // passed.
      return new ActivityCourseDetailNewBinding((ConstraintLayout) rootView, adContainer,
          authorName, clAvgRatingContr, constraintLayout10, binding_constraintLayout11,
          constraintLayout13, courseSold, createdBy, fiveStarProgress, fourStarProgress,
          imgAuthorLarge, imgLrEdit, imgRrEdit, binding_include4, ivCoursePreview,
          layoutAddViewCart, linearLayout10, linearLayout11, llIncludes, llNeed,
          nestedScrollView3, oneStarProgress, play, playPreview, pullToRefresh, ratingBar,
          rbAvgRating, recyclerCourseList, recyclerViewInclude, recyclerViewNeed, seperator,
          threeStarProgress, tvAboutCourse, tvActualPrice, tvAddToCart, tvContentDuration,
          tvCourseDes, tvCourseDuration, tvCourseEnroll, tvCourseLevel, tvCourseName, tvCourseRating,
          tvCourseTutor, tvCourseType, tvCourseValidity, tvGoToCart, tvPrice, tvShare,
          tvViewCourse, twoStarProgress, txtFiveStar, txtFourStar, txtOneStar,
          txtTagLatestReviews, txtTagRatingReviews, txtThreeStar, txtTotalRating, txtTwoStar,
          txtUserRatedCount, userReviewdList, validity);
    }
    // Turns the numeric id left by the failing break into its resource name in package:type/entry
    // form. For example, a missing tv_price yields a name ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly filled
    // binding. concat appends the resolved name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
