/*
 * Wraps the row_item_popular_course layout so callers reach its card, image, rating bar and five
 * text views through final fields instead of repeated lookups. Either inflate overload creates the
 * view tree and hands it to bind. bind finds each child by id, stops at the first one missing, and
 * otherwise builds the instance through the private constructor. Once built, the fields and the
 * RelativeLayout root never change.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemPopularCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardRow;

  @NonNull
  public final ImageView ivPopular;

  @NonNull
  public final RatingBar rbPopular;

  @NonNull
  public final TextView tvPopularCourseName;

  @NonNull
  public final TextView tvPopularOfferPrice;

  @NonNull
  public final TextView tvPopularOriginalPrice;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView tvPopularTeacherName;

  private RowItemPopularCourseBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardRow,
      @NonNull ImageView ivPopular, @NonNull RatingBar rbPopular,
      @NonNull TextView tvPopularCourseName, @NonNull TextView tvPopularOfferPrice,
      @NonNull TextView tvPopularOriginalPrice, @NonNull TextView tvPopularRating,
      @NonNull TextView tvPopularTeacherName) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.ivPopular = ivPopular;
    this.rbPopular = rbPopular;
    this.tvPopularCourseName = tvPopularCourseName;
    this.tvPopularOfferPrice = tvPopularOfferPrice;
    this.tvPopularOriginalPrice = tvPopularOriginalPrice;
    this.tvPopularRating = tvPopularRating;
    this.tvPopularTeacherName = tvPopularTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemPopularCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into layout params, and
    // false skips attaching, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemPopularCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done here by addView, never by the inflater, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.row_item_popular_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemPopularCourseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path. id is set
    // before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.card_row;
      CardView cardRow = rootView.findViewById(id);
      if (cardRow == null) {
        break missingId;
      }

      id = R.id.iv_popular;
      ImageView ivPopular = rootView.findViewById(id);
      if (ivPopular == null) {
        break missingId;
      }

      id = R.id.rb_popular;
      RatingBar rbPopular = rootView.findViewById(id);
      if (rbPopular == null) {
        break missingId;
      }

      id = R.id.tv_popular_course_name;
      TextView tvPopularCourseName = rootView.findViewById(id);
      if (tvPopularCourseName == null) {
        break missingId;
      }

      id = R.id.tv_popular_offer_price;
      TextView tvPopularOfferPrice = rootView.findViewById(id);
      if (tvPopularOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_popular_original_price;
      TextView tvPopularOriginalPrice = rootView.findViewById(id);
      if (tvPopularOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_popular_rating;
      TextView tvPopularRating = rootView.findViewById(id);
      if (tvPopularRating == null) {
        break missingId;
      }

      id = R.id.tv_popular_teacher_name;
      TextView tvPopularTeacherName = rootView.findViewById(id);
      if (tvPopularTeacherName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; another root type would throw
      // ClassCastException here, after all lookups have passed.
      return new RowItemPopularCourseBinding((RelativeLayout) rootView, cardRow, ivPopular,
          rbPopular, tvPopularCourseName, tvPopularOfferPrice, tvPopularOriginalPrice,
          tvPopularRating, tvPopularTeacherName);
    }
    // Example: if iv_popular is absent, the break leaves id equal to R.id.iv_popular, and
    // getResourceName turns it into a name of the form package:id/iv_popular for the message.
    // Views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
