/*
 * Gives typed access to the row_ebook_package_list layout: thirteen child views, a nested
 * LoTutorBasicBinding for the profile_contr section, and the RelativeLayout root. inflate creates
 * the tree and forwards its root to bind. bind looks up each id in a fixed order, wraps the
 * profile_contr view in its own binding, and calls the private constructor only after all lookups
 * succeed. A missing id stops binding with a NullPointerException naming that id, so callers never
 * receive a partly filled instance.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowEbookPackageListBinding implements ViewBinding {
  /**
   * The row's top view, returned unchanged by getRoot for adding to a list or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout ebookContainer;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ProgressBar mtProgressBar;

  @NonNull
  public final TextView mtProgressText;

  @NonNull
  public final AspectRatioImageView packageImageView;

  @NonNull
  public final TextView priceText;

  /**
   * Holds the binding built over the profile_contr view rather than the view itself, so that
   * section is reached through LoTutorBasicBinding instead of by id.
   */
  @NonNull
  public final LoTutorBasicBinding profileContr;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalEbook;

  @NonNull
  public final TextView totalEbookCount;

  @NonNull
  public final TextView txtRateCount;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final TextView validityValueText;

  /**
   * Private so that instances come only from bind, where each argument has already been checked
   * for null.
   */
  private RowEbookPackageListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ebookContainer, @NonNull ImageView imgFavorite,
      @NonNull ProgressBar mtProgressBar, @NonNull TextView mtProgressText,
      @NonNull AspectRatioImageView packageImageView, @NonNull TextView priceText,
      @NonNull LoTutorBasicBinding profileContr, @NonNull RatingBar ratingBar,
      @NonNull TextView titleText, @NonNull TextView totalEbook, @NonNull TextView totalEbookCount,
      @NonNull TextView txtRateCount, @NonNull TextView validityText,
      @NonNull TextView validityValueText) {
    this.rootView = rootView;
    this.ebookContainer = ebookContainer;
    this.imgFavorite = imgFavorite;
    this.mtProgressBar = mtProgressBar;
    this.mtProgressText = mtProgressText;
    this.packageImageView = packageImageView;
    this.priceText = priceText;
    this.profileContr = profileContr;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.totalEbook = totalEbook;
    this.totalEbookCount = totalEbookCount;
    this.txtRateCount = txtRateCount;
    this.validityText = validityText;
    this.validityValueText = validityValueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEbookPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-derived layout params, for callers that add the row
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEbookPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the row's layout params. Because attachToRoot is false,
    // the inflater returns the row's own root, which bind needs.
    View root = inflater.inflate(R.layout.row_ebook_package_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEbookPackageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run top to bottom, and the first null ends the block. If both ratingBar and
    // titleText were absent, the message would name ratingBar only.
    missingId: {
      id = R.id.ebook_container;
      ConstraintLayout ebookContainer = rootView.findViewById(id);
      if (ebookContainer == null) {
        break missingId;
      }

      id = R.id.img_favorite;
      ImageView imgFavorite = rootView.findViewById(id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.mtProgressBar;
      ProgressBar mtProgressBar = rootView.findViewById(id);
      if (mtProgressBar == null) {
        break missingId;
      }

      id = R.id.mtProgressText;
      TextView mtProgressText = rootView.findViewById(id);
      if (mtProgressText == null) {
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

      id = R.id.profile_contr;
      // Fetched as a plain View because only its presence is checked here. Its contents are handed
      // to LoTutorBasicBinding.bind on the next line.
      View profileContr = rootView.findViewById(id);
      if (profileContr == null) {
        break missingId;
      }
      // Runs only after profile_contr was found. Anything this call throws leaves bind directly
      // rather than through the missingId exit below.
      LoTutorBasicBinding binding_profileContr = LoTutorBasicBinding.bind(profileContr);

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.total_ebook;
      TextView totalEbook = rootView.findViewById(id);
      if (totalEbook == null) {
        break missingId;
      }

      id = R.id.total_ebook_count;
      TextView totalEbookCount = rootView.findViewById(id);
      if (totalEbookCount == null) {
        break missingId;
      }

      id = R.id.txt_rate_count;
      TextView txtRateCount = rootView.findViewById(id);
      if (txtRateCount == null) {
        break missingId;
      }

      id = R.id.validityText;
      TextView validityText = rootView.findViewById(id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.validityValueText;
      TextView validityValueText = rootView.findViewById(id);
      if (validityValueText == null) {
        break missingId;
      }

      // Requires the top element to be a RelativeLayout, or ClassCastException is thrown after all
      // the lookups.
      return new RowEbookPackageListBinding((RelativeLayout) rootView, ebookContainer, imgFavorite,
          mtProgressBar, mtProgressText, packageImageView, priceText, binding_profileContr,
          ratingBar, titleText, totalEbook, totalEbookCount, txtRateCount, validityText,
          validityValueText);
    }
    // id still holds the value that failed, and getResourceName renders it as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
