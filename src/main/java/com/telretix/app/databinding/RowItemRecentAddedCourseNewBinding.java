/*
 * Binds the row_item_recent_added_course_new layout: a RelativeLayout root containing an inner
 * RelativeLayout, an image, a rating bar and seven text views. The inflate overloads produce the
 * view tree, and bind resolves all ten children by id in a fixed order, returning an instance only
 * when every one is found. A missing view stops the search and raises an exception naming its id.
 * A root that is not a RelativeLayout raises ClassCastException instead.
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
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemRecentAddedCourseNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView courseSold;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final RelativeLayout llContr;

  @NonNull
  public final TextView price;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView studentsEnroll;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  @NonNull
  public final TextView txtRateCount;

  @NonNull
  public final TextView validity;

  private RowItemRecentAddedCourseNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView courseSold, @NonNull ImageView ivYoutube,
      @NonNull RelativeLayout llContr, @NonNull TextView price, @NonNull RatingBar ratingBar,
      @NonNull TextView studentsEnroll, @NonNull TextView totalPrice,
      @NonNull TextView tvYoutubeClassTitle, @NonNull TextView txtRateCount,
      @NonNull TextView validity) {
    this.rootView = rootView;
    this.courseSold = courseSold;
    this.ivYoutube = ivYoutube;
    this.llContr = llContr;
    this.price = price;
    this.ratingBar = ratingBar;
    this.studentsEnroll = studentsEnroll;
    this.totalPrice = totalPrice;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
    this.txtRateCount = txtRateCount;
    this.validity = validity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemRecentAddedCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemRecentAddedCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so root is always the inflated row
    // itself. Passing attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.row_item_recent_added_course_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemRecentAddedCourseNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course_sold;
      TextView courseSold = rootView.findViewById(id);
      if (courseSold == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      ImageView ivYoutube = rootView.findViewById(id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.ll_contr;
      // The generic findViewById is typed by this local, so a view with id ll_contr that is not a
      // RelativeLayout throws ClassCastException here rather than breaking to the missing-id path.
      RelativeLayout llContr = rootView.findViewById(id);
      if (llContr == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // This id is R.id.ratingBar in camelCase, unlike the snake_case ids around it, so the layout
      // must use that exact name.
      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.students_enroll;
      TextView studentsEnroll = rootView.findViewById(id);
      if (studentsEnroll == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_youtube_class_title;
      TextView tvYoutubeClassTitle = rootView.findViewById(id);
      if (tvYoutubeClassTitle == null) {
        break missingId;
      }

      id = R.id.txt_rate_count;
      TextView txtRateCount = rootView.findViewById(id);
      if (txtRateCount == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = rootView.findViewById(id);
      if (validity == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so every field is non-null.
      return new RowItemRecentAddedCourseNewBinding((RelativeLayout) rootView, courseSold,
          ivYoutube, llContr, price, ratingBar, studentsEnroll, totalPrice, tvYoutubeClassTitle,
          txtRateCount, validity);
    }
    // Example: if validity is the missing view, nine lookups pass, id is left at R.id.validity,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
