/*
 * Gives typed access to the twelve required children of the row_ebook_item_child_grid layout and
 * its RelativeLayout root. The children mix plain TextViews with an ImageView, a ProgressBar, a
 * CircleImageView and an AspectRatioImageView. inflate builds the view tree and passes it to bind.
 * bind resolves the children by ID in declaration order, then either constructs the binding or
 * throws naming the first ID it could not find. Every field is final and set once in the private
 * constructor, so a binding stays tied to one view tree for its lifetime.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowEbookItemChildGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView authorImageView;

  @NonNull
  public final TextView followerText;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final ProgressBar mtProgressBar;

  @NonNull
  public final TextView mtProgressText;

  @NonNull
  public final AspectRatioImageView packageImageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tutorText;

  @NonNull
  public final TextView txtFolllow;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final TextView validityValueText;

  private RowEbookItemChildGridBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView authorImageView, @NonNull TextView followerText,
      @NonNull ImageView imgFollow, @NonNull ProgressBar mtProgressBar,
      @NonNull TextView mtProgressText, @NonNull AspectRatioImageView packageImageView,
      @NonNull TextView priceText, @NonNull TextView titleText, @NonNull TextView tutorText,
      @NonNull TextView txtFolllow, @NonNull TextView validityText,
      @NonNull TextView validityValueText) {
    this.rootView = rootView;
    this.authorImageView = authorImageView;
    this.followerText = followerText;
    this.imgFollow = imgFollow;
    this.mtProgressBar = mtProgressBar;
    this.mtProgressText = mtProgressText;
    this.packageImageView = packageImageView;
    this.priceText = priceText;
    this.titleText = titleText;
    this.tutorText = tutorText;
    this.txtFolllow = txtFolllow;
    this.validityText = validityText;
    this.validityValueText = validityValueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEbookItemChildGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only to obtain matching layout parameters. The root is
   * attached by a separate addView, which runs only when attachToParent is true.
   */
  @NonNull
  public static RowEbookItemChildGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ebook_item_child_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEbookItemChildGridBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when a lookup returns null and control breaks out of
    // the labeled block, id names that view. The twelve lookups run in order: with tutorText
    // missing, the first eight succeed, the exception names tutorText, and the last three are
    // never searched.
    int id;
    missingId: {
      id = R.id.authorImageView;
      // Each typed assignment checks the found view's class, so a view of another type under this
      // ID throws ClassCastException here rather than breaking out.
      CircleImageView authorImageView = rootView.findViewById(R.id.authorImageView);
      if (authorImageView == null) {
        break missingId;
      }

      id = R.id.followerText;
      TextView followerText = rootView.findViewById(R.id.followerText);
      if (followerText == null) {
        break missingId;
      }

      id = R.id.img_follow;
      ImageView imgFollow = rootView.findViewById(R.id.img_follow);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.mtProgressBar;
      ProgressBar mtProgressBar = rootView.findViewById(R.id.mtProgressBar);
      if (mtProgressBar == null) {
        break missingId;
      }

      id = R.id.mtProgressText;
      TextView mtProgressText = rootView.findViewById(R.id.mtProgressText);
      if (mtProgressText == null) {
        break missingId;
      }

      id = R.id.packageImageView;
      AspectRatioImageView packageImageView = rootView.findViewById(R.id.packageImageView);
      if (packageImageView == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(R.id.priceText);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tutorText;
      TextView tutorText = rootView.findViewById(R.id.tutorText);
      if (tutorText == null) {
        break missingId;
      }

      id = R.id.txt_folllow;
      TextView txtFolllow = rootView.findViewById(R.id.txt_folllow);
      if (txtFolllow == null) {
        break missingId;
      }

      id = R.id.validityText;
      TextView validityText = rootView.findViewById(R.id.validityText);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.validityValueText;
      TextView validityValueText = rootView.findViewById(R.id.validityValueText);
      if (validityValueText == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new RowEbookItemChildGridBinding((RelativeLayout) rootView, authorImageView,
          followerText, imgFollow, mtProgressBar, mtProgressText, packageImageView, priceText,
          titleText, tutorText, txtFolllow, validityText, validityValueText);
    }
    // getResourceName turns the numeric ID into its full resource name, giving a message of
    // Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
