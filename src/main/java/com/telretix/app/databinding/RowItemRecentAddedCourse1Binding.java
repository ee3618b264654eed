/*
 * Binds the row_item_recent_added_course1 layout, a RelativeLayout root holding a card, an image,
 * a rating bar and four text views. The static inflate methods create the tree and pass it to
 * bind. bind resolves each child by id in a fixed order and either returns a fully populated
 * instance or throws naming the first id not found. Several ids, such as card_row, rb_popular and
 * tv_popular_rating, are the same ones RowItemPopularCourseBinding looks up, so both layouts must
 * define them.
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

public final class RowItemRecentAddedCourse1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardRow;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final RatingBar rbPopular;

  @NonNull
  public final TextView tvPopularOriginalPrice;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvYoutubeClassTitle;

  private RowItemRecentAddedCourse1Binding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardRow, @NonNull ImageView ivYoutube, @NonNull RatingBar rbPopular,
      @NonNull TextView tvPopularOriginalPrice, @NonNull TextView tvPopularRating,
      @NonNull TextView tvTimeRemaining, @NonNull TextView tvYoutubeClassTitle) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.ivYoutube = ivYoutube;
    this.rbPopular = rbPopular;
    this.tvPopularOriginalPrice = tvPopularOriginalPrice;
    this.tvPopularRating = tvPopularRating;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvYoutubeClassTitle = tvYoutubeClassTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemRecentAddedCourse1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout attributes are not turned into layout
    // params, and the caller adds the view wherever it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemRecentAddedCourse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater regardless of the flag so the new root itself is returned
    // rather than parent. The attach happens in the next step.
    View root = inflater.inflate(R.layout.row_item_recent_added_course1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemRecentAddedCourse1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves the failing id for the
    // message below.
    missingId: {
      id = R.id.card_row;
      CardView cardRow = rootView.findViewById(id);
      if (cardRow == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      ImageView ivYoutube = rootView.findViewById(id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.rb_popular;
      RatingBar rbPopular = rootView.findViewById(id);
      if (rbPopular == null) {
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

      return new RowItemRecentAddedCourse1Binding((RelativeLayout) rootView, cardRow, ivYoutube,
          rbPopular, tvPopularOriginalPrice, tvPopularRating, tvTimeRemaining,
          tvYoutubeClassTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, for example
    // package:id/tv_time_remaining when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
