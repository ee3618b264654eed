/*
 * Holds typed references to the views of one row_item_my_course_combo row: a FrameLayout root and
 * sixteen children, made up of two ImageViews, two RatingBars and twelve TextViews. Most of the
 * children come in numbered pairs for slots 1 and 2, plus an unnumbered offer price and original
 * price. The inflate overloads produce the view tree and delegate to bind. bind checks every id in
 * a fixed order and throws on the first missing one, so any instance it returns holds all sixteen
 * views.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

/**
 * Only bind calls the private constructor, so every instance carries views that passed its null
 * checks; the object holds no state beyond these references.
 */
public final class RowItemMyCourseComboBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout; getRoot hands out the same object without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivOffer1;

  @NonNull
  public final ImageView ivOffer2;

  @NonNull
  public final RatingBar rbOffer1;

  @NonNull
  public final RatingBar rbOffer2;

  @NonNull
  public final TextView tvOfferName1;

  @NonNull
  public final TextView tvOfferName2;

  @NonNull
  public final TextView tvOfferTeacher1;

  @NonNull
  public final TextView tvOfferTeacher2;

  @NonNull
  public final TextView tvRecentOfferPrice;

  @NonNull
  public final TextView tvRecentOfferPrice1;

  @NonNull
  public final TextView tvRecentOfferPrice2;

  @NonNull
  public final TextView tvRecentOriginalPrice;

  @NonNull
  public final TextView tvRecentOriginalPrice1;

  @NonNull
  public final TextView tvRecentOriginalPrice2;

  @NonNull
  public final TextView tvRecentRatingOffer1;

  @NonNull
  public final TextView tvRecentRatingOffer2;

  /**
   * Only assigns and performs no checks, so any new caller would have to resolve and null-check
   * the views itself, as bind does.
   */
  private RowItemMyCourseComboBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivOffer1,
      @NonNull ImageView ivOffer2, @NonNull RatingBar rbOffer1, @NonNull RatingBar rbOffer2,
      @NonNull TextView tvOfferName1, @NonNull TextView tvOfferName2,
      @NonNull TextView tvOfferTeacher1, @NonNull TextView tvOfferTeacher2,
      @NonNull TextView tvRecentOfferPrice, @NonNull TextView tvRecentOfferPrice1,
      @NonNull TextView tvRecentOfferPrice2, @NonNull TextView tvRecentOriginalPrice,
      @NonNull TextView tvRecentOriginalPrice1, @NonNull TextView tvRecentOriginalPrice2,
      @NonNull TextView tvRecentRatingOffer1, @NonNull TextView tvRecentRatingOffer2) {
    this.rootView = rootView;
    this.ivOffer1 = ivOffer1;
    this.ivOffer2 = ivOffer2;
    this.rbOffer1 = rbOffer1;
    this.rbOffer2 = rbOffer2;
    this.tvOfferName1 = tvOfferName1;
    this.tvOfferName2 = tvOfferName2;
    this.tvOfferTeacher1 = tvOfferTeacher1;
    this.tvOfferTeacher2 = tvOfferTeacher2;
    this.tvRecentOfferPrice = tvRecentOfferPrice;
    this.tvRecentOfferPrice1 = tvRecentOfferPrice1;
    this.tvRecentOfferPrice2 = tvRecentOfferPrice2;
    this.tvRecentOriginalPrice = tvRecentOriginalPrice;
    this.tvRecentOriginalPrice1 = tvRecentOriginalPrice1;
    this.tvRecentOriginalPrice2 = tvRecentOriginalPrice2;
    this.tvRecentRatingOffer1 = tvRecentRatingOffer1;
    this.tvRecentRatingOffer2 = tvRecentRatingOffer2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the layout root's layout_ attributes into layout
   * params; whatever container later adds the view supplies its own.
   */
  @NonNull
  public static RowItemMyCourseComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemMyCourseComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so parent only supplies layout params. The explicit addView
    // below is the single place the view joins parent, which must therefore be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_my_course_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemMyCourseComboBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first null. If, say, iv_offer1 through
    // rb_offer2 resolve but tv_offer_name1 does not, the break leaves id as R.id.tv_offer_name1
    // and none of the later ids are checked.
    missingId: {
      id = R.id.iv_offer1;
      // findViewById searches rootView and its descendants and returns null when nothing matches,
      // which is the case each following check catches.
      ImageView ivOffer1 = rootView.findViewById(id);
      if (ivOffer1 == null) {
        break missingId;
      }

      id = R.id.iv_offer2;
      ImageView ivOffer2 = rootView.findViewById(id);
      if (ivOffer2 == null) {
        break missingId;
      }

      id = R.id.rb_offer1;
      RatingBar rbOffer1 = rootView.findViewById(id);
      if (rbOffer1 == null) {
        break missingId;
      }

      id = R.id.rb_offer2;
      RatingBar rbOffer2 = rootView.findViewById(id);
      if (rbOffer2 == null) {
        break missingId;
      }

      id = R.id.tv_offer_name1;
      TextView tvOfferName1 = rootView.findViewById(id);
      if (tvOfferName1 == null) {
        break missingId;
      }

      id = R.id.tv_offer_name2;
      TextView tvOfferName2 = rootView.findViewById(id);
      if (tvOfferName2 == null) {
        break missingId;
      }

      id = R.id.tv_offer_teacher1;
      TextView tvOfferTeacher1 = rootView.findViewById(id);
      if (tvOfferTeacher1 == null) {
        break missingId;
      }

      id = R.id.tv_offer_teacher2;
      TextView tvOfferTeacher2 = rootView.findViewById(id);
      if (tvOfferTeacher2 == null) {
        break missingId;
      }

      id = R.id.tv_recent_offer_price;
      TextView tvRecentOfferPrice = rootView.findViewById(id);
      if (tvRecentOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_recent_offer_price1;
      TextView tvRecentOfferPrice1 = rootView.findViewById(id);
      if (tvRecentOfferPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_recent_offer_price2;
      TextView tvRecentOfferPrice2 = rootView.findViewById(id);
      if (tvRecentOfferPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_recent_original_price;
      TextView tvRecentOriginalPrice = rootView.findViewById(id);
      if (tvRecentOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_recent_original_price1;
      TextView tvRecentOriginalPrice1 = rootView.findViewById(id);
      if (tvRecentOriginalPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_recent_original_price2;
      TextView tvRecentOriginalPrice2 = rootView.findViewById(id);
      if (tvRecentOriginalPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_recent_rating_offer1;
      TextView tvRecentRatingOffer1 = rootView.findViewById(id);
      if (tvRecentRatingOffer1 == null) {
        break missingId;
      }

      id = R.id.tv_recent_rating_offer2;
      TextView tvRecentRatingOffer2 = rootView.findViewById(id);
      if (tvRecentRatingOffer2 == null) {
        break missingId;
      }

      // All sixteen lookups have passed by here; the cast throws ClassCastException if the bound
      // view is not a FrameLayout.
      return new RowItemMyCourseComboBinding((FrameLayout) rootView, ivOffer1, ivOffer2, rbOffer1,
          rbOffer2, tvOfferName1, tvOfferName2, tvOfferTeacher1, tvOfferTeacher2,
          tvRecentOfferPrice, tvRecentOfferPrice1, tvRecentOfferPrice2, tvRecentOriginalPrice,
          tvRecentOriginalPrice1, tvRecentOriginalPrice2, tvRecentRatingOffer1,
          tvRecentRatingOffer2);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // shows the id as written in XML rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
