/*
 * Binds the views of the row_mock_package_item_child_grid_sub_new layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes the root to bind. bind looks up each
 * required child in order and returns a filled instance, or throws naming the first child it could
 * not find. Fields are final and set once, so an instance stays tied to the one tree it was built
 * from.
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
import com.telretix.app.utils.AspectRatioImageView;

public final class RowMockPackageItemChildGridSubNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attempt;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final AspectRatioImageView packageImageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RatingBar rbPopular;

  /**
   * Typed as a TextView even though the name suggests a button, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalMockTest;

  @NonNull
  public final TextView tvPopularRating;

  /**
   * Private; only bind creates instances, after each view has passed its null check.
   */
  private RowMockPackageItemChildGridSubNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attempt, @NonNull ImageView imgMenu,
      @NonNull AspectRatioImageView packageImageView, @NonNull TextView priceText,
      @NonNull RatingBar rbPopular, @NonNull TextView shareButton, @NonNull TextView titleText,
      @NonNull TextView totalMockTest, @NonNull TextView tvPopularRating) {
    this.rootView = rootView;
    this.attempt = attempt;
    this.imgMenu = imgMenu;
    this.packageImageView = packageImageView;
    this.priceText = priceText;
    this.rbPopular = rbPopular;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.totalMockTest = totalMockTest;
    this.tvPopularRating = tvPopularRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMockPackageItemChildGridSubNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMockPackageItemChildGridSubNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this layout's root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.row_mock_package_item_child_grid_sub_new, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMockPackageItemChildGridSubNewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the ID that failed.
    missingId: {
      id = R.id.attempt;
      TextView attempt = rootView.findViewById(id);
      if (attempt == null) {
        break missingId;
      }

      // IDs here use snake_case (img_menu, rb_popular, share_button) while fields use camelCase;
      // search the layout by the ID form.
      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.packageImageView;
      AspectRatioImageView packageImageView = rootView.findViewById(id);
      if (packageImageView == null) {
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

      id = R.id.share_button;
      TextView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.total_mock_test;
      TextView totalMockTest = rootView.findViewById(id);
      if (totalMockTest == null) {
        break missingId;
      }

      id = R.id.tv_popular_rating;
      TextView tvPopularRating = rootView.findViewById(id);
      if (tvPopularRating == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a ConstraintLayout.
      return new RowMockPackageItemChildGridSubNewBinding((ConstraintLayout) rootView, attempt,
          imgMenu, packageImageView, priceText, rbPopular, shareButton, titleText, totalMockTest,
          tvPopularRating);
    }
    // getResourceName turns the failing numeric ID into a readable name, such as one ending in
    // id/rb_popular, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
