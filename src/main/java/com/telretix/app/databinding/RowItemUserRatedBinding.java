/*
 * Binds the row_item_user_rated layout and returns its ConstraintLayout root both from getRoot and
 * as cardRow. Either inflate overload produces the root and passes it to bind. bind looks up six
 * children by ID in a fixed order and throws on the first absent one. Otherwise it builds the
 * binding, whose fields are all non-null.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemUserRatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind obtains it by casting the root, not by an ID lookup, so it is
   * never reported missing.
   */
  @NonNull
  public final ConstraintLayout cardRow;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final RatingBar rbPopular;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView txtReview;

  @NonNull
  public final TextView txtReviewedTime;

  @NonNull
  public final TextView txtUserName;

  private RowItemUserRatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardRow, @NonNull ImageView imgProfile,
      @NonNull RatingBar rbPopular, @NonNull TextView tvPopularRating,
      @NonNull TextView txtReview, @NonNull TextView txtReviewedTime,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.imgProfile = imgProfile;
    this.rbPopular = rbPopular;
    this.tvPopularRating = tvPopularRating;
    this.txtReview = txtReview;
    this.txtReviewedTime = txtReviewedTime;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemUserRatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemUserRatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the returned view is the layout root. parent
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.row_item_user_rated, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemUserRatedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before id is ever set. Every break below follows an assignment to id,
      // which keeps id definitely assigned at the throw.
      ConstraintLayout cardRow = (ConstraintLayout) rootView;

      id = R.id.img_profile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.rb_popular;
      RatingBar rbPopular = rootView.findViewById(id);
      if (rbPopular == null) {
        break missingId;
      }

      id = R.id.tv_popular_rating;
      TextView tvPopularRating = rootView.findViewById(id);
      if (tvPopularRating == null) {
        break missingId;
      }

      id = R.id.txt_review;
      TextView txtReview = rootView.findViewById(id);
      if (txtReview == null) {
        break missingId;
      }

      id = R.id.txt_reviewed_time;
      TextView txtReviewedTime = rootView.findViewById(id);
      if (txtReviewedTime == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      return new RowItemUserRatedBinding((ConstraintLayout) rootView, cardRow, imgProfile,
          rbPopular, tvPopularRating, txtReview, txtReviewedTime, txtUserName);
    }
    // Turns the failing ID into its resource name. For example, it names rb_popular when
    // img_profile resolved but the rating bar was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
