/*
 * Holds typed references to the views of the lo_mock_package_detail_new layout so callers can
 * reach them without repeated id lookups. An instance comes from one of the inflate overloads,
 * which inflate the layout resource and hand its root to bind, or from calling bind directly on a
 * view tree that already exists. bind looks up every required id under the given root and wraps
 * the two included sub-layouts in their own binding classes. It then passes everything to the
 * private constructor, so an instance exists only when every lookup succeeded. All fields are
 * final and set once, so the references never change after creation.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

/**
 * The class is final and its constructor private, so bind is the only path that creates an
 * instance and the only place where views are checked before use.
 */
public final class LoMockPackageDetailNewBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is typed as ConstraintLayout because bind casts
   * the passed root to that type before construction.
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
  public final ProgressBar fiveStarProgress;

  @NonNull
  public final ProgressBar fourStarProgress;

  @NonNull
  public final ImageView imgAuthorLarge;

  /**
   * AspectRatioImageView is an app class, so the view under img_mock_test must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AspectRatioImageView imgMockTest;

  @NonNull
  public final LinearLayout linRatings;

  @NonNull
  public final RelativeLayout linUnlock;

  /**
   * Typed as plain View, so only View methods are available without a cast; bind accepts any view
   * class under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar oneStarProgress;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RatingBar rbAuthor;

  @NonNull
  public final RatingBar rbAvgRating;

  @NonNull
  public final RecyclerView recyclerFreeTest;

  @NonNull
  public final RecyclerView recyclerPaidMockTest;

  @NonNull
  public final NestedScrollView rootLayout;

  /**
   * Holds a binding object rather than a raw View: bind passes the view found under
   * root_layout_toolbar to ToolbarWithShareBinding.bind and stores the result here.
   */
  @NonNull
  public final ToolbarWithShareBinding rootLayoutToolbar;

  @NonNull
  public final ProgressBar threeStarProgress;

  /**
   * Like rootLayoutToolbar, this is the nested LoTutorBasicFollowBinding built from the view found
   * under tutorLayout, not the view itself.
   */
  @NonNull
  public final LoTutorBasicFollowBinding tutorLayout;

  @NonNull
  public final ProgressBar twoStarProgress;

  @NonNull
  public final TextView txtAvailable;

  @NonNull
  public final TextView txtAvailableMedium;

  @NonNull
  public final TextView txtEnroll;

  @NonNull
  public final TextView txtEnrollLastDate;

  @NonNull
  public final TextView txtFiveStar;

  @NonNull
  public final TextView txtFourStar;

  @NonNull
  public final TextView txtFreeAll;

  @NonNull
  public final TextView txtFreeTest;

  @NonNull
  public final TextView txtFreeTestCount;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtOneStar;

  @NonNull
  public final TextView txtPaidTest;

  @NonNull
  public final TextView txtPaidTestCount;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtStartAt;

  @NonNull
  public final TextView txtTagFreeTest;

  @NonNull
  public final TextView txtTagLatestReviews;

  @NonNull
  public final TextView txtTagPaidMockTest;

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
  public final TextView txtUnlockPackage;

  @NonNull
  public final TextView txtUserRatedCount;

  @NonNull
  public final TextView txtValidity;

  @NonNull
  public final TextView txtValidityCount;

  @NonNull
  public final TextView txtpaidViewAll;

  @NonNull
  public final RecyclerView userReviewdList;

  /**
   * Only stores references and does no lookups or checks of its own; bind guarantees every
   * argument is non-null. Many parameters share the TextView type, so a change to this order must
   * be matched exactly in bind's call, or two fields would silently receive each other's views.
   */
  private LoMockPackageDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView authorName,
      @NonNull ConstraintLayout clAvgRatingContr, @NonNull ProgressBar fiveStarProgress,
      @NonNull ProgressBar fourStarProgress, @NonNull ImageView imgAuthorLarge,
      @NonNull AspectRatioImageView imgMockTest, @NonNull LinearLayout linRatings,
      @NonNull RelativeLayout linUnlock, @NonNull View line, @NonNull ProgressBar oneStarProgress,
      @NonNull TextView priceText, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RatingBar rbAuthor, @NonNull RatingBar rbAvgRating,
      @NonNull RecyclerView recyclerFreeTest, @NonNull RecyclerView recyclerPaidMockTest,
      @NonNull NestedScrollView rootLayout, @NonNull ToolbarWithShareBinding rootLayoutToolbar,
      @NonNull ProgressBar threeStarProgress, @NonNull LoTutorBasicFollowBinding tutorLayout,
      @NonNull ProgressBar twoStarProgress, @NonNull TextView txtAvailable,
      @NonNull TextView txtAvailableMedium, @NonNull TextView txtEnroll,
      @NonNull TextView txtEnrollLastDate, @NonNull TextView txtFiveStar,
      @NonNull TextView txtFourStar, @NonNull TextView txtFreeAll, @NonNull TextView txtFreeTest,
      @NonNull TextView txtFreeTestCount, @NonNull TextView txtMore, @NonNull TextView txtOneStar,
      @NonNull TextView txtPaidTest, @NonNull TextView txtPaidTestCount, @NonNull TextView txtStart,
      @NonNull TextView txtStartAt, @NonNull TextView txtTagFreeTest,
      @NonNull TextView txtTagLatestReviews, @NonNull TextView txtTagPaidMockTest,
      @NonNull TextView txtTagRatingReviews, @NonNull TextView txtThreeStar,
      @NonNull TextView txtTotalRated, @NonNull TextView txtTotalRating,
      @NonNull TextView txtTwoStar, @NonNull TextView txtUnlockPackage,
      @NonNull TextView txtUserRatedCount, @NonNull TextView txtValidity,
      @NonNull TextView txtValidityCount, @NonNull TextView txtpaidViewAll,
      @NonNull RecyclerView userReviewdList) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.authorName = authorName;
    this.clAvgRatingContr = clAvgRatingContr;
    this.fiveStarProgress = fiveStarProgress;
    this.fourStarProgress = fourStarProgress;
    this.imgAuthorLarge = imgAuthorLarge;
    this.imgMockTest = imgMockTest;
    this.linRatings = linRatings;
    this.linUnlock = linUnlock;
    this.line = line;
    this.oneStarProgress = oneStarProgress;
    this.priceText = priceText;
    this.pullToRefresh = pullToRefresh;
    this.rbAuthor = rbAuthor;
    this.rbAvgRating = rbAvgRating;
    this.recyclerFreeTest = recyclerFreeTest;
    this.recyclerPaidMockTest = recyclerPaidMockTest;
    this.rootLayout = rootLayout;
    this.rootLayoutToolbar = rootLayoutToolbar;
    this.threeStarProgress = threeStarProgress;
    this.tutorLayout = tutorLayout;
    this.twoStarProgress = twoStarProgress;
    this.txtAvailable = txtAvailable;
    this.txtAvailableMedium = txtAvailableMedium;
    this.txtEnroll = txtEnroll;
    this.txtEnrollLastDate = txtEnrollLastDate;
    this.txtFiveStar = txtFiveStar;
    this.txtFourStar = txtFourStar;
    this.txtFreeAll = txtFreeAll;
    this.txtFreeTest = txtFreeTest;
    this.txtFreeTestCount = txtFreeTestCount;
    this.txtMore = txtMore;
    this.txtOneStar = txtOneStar;
    this.txtPaidTest = txtPaidTest;
    this.txtPaidTestCount = txtPaidTestCount;
    this.txtStart = txtStart;
    this.txtStartAt = txtStartAt;
    this.txtTagFreeTest = txtTagFreeTest;
    this.txtTagLatestReviews = txtTagLatestReviews;
    this.txtTagPaidMockTest = txtTagPaidMockTest;
    this.txtTagRatingReviews = txtTagRatingReviews;
    this.txtThreeStar = txtThreeStar;
    this.txtTotalRated = txtTotalRated;
    this.txtTotalRating = txtTotalRating;
    this.txtTwoStar = txtTwoStar;
    this.txtUnlockPackage = txtUnlockPackage;
    this.txtUserRatedCount = txtUserRatedCount;
    this.txtValidity = txtValidity;
    this.txtValidityCount = txtValidityCount;
    this.txtpaidViewAll = txtpaidViewAll;
    this.userReviewdList = userReviewdList;
  }

  /**
   * Returns the same view object that was passed to bind, already narrowed to ConstraintLayout, as
   * the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Without a parent, the layout_* attributes on the
   * root are not turned into LayoutParams.
   */
  @NonNull
  public static LoMockPackageDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. When attachToParent is true, parent must be
   * non-null because it is dereferenced for addView.
   */
  @NonNull
  public static LoMockPackageDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which bind needs. The parent, if given, is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.lo_mock_package_detail_new, parent, false);
    if (attachToParent) {
      // Attaching is done as a separate step after inflation; if parent is null here, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // The view is added to the parent before bind runs, so if bind throws, the new view stays
    // attached to the parent while the exception propagates.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree. rootView must be a ConstraintLayout and must
   * contain every required id; otherwise a ClassCastException or a NullPointerException results.
   */
  @NonNull
  public static LoMockPackageDetailNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    // Labeled block: a successful bind returns from inside it, so control reaches the code after
    // the block only through a break.
    missingId: {
      // id is reassigned before each lookup, so at any break it holds exactly the id that was not
      // found.
      id = R.id.ad_container;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The result is cast to the declared local type, so a view of another class under this
      // id fails with ClassCastException rather than null.
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      // Example: if ad_container and author_name are present but cl_avg_rating_contr is not, the
      // break happens with id equal to R.id.cl_avg_rating_contr, and that id's name is the one
      // reported.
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

      id = R.id.img_mock_test;
      AspectRatioImageView imgMockTest = rootView.findViewById(id);
      if (imgMockTest == null) {
        break missingId;
      }

      id = R.id.linRatings;
      LinearLayout linRatings = rootView.findViewById(id);
      if (linRatings == null) {
        break missingId;
      }

      id = R.id.linUnlock;
      RelativeLayout linUnlock = rootView.findViewById(id);
      if (linUnlock == null) {
        break missingId;
      }

      // Only the null check applies here, since the local variable's type is View.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.one_star_progress;
      ProgressBar oneStarProgress = rootView.findViewById(id);
      if (oneStarProgress == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.rb_author;
      RatingBar rbAuthor = rootView.findViewById(id);
      if (rbAuthor == null) {
        break missingId;
      }

      id = R.id.rb_avg_rating;
      RatingBar rbAvgRating = rootView.findViewById(id);
      if (rbAvgRating == null) {
        break missingId;
      }

      id = R.id.recycler_free_test;
      RecyclerView recyclerFreeTest = rootView.findViewById(id);
      if (recyclerFreeTest == null) {
        break missingId;
      }

      id = R.id.recycler_paid_mock_test;
      RecyclerView recyclerPaidMockTest = rootView.findViewById(id);
      if (recyclerPaidMockTest == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // A successful cast means this NestedScrollView is a different view from rootView, which is
      // a ConstraintLayout, even though both names mention root.
      NestedScrollView rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.root_layout_toolbar;
      // The included view is fetched as a plain View and only null-checked here. It is handed to
      // the nested binding's bind on the next line.
      View rootLayoutToolbar = rootView.findViewById(id);
      if (rootLayoutToolbar == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves this method directly and skips the
      // missingId reporting below, so its message comes from that call, not from this method.
      ToolbarWithShareBinding binding_rootLayoutToolbar = ToolbarWithShareBinding.bind(rootLayoutToolbar);

      id = R.id.three_star_progress;
      ProgressBar threeStarProgress = rootView.findViewById(id);
      if (threeStarProgress == null) {
        break missingId;
      }

      id = R.id.tutorLayout;
      View tutorLayout = rootView.findViewById(id);
      if (tutorLayout == null) {
        break missingId;
      }
      // The same wrapping happens as for the toolbar: the constructor receives this wrapper, not
      // the View found under tutorLayout.
      LoTutorBasicFollowBinding binding_tutorLayout = LoTutorBasicFollowBinding.bind(tutorLayout);

      id = R.id.two_star_progress;
      ProgressBar twoStarProgress = rootView.findViewById(id);
      if (twoStarProgress == null) {
        break missingId;
      }

      id = R.id.txt_available;
      TextView txtAvailable = rootView.findViewById(id);
      if (txtAvailable == null) {
        break missingId;
      }

      id = R.id.txt_available_medium;
      TextView txtAvailableMedium = rootView.findViewById(id);
      if (txtAvailableMedium == null) {
        break missingId;
      }

      id = R.id.txt_enroll;
      TextView txtEnroll = rootView.findViewById(id);
      if (txtEnroll == null) {
        break missingId;
      }

      id = R.id.txt_enroll_last_date;
      TextView txtEnrollLastDate = rootView.findViewById(id);
      if (txtEnrollLastDate == null) {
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

      id = R.id.txt_free_all;
      TextView txtFreeAll = rootView.findViewById(id);
      if (txtFreeAll == null) {
        break missingId;
      }

      id = R.id.txt_free_test;
      TextView txtFreeTest = rootView.findViewById(id);
      if (txtFreeTest == null) {
        break missingId;
      }

      id = R.id.txt_free_test_count;
      TextView txtFreeTestCount = rootView.findViewById(id);
      if (txtFreeTestCount == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txt_one_star;
      TextView txtOneStar = rootView.findViewById(id);
      if (txtOneStar == null) {
        break missingId;
      }

      id = R.id.txt_paid_test;
      TextView txtPaidTest = rootView.findViewById(id);
      if (txtPaidTest == null) {
        break missingId;
      }

      id = R.id.txt_paid_test_count;
      TextView txtPaidTestCount = rootView.findViewById(id);
      if (txtPaidTestCount == null) {
        break missingId;
      }

      id = R.id.txt_start;
      TextView txtStart = rootView.findViewById(id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txt_start_at;
      TextView txtStartAt = rootView.findViewById(id);
      if (txtStartAt == null) {
        break missingId;
      }

      id = R.id.txt_tag_free_test;
      TextView txtTagFreeTest = rootView.findViewById(id);
      if (txtTagFreeTest == null) {
        break missingId;
      }

      id = R.id.txt_tag_latest_reviews;
      TextView txtTagLatestReviews = rootView.findViewById(id);
      if (txtTagLatestReviews == null) {
        break missingId;
      }

      id = R.id.txt_tag_paid_mock_test;
      TextView txtTagPaidMockTest = rootView.findViewById(id);
      if (txtTagPaidMockTest == null) {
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

      id = R.id.txt_total_rated;
      TextView txtTotalRated = rootView.findViewById(id);
      if (txtTotalRated == null) {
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

      id = R.id.txt_unlock_package;
      TextView txtUnlockPackage = rootView.findViewById(id);
      if (txtUnlockPackage == null) {
        break missingId;
      }

      id = R.id.txt_user_rated_count;
      TextView txtUserRatedCount = rootView.findViewById(id);
      if (txtUserRatedCount == null) {
        break missingId;
      }

      id = R.id.txt_validity;
      TextView txtValidity = rootView.findViewById(id);
      if (txtValidity == null) {
        break missingId;
      }

      id = R.id.txt_validity_count;
      TextView txtValidityCount = rootView.findViewById(id);
      if (txtValidityCount == null) {
        break missingId;
      }

      id = R.id.txtpaid_view_all;
      TextView txtpaidViewAll = rootView.findViewById(id);
      if (txtpaidViewAll == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required view was found.
      id = R.id.user_reviewd_list;
      RecyclerView userReviewdList = rootView.findViewById(id);
      if (userReviewdList == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here, even though every id was found. Arguments follow the
      // constructor's parameter order one for one.
      return new LoMockPackageDetailNewBinding((ConstraintLayout) rootView, adContainer, authorName,
          clAvgRatingContr, fiveStarProgress, fourStarProgress, imgAuthorLarge, imgMockTest,
          linRatings, linUnlock, line, oneStarProgress, priceText, pullToRefresh, rbAuthor,
          rbAvgRating, recyclerFreeTest, recyclerPaidMockTest, rootLayout, binding_rootLayoutToolbar,
          threeStarProgress, binding_tutorLayout, twoStarProgress, txtAvailable, txtAvailableMedium,
          txtEnroll, txtEnrollLastDate, txtFiveStar, txtFourStar, txtFreeAll, txtFreeTest,
          txtFreeTestCount, txtMore, txtOneStar, txtPaidTest, txtPaidTestCount, txtStart, txtStartAt,
          txtTagFreeTest, txtTagLatestReviews, txtTagPaidMockTest, txtTagRatingReviews, txtThreeStar,
          txtTotalRated, txtTotalRating, txtTwoStar, txtUnlockPackage, txtUserRatedCount, txtValidity,
          txtValidityCount, txtpaidViewAll, userReviewdList);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for a readable message, and throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, instead of later as a null field, because every
    // field is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
