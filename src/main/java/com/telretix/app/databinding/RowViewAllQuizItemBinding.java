/*
 * Holds typed references to the eighteen child views of the row_view_all_quiz_item layout, rooted
 * at a ConstraintLayout. The inflate overloads create the row and call bind, and bind can also
 * take a row created elsewhere. bind resolves each id in a fixed order and constructs the instance
 * only when all eighteen are present. If one is missing, it stops at that id and throws with its
 * resource name, so callers never see a partly bound instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

/**
 * All fields are final and set once by the private constructor, which runs only after bind has
 * checked each view.
 */
public final class RowViewAllQuizItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final AspectRatioImageView ivYoutube;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RatingBar rbPopular;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  @NonNull
  public final TextView txtMaxValue;

  @NonNull
  public final TextView txtQuestionCount;

  @NonNull
  public final TextView txtRateCount;

  @NonNull
  public final TextView txtSecondTitle;

  @NonNull
  public final TextView txtTotalSection;

  @NonNull
  public final TextView txtTotalTime;

  /**
   * Every parameter has already passed a null check in bind, so the fields it sets are never null.
   */
  private RowViewAllQuizItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imgMenu, @NonNull AspectRatioImageView ivYoutube,
      @NonNull LinearLayout linearLayout12, @NonNull RatingBar ratingBar,
      @NonNull RatingBar rbPopular, @NonNull TextView shareButton, @NonNull TextView tvAction,
      @NonNull TextView tvPopularRating, @NonNull TextView tvYoutubeClassTitle,
      @NonNull TextView txtMaxValue, @NonNull TextView txtQuestionCount,
      @NonNull TextView txtRateCount, @NonNull TextView txtSecondTitle,
      @NonNull TextView txtTotalSection, @NonNull TextView txtTotalTime) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imgMenu = imgMenu;
    this.ivYoutube = ivYoutube;
    this.linearLayout12 = linearLayout12;
    this.ratingBar = ratingBar;
    this.rbPopular = rbPopular;
    this.shareButton = shareButton;
    this.tvAction = tvAction;
    this.tvPopularRating = tvPopularRating;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
    this.txtMaxValue = txtMaxValue;
    this.txtQuestionCount = txtQuestionCount;
    this.txtRateCount = txtRateCount;
    this.txtSecondTitle = txtSecondTitle;
    this.txtTotalSection = txtTotalSection;
    this.txtTotalTime = txtTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewAllQuizItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row has no container LayoutParams until the caller adds getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewAllQuizItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the row itself, which bind uses as its root; attaching is
    // done below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.row_view_all_quiz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewAllQuizItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each check breaks out with id set to the lookup that failed, and the first failure ends the
    // search. If imgMenu and txtTotalTime are both missing, only imgMenu is reported.
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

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

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      // ratingBar and rbPopular are separate ids held in separate fields, and the layout must
      // contain both.
      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rb_popular;
      RatingBar rbPopular = rootView.findViewById(id);
      if (rbPopular == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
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

      id = R.id.txt_Max_value;
      TextView txtMaxValue = rootView.findViewById(id);
      if (txtMaxValue == null) {
        break missingId;
      }

      id = R.id.txt_question_count;
      TextView txtQuestionCount = rootView.findViewById(id);
      if (txtQuestionCount == null) {
        break missingId;
      }

      id = R.id.txt_rate_count;
      TextView txtRateCount = rootView.findViewById(id);
      if (txtRateCount == null) {
        break missingId;
      }

      id = R.id.txt_second_title;
      TextView txtSecondTitle = rootView.findViewById(id);
      if (txtSecondTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_section;
      TextView txtTotalSection = rootView.findViewById(id);
      if (txtTotalSection == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView txtTotalTime = rootView.findViewById(id);
      if (txtTotalTime == null) {
        break missingId;
      }

      // Runs only when all eighteen lookups succeed. A root that is not a ConstraintLayout fails
      // the cast here with ClassCastException.
      return new RowViewAllQuizItemBinding((ConstraintLayout) rootView, imageView5, imageView6,
          imageView7, imgMenu, ivYoutube, linearLayout12, ratingBar, rbPopular, shareButton,
          tvAction, tvPopularRating, tvYoutubeClassTitle, txtMaxValue, txtQuestionCount,
          txtRateCount, txtSecondTitle, txtTotalSection, txtTotalTime);
    }
    // getResourceName turns the failed id into its package:type/entry name, such as
    // package:id/img_menu, for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
