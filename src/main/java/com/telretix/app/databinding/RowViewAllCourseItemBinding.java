/*
 * Gives typed access to the fourteen child views of the row_view_all_course_item layout, so
 * callers skip their own lookups. Callers either inflate the layout through an inflate overload,
 * which then calls bind, or pass an already inflated row straight to bind. bind looks up every id
 * in a fixed order and builds an instance only when all are found, so each public field is
 * non-null once you hold an instance. On the first missing id, bind throws with that id's resource
 * name instead of returning.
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
import com.telretix.app.utils.AspectRatioImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances cannot change: the private constructor sets each field once, and bind is the only code
 * that calls it.
 */
public final class RowViewAllCourseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView authorImageView;

  @NonNull
  public final TextView enrollText;

  @NonNull
  public final TextView followerText;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final AspectRatioImageView ivYoutube;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RatingBar rbPopular;

  @NonNull
  public final TextView tutorText;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  @NonNull
  public final TextView txtFolllow;

  @NonNull
  public final TextView validity;

  /**
   * Private so that every argument has already passed its null check in bind.
   */
  private RowViewAllCourseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView authorImageView, @NonNull TextView enrollText,
      @NonNull TextView followerText, @NonNull ImageView imgFollow,
      @NonNull AspectRatioImageView ivYoutube, @NonNull View line2, @NonNull TextView priceText,
      @NonNull RatingBar rbPopular, @NonNull TextView tutorText, @NonNull TextView tvActualPrice,
      @NonNull TextView tvPopularRating, @NonNull TextView tvYoutubeClassTitle,
      @NonNull TextView txtFolllow, @NonNull TextView validity) {
    this.rootView = rootView;
    this.authorImageView = authorImageView;
    this.enrollText = enrollText;
    this.followerText = followerText;
    this.imgFollow = imgFollow;
    this.ivYoutube = ivYoutube;
    this.line2 = line2;
    this.priceText = priceText;
    this.rbPopular = rbPopular;
    this.tutorText = tutorText;
    this.tvActualPrice = tvActualPrice;
    this.tvPopularRating = tvPopularRating;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
    this.txtFolllow = txtFolllow;
    this.validity = validity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row gets no LayoutParams from a container, so the caller must add getRoot
   * to one itself.
   */
  @NonNull
  public static RowViewAllCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewAllCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the row rather than the parent, which bind needs
    // as its root; the parent, if given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.row_view_all_course_item, parent, false);
    // Attaching here, after inflating, keeps the returned view the row itself; a true
    // attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a row inflated elsewhere, as long as it is a RelativeLayout and its subtree holds
   * all fourteen ids.
   */
  @NonNull
  public static RowViewAllCourseItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both enrollText and validity are absent, only
      // enrollText is reported. findViewById also matches rootView itself and, with duplicate ids,
      // returns the first match in the tree.
      id = R.id.authorImageView;
      CircleImageView authorImageView = rootView.findViewById(id);
      if (authorImageView == null) {
        break missingId;
      }

      id = R.id.enrollText;
      TextView enrollText = rootView.findViewById(id);
      if (enrollText == null) {
        break missingId;
      }

      id = R.id.followerText;
      TextView followerText = rootView.findViewById(id);
      if (followerText == null) {
        break missingId;
      }

      id = R.id.img_follow;
      ImageView imgFollow = rootView.findViewById(id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      AspectRatioImageView ivYoutube = rootView.findViewById(id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.rb_popular;
      RatingBar rbPopular = rootView.findViewById(id);
      if (rbPopular == null) {
        break missingId;
      }

      id = R.id.tutorText;
      TextView tutorText = rootView.findViewById(id);
      if (tutorText == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = rootView.findViewById(id);
      if (tvActualPrice == null) {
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

      id = R.id.txt_folllow;
      TextView txtFolllow = rootView.findViewById(id);
      if (txtFolllow == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = rootView.findViewById(id);
      if (validity == null) {
        break missingId;
      }

      // The root's type is checked only here, after all children are found, so a root of another
      // type fails with ClassCastException, not the missing-view message.
      return new RowViewAllCourseItemBinding((RelativeLayout) rootView, authorImageView,
          enrollText, followerText, imgFollow, ivYoutube, line2, priceText, rbPopular, tutorText,
          tvActualPrice, tvPopularRating, tvYoutubeClassTitle, txtFolllow, validity);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, such as
    // package:id/enrollText when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
