/*
 * Binds the row_ebook_package_list_new layout, whose root is a ConstraintLayout, to typed
 * references for its nine child views. inflate produces the view tree and passes its root to bind.
 * bind finds each id in a fixed order and builds the instance through the private constructor only
 * if none is missing. Otherwise it throws a NullPointerException naming the first missing id, so a
 * returned binding always has every field set.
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

public final class RowEbookPackageListNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other row bindings, this root is a ConstraintLayout.
   */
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

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalEbookCount;

  @NonNull
  public final TextView tvPopularRating;

  /**
   * Called from bind alone, once all nine lookups returned views.
   */
  private RowEbookPackageListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attempt, @NonNull ImageView imgMenu,
      @NonNull AspectRatioImageView packageImageView, @NonNull TextView priceText,
      @NonNull RatingBar rbPopular, @NonNull TextView shareButton, @NonNull TextView titleText,
      @NonNull TextView totalEbookCount, @NonNull TextView tvPopularRating) {
    this.rootView = rootView;
    this.attempt = attempt;
    this.imgMenu = imgMenu;
    this.packageImageView = packageImageView;
    this.priceText = priceText;
    this.rbPopular = rbPopular;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.totalEbookCount = totalEbookCount;
    this.tvPopularRating = tvPopularRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEbookPackageListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEbookPackageListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while keeping attachToRoot false yields layout params fitted to that
    // parent, and still returns the row itself for bind.
    View root = inflater.inflate(R.layout.row_ebook_package_list_new, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers attaching must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEbookPackageListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order below decides which id is reported. For example, with img_menu and share_button
    // both missing, the exception names img_menu.
    missingId: {
      id = R.id.attempt;
      TextView attempt = rootView.findViewById(id);
      if (attempt == null) {
        break missingId;
      }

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

      id = R.id.total_ebook_count;
      TextView totalEbookCount = rootView.findViewById(id);
      if (totalEbookCount == null) {
        break missingId;
      }

      id = R.id.tv_popular_rating;
      TextView tvPopularRating = rootView.findViewById(id);
      if (tvPopularRating == null) {
        break missingId;
      }

      // The top element must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new RowEbookPackageListNewBinding((ConstraintLayout) rootView, attempt, imgMenu,
          packageImageView, priceText, rbPopular, shareButton, titleText, totalEbookCount,
          tvPopularRating);
    }
    // Only breaks reach here. The failing id is converted to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
