/*
 * Binds the row_item_view_all layout: a CardView root with an image, a LinearLayout, a rating bar,
 * price texts, and name and description texts. Callers get the binding from inflate, which creates
 * the tree and optionally adds it to a parent, or from bind on a view inflated elsewhere. bind
 * looks up eight children in a fixed order. It either returns an instance with every field set or
 * throws on the first missing child. The root is reachable both as getRoot() and as cardRow.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemViewAllBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Identical to rootView. bind sets it by casting the root instead of searching for an ID, so it
   * cannot be reported missing.
   */
  @NonNull
  public final CardView cardRow;

  @NonNull
  public final ImageView ivNewPic;

  /**
   * The element with layout_rating must be a LinearLayout or a subclass. Any other type fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final RatingBar rbPopular;

  @NonNull
  public final TextView tvPopularOfferPrice;

  @NonNull
  public final TextView tvPopularOriginalPrice;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView tvQuizDescription;

  @NonNull
  public final TextView tvQuizName;

  private RowItemViewAllBinding(@NonNull CardView rootView, @NonNull CardView cardRow,
      @NonNull ImageView ivNewPic, @NonNull LinearLayout layoutRating, @NonNull RatingBar rbPopular,
      @NonNull TextView tvPopularOfferPrice, @NonNull TextView tvPopularOriginalPrice,
      @NonNull TextView tvPopularRating, @NonNull TextView tvQuizDescription,
      @NonNull TextView tvQuizName) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.ivNewPic = ivNewPic;
    this.layoutRating = layoutRating;
    this.rbPopular = rbPopular;
    this.tvPopularOfferPrice = tvPopularOfferPrice;
    this.tvPopularOriginalPrice = tvPopularOriginalPrice;
    this.tvPopularRating = tvPopularRating;
    this.tvQuizDescription = tvQuizDescription;
    this.tvQuizName = tvQuizName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and false, producing a detached root with no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the CardView root instead of parent, which bind needs. A
    // non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.row_item_view_all, parent, false);
    // addView is called on parent, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemViewAllBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any child
      // lookup. id is still unset at that point, but no break comes before its first assignment.
      CardView cardRow = (CardView) rootView;

      id = R.id.iv_new_pic;
      ImageView ivNewPic = rootView.findViewById(id);
      if (ivNewPic == null) {
        break missingId;
      }

      id = R.id.layout_rating;
      LinearLayout layoutRating = rootView.findViewById(id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.rb_popular;
      RatingBar rbPopular = rootView.findViewById(id);
      if (rbPopular == null) {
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

      id = R.id.tv_quiz_description;
      TextView tvQuizDescription = rootView.findViewById(id);
      if (tvQuizDescription == null) {
        break missingId;
      }

      id = R.id.tv_quiz_name;
      TextView tvQuizName = rootView.findViewById(id);
      if (tvQuizName == null) {
        break missingId;
      }

      // The two CardView arguments are the same reference, cast again from rootView.
      return new RowItemViewAllBinding((CardView) rootView, cardRow, ivNewPic, layoutRating,
          rbPopular, tvPopularOfferPrice, tvPopularOriginalPrice, tvPopularRating,
          tvQuizDescription, tvQuizName);
    }
    // For example, a layout missing only tv_popular_rating gets here with id equal to
    // R.id.tv_popular_rating, after the five earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
