/*
 * Holds typed references to the views of the lo_ebook_pkg_dtl layout, so callers reach them
 * without repeated findViewById lookups. Callers go through one of the inflate methods, which
 * inflate the layout and pass its root to bind, or they call bind directly on a root they already
 * have. bind resolves every required id under that root and wraps the two included sub-layouts in
 * their own binding classes. It then hands all the references to the private constructor, which
 * only stores them. A missing id ends bind with a NullPointerException naming that id, so any
 * instance that is returned has every field set.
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

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

/**
 * Instances cannot change after construction: every field is final and set once, and the private
 * constructor means bind is the only way to obtain one.
 */
public final class LoEbookPkgDtlBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView btnBuyNow;

  @NonNull
  public final ConstraintLayout clAvgRatingContr;

  @NonNull
  public final ProgressBar fiveStarProgress;

  @NonNull
  public final ProgressBar fourStarProgress;

  @NonNull
  public final ImageView imgAuthorLarge;

  /**
   * Declared as the app's AspectRatioImageView, so the layout must use that class for
   * img_ebook_pkg, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final AspectRatioImageView imgEbookPkg;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgPaidEdit;

  @NonNull
  public final LinearLayout linRatings;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar oneStarProgress;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RatingBar rbAuthor;

  @NonNull
  public final RatingBar rbAvgRating;

  @NonNull
  public final RecyclerView recyclerFreeTest;

  @NonNull
  public final RecyclerView recyclerPaidEbooks;

  /**
   * A scroll container below the root, not the root itself, since rootView is a ConstraintLayout
   * and cannot also be this NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  /**
   * Holds a nested binding rather than a view: bind finds the view with id root_layout_toolbar and
   * wraps it with ToolbarWithShareBinding.bind.
   */
  @NonNull
  public final ToolbarWithShareBinding rootLayoutToolbar;

  @NonNull
  public final ProgressBar threeStarProgress;

  /**
   * Also a nested binding, built by bind from the view with id tutorLayout via
   * LoTutorBasicFollowBinding.bind.
   */
  @NonNull
  public final LoTutorBasicFollowBinding tutorLayout;

  @NonNull
  public final ProgressBar twoStarProgress;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtEbookPkgName;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtEndDateTxt;

  @NonNull
  public final TextView txtFiveStar;

  @NonNull
  public final TextView txtFourStar;

  @NonNull
  public final TextView txtFreeAll;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtOneStar;

  @NonNull
  public final TextView txtTagFreeTest;

  @NonNull
  public final TextView txtTagLatestReviews;

  @NonNull
  public final TextView txtTagPaidEbooks;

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
  public final TextView txtValidity;

  @NonNull
  public final TextView txtValidityCount;

  @NonNull
  public final TextView txtpaidViewAll;

  @NonNull
  public final RecyclerView userReviewdList;

  /**
   * Only stores its arguments and makes no null checks, relying on bind to have verified each view
   * first. Many adjacent parameters share a type, so a swapped argument in bind would still
   * compile; the argument list there must follow this parameter order one for one.
   */
  private LoEbookPkgDtlBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView authorName, @NonNull TextView btnBuyNow,
      @NonNull ConstraintLayout clAvgRatingContr, @NonNull ProgressBar fiveStarProgress,
      @NonNull ProgressBar fourStarProgress, @NonNull ImageView imgAuthorLarge,
      @NonNull AspectRatioImageView imgEbookPkg, @NonNull ImageView imgEdit,
      @NonNull ImageView imgPaidEdit, @NonNull LinearLayout linRatings, @NonNull View line,
      @NonNull ProgressBar oneStarProgress, @NonNull TextView priceText,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RatingBar rbAuthor, @NonNull RatingBar rbAvgRating,
      @NonNull RecyclerView recyclerFreeTest, @NonNull RecyclerView recyclerPaidEbooks,
      @NonNull NestedScrollView rootLayout, @NonNull ToolbarWithShareBinding rootLayoutToolbar,
      @NonNull ProgressBar threeStarProgress, @NonNull LoTutorBasicFollowBinding tutorLayout,
      @NonNull ProgressBar twoStarProgress, @NonNull TextView txtDesc,
      @NonNull TextView txtEbookPkgName, @NonNull TextView txtEndDate,
      @NonNull TextView txtEndDateTxt, @NonNull TextView txtFiveStar, @NonNull TextView txtFourStar,
      @NonNull TextView txtFreeAll, @NonNull TextView txtMore, @NonNull TextView txtOneStar,
      @NonNull TextView txtTagFreeTest, @NonNull TextView txtTagLatestReviews,
      @NonNull TextView txtTagPaidEbooks, @NonNull TextView txtTagRatingReviews,
      @NonNull TextView txtThreeStar, @NonNull TextView txtTotalRated,
      @NonNull TextView txtTotalRating, @NonNull TextView txtTwoStar,
      @NonNull TextView txtUserRatedCount, @NonNull TextView txtValidity,
      @NonNull TextView txtValidityCount, @NonNull TextView txtpaidViewAll,
      @NonNull RecyclerView userReviewdList) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.authorName = authorName;
    this.btnBuyNow = btnBuyNow;
    this.clAvgRatingContr = clAvgRatingContr;
    this.fiveStarProgress = fiveStarProgress;
    this.fourStarProgress = fourStarProgress;
    this.imgAuthorLarge = imgAuthorLarge;
    this.imgEbookPkg = imgEbookPkg;
    this.imgEdit = imgEdit;
    this.imgPaidEdit = imgPaidEdit;
    this.linRatings = linRatings;
    this.line = line;
    this.oneStarProgress = oneStarProgress;
    this.priceText = priceText;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.rbAuthor = rbAuthor;
    this.rbAvgRating = rbAvgRating;
    this.recyclerFreeTest = recyclerFreeTest;
    this.recyclerPaidEbooks = recyclerPaidEbooks;
    this.rootLayout = rootLayout;
    this.rootLayoutToolbar = rootLayoutToolbar;
    this.threeStarProgress = threeStarProgress;
    this.tutorLayout = tutorLayout;
    this.twoStarProgress = twoStarProgress;
    this.txtDesc = txtDesc;
    this.txtEbookPkgName = txtEbookPkgName;
    this.txtEndDate = txtEndDate;
    this.txtEndDateTxt = txtEndDateTxt;
    this.txtFiveStar = txtFiveStar;
    this.txtFourStar = txtFourStar;
    this.txtFreeAll = txtFreeAll;
    this.txtMore = txtMore;
    this.txtOneStar = txtOneStar;
    this.txtTagFreeTest = txtTagFreeTest;
    this.txtTagLatestReviews = txtTagLatestReviews;
    this.txtTagPaidEbooks = txtTagPaidEbooks;
    this.txtTagRatingReviews = txtTagRatingReviews;
    this.txtThreeStar = txtThreeStar;
    this.txtTotalRated = txtTotalRated;
    this.txtTotalRating = txtTotalRating;
    this.txtTwoStar = txtTwoStar;
    this.txtUserRatedCount = txtUserRatedCount;
    this.txtValidity = txtValidity;
    this.txtValidityCount = txtValidityCount;
    this.txtpaidViewAll = txtpaidViewAll;
    this.userReviewdList = userReviewdList;
  }

  /**
   * Satisfies ViewBinding by returning the very object that was passed to bind, not a copy, so
   * this is the view to attach or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: nothing is attached, and the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static LoEbookPkgDtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoEbookPkgDtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.lo_ebook_pkg_dtl, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent reaches addView on
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a required view is missing, bind throws while the
    // root is already added to parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. rootView must be a ConstraintLayout that contains all
   * 47 ids looked up below, or the final cast or one of the lookups fails.
   */
  @NonNull
  public static LoEbookPkgDtlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the
    // lookup and its resource name is reported.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw. id is declared outside the block so that it still holds the failing id
    // there.
    missingId: {
      // Each step assigns id before its lookup, so a break leaves id naming exactly the absent
      // view. For example, if txt_desc is missing, the first 25 lookups succeed, the 26th leaves
      // id equal to R.id.txt_desc, and the remaining 21 are never tried.
      id = R.id.ad_container;
      // findViewById is generic, so the declared type is checked at the assignment: a view with
      // the right id but the wrong class throws a ClassCastException instead of breaking out.
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      TextView btnBuyNow = rootView.findViewById(id);
      if (btnBuyNow == null) {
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

      id = R.id.img_ebook_pkg;
      AspectRatioImageView imgEbookPkg = rootView.findViewById(id);
      if (imgEbookPkg == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_paid_edit;
      ImageView imgPaidEdit = rootView.findViewById(id);
      if (imgPaidEdit == null) {
        break missingId;
      }

      id = R.id.linRatings;
      LinearLayout linRatings = rootView.findViewById(id);
      if (linRatings == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as a plain View, so a view of any class with id line passes; only its absence can
      // fail this step.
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

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      id = R.id.recycler_paid_ebooks;
      RecyclerView recyclerPaidEbooks = rootView.findViewById(id);
      if (recyclerPaidEbooks == null) {
        break missingId;
      }

      id = R.id.root_layout;
      NestedScrollView rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.root_layout_toolbar;
      // The included layout's root is fetched as a plain View, and only its presence is checked at
      // this point.
      View rootLayoutToolbar = rootView.findViewById(id);
      if (rootLayoutToolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by ToolbarWithShareBinding.bind, not by this
      // method, and that happens before the ids that follow are checked.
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
      // The second include follows the same pattern, and its nested binding, not the raw view, is
      // what gets stored.
      LoTutorBasicFollowBinding binding_tutorLayout = LoTutorBasicFollowBinding.bind(tutorLayout);

      id = R.id.two_star_progress;
      ProgressBar twoStarProgress = rootView.findViewById(id);
      if (twoStarProgress == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_ebook_pkg_name;
      TextView txtEbookPkgName = rootView.findViewById(id);
      if (txtEbookPkgName == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      TextView txtEndDate = rootView.findViewById(id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_end_date_txt;
      TextView txtEndDateTxt = rootView.findViewById(id);
      if (txtEndDateTxt == null) {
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

      id = R.id.txt_tag_paid_ebooks;
      TextView txtTagPaidEbooks = rootView.findViewById(id);
      if (txtTagPaidEbooks == null) {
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

      id = R.id.user_reviewd_list;
      RecyclerView userReviewdList = rootView.findViewById(id);
      if (userReviewdList == null) {
        break missingId;
      }

      // Reached only when all 47 lookups have succeeded. The cast requires the bound root itself
      // to be a ConstraintLayout, and the argument order must match the constructor's parameters.
      return new LoEbookPkgDtlBinding((ConstraintLayout) rootView, adContainer, authorName,
          btnBuyNow, clAvgRatingContr, fiveStarProgress, fourStarProgress, imgAuthorLarge,
          imgEbookPkg, imgEdit, imgPaidEdit, linRatings, line, oneStarProgress, priceText,
          progressBar, pullToRefresh, rbAuthor, rbAvgRating, recyclerFreeTest, recyclerPaidEbooks,
          rootLayout, binding_rootLayoutToolbar, threeStarProgress, binding_tutorLayout,
          twoStarProgress, txtDesc, txtEbookPkgName, txtEndDate, txtEndDateTxt, txtFiveStar,
          txtFourStar, txtFreeAll, txtMore, txtOneStar, txtTagFreeTest, txtTagLatestReviews,
          txtTagPaidEbooks, txtTagRatingReviews, txtThreeStar, txtTotalRated, txtTotalRating,
          txtTwoStar, txtUserRatedCount, txtValidity, txtValidityCount, txtpaidViewAll,
          userReviewdList);
    }
    // getResourceName turns the integer id into its full package:id/name form, ending in
    // id/txt_desc in the case traced above; it throws Resources.NotFoundException if the id has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
