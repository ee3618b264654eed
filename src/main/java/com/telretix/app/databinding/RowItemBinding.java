/*
 * Gives typed access to the views of a course or quiz row: its image, new tag, rating bar and
 * container, prices, time fields and counts. A caller obtains an instance through inflate, which
 * builds the row and passes its root to bind, or through bind on an existing row. bind checks
 * fourteen child ids one after another and stops at the first that is absent, throwing a
 * NullPointerException with that id's resource name. When every lookup succeeds, the private
 * constructor stores the views in public final fields. The root LinearLayout itself is stored
 * twice: as the private root returned by getRoot and as cardRow.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root view, not to a separate child. Changing cardRow's
   * padding, for example, changes the root.
   */
  @NonNull
  public final LinearLayout cardRow;

  @NonNull
  public final ImageView imgNewTag;

  @NonNull
  public final AspectRatioImageView ivYoutube;

  @NonNull
  public final LinearLayout ratingContr;

  @NonNull
  public final RatingBar rbAvgRating;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvPopularOriginalPrice;

  @NonNull
  public final TextView tvPriceText;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  @NonNull
  public final TextView txtCourseSoldQAttempt;

  @NonNull
  public final TextView txtQuizMaxTime;

  @NonNull
  public final TextView txtQuizMaxTimeValue;

  @NonNull
  public final TextView txtTotalQues;

  @NonNull
  public final TextView txtUserRatedCount;

  private RowItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardRow,
      @NonNull ImageView imgNewTag, @NonNull AspectRatioImageView ivYoutube,
      @NonNull LinearLayout ratingContr, @NonNull RatingBar rbAvgRating,
      @NonNull TextView tvActualPrice, @NonNull TextView tvPopularOriginalPrice,
      @NonNull TextView tvPriceText, @NonNull TextView tvTimeRemaining,
      @NonNull TextView tvYoutubeClassTitle, @NonNull TextView txtCourseSoldQAttempt,
      @NonNull TextView txtQuizMaxTime, @NonNull TextView txtQuizMaxTimeValue,
      @NonNull TextView txtTotalQues, @NonNull TextView txtUserRatedCount) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.imgNewTag = imgNewTag;
    this.ivYoutube = ivYoutube;
    this.ratingContr = ratingContr;
    this.rbAvgRating = rbAvgRating;
    this.tvActualPrice = tvActualPrice;
    this.tvPopularOriginalPrice = tvPopularOriginalPrice;
    this.tvPriceText = tvPriceText;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
    this.txtCourseSoldQAttempt = txtCourseSoldQAttempt;
    this.txtQuizMaxTime = txtQuizMaxTime;
    this.txtQuizMaxTimeValue = txtQuizMaxTimeValue;
    this.txtTotalQues = txtTotalQues;
    this.txtUserRatedCount = txtUserRatedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without a container's layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so the inflater only uses parent to build layout params.
    // Attaching is done below by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taking cardRow from the root means a root that is not a LinearLayout throws a
      // ClassCastException here, before any missing-view check.
      LinearLayout cardRow = (LinearLayout) rootView;

      // The order of these lookups decides which id is reported. If img_new_tag and tv_price_text
      // were both absent, the message names img_new_tag only.
      id = R.id.img_new_tag;
      ImageView imgNewTag = rootView.findViewById(id);
      if (imgNewTag == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      // Assigning the lookup result to AspectRatioImageView requires the view with this id to be
      // of that type; a plain ImageView would fail with a ClassCastException.
      AspectRatioImageView ivYoutube = rootView.findViewById(id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.rating_contr;
      LinearLayout ratingContr = rootView.findViewById(id);
      if (ratingContr == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the root, so this lookup starts from the root
      // whether or not the rating bar sits inside ratingContr.
      id = R.id.rb_avg_rating;
      RatingBar rbAvgRating = rootView.findViewById(id);
      if (rbAvgRating == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = rootView.findViewById(id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_popular_original_price;
      TextView tvPopularOriginalPrice = rootView.findViewById(id);
      if (tvPopularOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_text;
      TextView tvPriceText = rootView.findViewById(id);
      if (tvPriceText == null) {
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

      id = R.id.txt_course_sold_q_attempt;
      TextView txtCourseSoldQAttempt = rootView.findViewById(id);
      if (txtCourseSoldQAttempt == null) {
        break missingId;
      }

      id = R.id.txt_quiz_max_time;
      TextView txtQuizMaxTime = rootView.findViewById(id);
      if (txtQuizMaxTime == null) {
        break missingId;
      }

      id = R.id.txt_quiz_max_time_value;
      TextView txtQuizMaxTimeValue = rootView.findViewById(id);
      if (txtQuizMaxTimeValue == null) {
        break missingId;
      }

      id = R.id.txt_total_ques;
      TextView txtTotalQues = rootView.findViewById(id);
      if (txtTotalQues == null) {
        break missingId;
      }

      id = R.id.txt_user_rated_count;
      TextView txtUserRatedCount = rootView.findViewById(id);
      if (txtUserRatedCount == null) {
        break missingId;
      }

      // Reached only after all fourteen children were found. The constructor receives the root
      // twice, once as the root and once as cardRow.
      return new RowItemBinding((LinearLayout) rootView, cardRow, imgNewTag, ivYoutube, ratingContr,
          rbAvgRating, tvActualPrice, tvPopularOriginalPrice, tvPriceText, tvTimeRemaining,
          tvYoutubeClassTitle, txtCourseSoldQAttempt, txtQuizMaxTime, txtQuizMaxTimeValue,
          txtTotalQues, txtUserRatedCount);
    }
    // id still holds the id from the lookup that broke out of the block. getResourceName turns it
    // into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
