/*
 * Gives typed access to the views of the row_mock_package_item_child_grid_new layout, with a
 * RelativeLayout root. Both inflate overloads create the tree and pass its root to bind. bind
 * checks each required child in a fixed order and throws on the first one missing. The
 * tutorDetails child is not stored as a view: it is wrapped in its own LoTutorBasicFollowBinding.
 * Its fields are reached through that object, not through this class.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowMockPackageItemChildGridNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar mtProgressBar;

  @NonNull
  public final TextView mtProgressText;

  @NonNull
  public final AspectRatioImageView packageImageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView titleText;

  /**
   * Holds a nested binding built from the tutorDetails view, not the view itself.
   */
  @NonNull
  public final LoTutorBasicFollowBinding tutorDetails;

  @NonNull
  public final TextView txtRateCount;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final TextView validityValueText;

  private RowMockPackageItemChildGridNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar mtProgressBar, @NonNull TextView mtProgressText,
      @NonNull AspectRatioImageView packageImageView, @NonNull TextView priceText,
      @NonNull RatingBar ratingBar, @NonNull TextView titleText,
      @NonNull LoTutorBasicFollowBinding tutorDetails, @NonNull TextView txtRateCount,
      @NonNull TextView validityText, @NonNull TextView validityValueText) {
    this.rootView = rootView;
    this.mtProgressBar = mtProgressBar;
    this.mtProgressText = mtProgressText;
    this.packageImageView = packageImageView;
    this.priceText = priceText;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.tutorDetails = tutorDetails;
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
  public static RowMockPackageItemChildGridNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMockPackageItemChildGridNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is this layout's root; the parent is still used to
    // build layout params.
    View root = inflater.inflate(R.layout.row_mock_package_item_child_grid_new, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMockPackageItemChildGridNewBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID of the first missing view.
    int id;
    // Each null result breaks out of this block, skipping the constructor and going to the
    // exception below.
    missingId: {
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

      id = R.id.tutorDetails;
      // Looked up as a plain View because it is only handed on to another binding's bind method.
      View tutorDetails = rootView.findViewById(id);
      if (tutorDetails == null) {
        break missingId;
      }
      // Runs before the later lookups, so any exception from the nested bind stops the checks
      // below from being reached.
      LoTutorBasicFollowBinding binding_tutorDetails = LoTutorBasicFollowBinding.bind(tutorDetails);

      // The resource ID is snake_case (txt_rate_count) while the field is camelCase
      // (txtRateCount); search for the ID form in the layout.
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

      // The cast to RelativeLayout throws ClassCastException if bind was given the root of a
      // different layout.
      return new RowMockPackageItemChildGridNewBinding((RelativeLayout) rootView, mtProgressBar,
          mtProgressText, packageImageView, priceText, ratingBar, titleText, binding_tutorDetails,
          txtRateCount, validityText, validityValueText);
    }
    // The failing ID is turned into its resource name for the message, e.g. one ending in
    // id/validityText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
