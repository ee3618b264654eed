/*
 * Binds the row_item_recent_added_quiz_new layout, whose root is a RelativeLayout, to fourteen
 * public view fields. The inflate overloads create the tree from the layout resource and pass its
 * root to bind. bind resolves each child by id and stops at the first one that is absent and
 * throws. Otherwise it hands all fourteen views to the private constructor. The fields never
 * change after construction, so the binding keeps those views reachable for as long as the binding
 * itself is held.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemRecentAddedQuizNewBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attempts;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  @NonNull
  public final TextView txtMaxValue;

  @NonNull
  public final TextView txtQuestionCount;

  @NonNull
  public final TextView txtRateCount;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTotalSection;

  @NonNull
  public final TextView txtTotalTime;

  /**
   * Takes views already resolved by bind and stores them unchanged; it checks nothing itself, and
   * being private, bind is the only way to build an instance.
   */
  private RowItemRecentAddedQuizNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attempts, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView ivYoutube,
      @NonNull LinearLayout linearLayout12, @NonNull RatingBar ratingBar,
      @NonNull TextView tvYoutubeClassTitle, @NonNull TextView txtMaxValue,
      @NonNull TextView txtQuestionCount, @NonNull TextView txtRateCount, @NonNull TextView txtTime,
      @NonNull TextView txtTotalSection, @NonNull TextView txtTotalTime) {
    this.rootView = rootView;
    this.attempts = attempts;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivYoutube = ivYoutube;
    this.linearLayout12 = linearLayout12;
    this.ratingBar = ratingBar;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
    this.txtMaxValue = txtMaxValue;
    this.txtQuestionCount = txtQuestionCount;
    this.txtRateCount = txtRateCount;
    this.txtTime = txtTime;
    this.txtTotalSection = txtTotalSection;
    this.txtTotalTime = txtTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemRecentAddedQuizNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, leaving the caller to add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemRecentAddedQuizNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than
    // parent; attaching happens through addView only when attachToParent is true, and then a null
    // parent fails there.
    View root = inflater.inflate(R.layout.row_item_recent_added_quiz_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemRecentAddedQuizNewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // findViewById searches rootView and all its descendants, so each id may sit at any depth; the
    // lookups run in field declaration order, and the first null result ends the block.
    missingId: {
      id = R.id.attempts;
      TextView attempts = rootView.findViewById(id);
      if (attempts == null) {
        break missingId;
      }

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

      id = R.id.iv_youtube;
      ImageView ivYoutube = rootView.findViewById(id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_youtube_class_title;
      TextView tvYoutubeClassTitle = rootView.findViewById(id);
      if (tvYoutubeClassTitle == null) {
        break missingId;
      }

      // The local variable's type fixes the cast, so a view with this id but a non-matching class
      // throws ClassCastException rather than taking the missing-view path.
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

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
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

      // Runs only when none of the fourteen lookups came back null; a root that is not a
      // RelativeLayout fails this cast.
      return new RowItemRecentAddedQuizNewBinding((RelativeLayout) rootView, attempts, imageView5,
          imageView6, imageView7, ivYoutube, linearLayout12, ratingBar, tvYoutubeClassTitle,
          txtMaxValue, txtQuestionCount, txtRateCount, txtTime, txtTotalSection, txtTotalTime);
    }
    // getResourceName gives the package:type/entry name of the id still set when the block was
    // left, e.g. the attempts id if the very first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
