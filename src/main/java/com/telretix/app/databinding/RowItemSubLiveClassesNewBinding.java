/*
 * Wraps the row_item_sub_live_classes_new layout so callers reach its eleven child views through
 * typed final fields. Both inflate overloads create the view tree and pass its root to bind, which
 * finds each child by resource ID and builds the instance. bind can also be called directly on a
 * view inflated elsewhere. An instance exists only when every child was found, so no field is ever
 * null.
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

public final class RowItemSubLiveClassesNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout only after all lookups, so
   * a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autherName;

  @NonNull
  public final TextView enroll;

  @NonNull
  public final ImageView imgMenu;

  /**
   * The element with iv_youtube must be an AspectRatioImageView, because bind assigns its lookup
   * result to this type.
   */
  @NonNull
  public final AspectRatioImageView ivYoutube;

  @NonNull
  public final TextView liveStatus;

  @NonNull
  public final RatingBar rbPopular;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveClassesTitle;

  @NonNull
  public final TextView tvPopularRating;

  @NonNull
  public final TextView valid;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private RowItemSubLiveClassesNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autherName, @NonNull TextView enroll, @NonNull ImageView imgMenu,
      @NonNull AspectRatioImageView ivYoutube, @NonNull TextView liveStatus,
      @NonNull RatingBar rbPopular, @NonNull TextView shareButton, @NonNull TextView tvLive,
      @NonNull TextView tvLiveClassesTitle, @NonNull TextView tvPopularRating,
      @NonNull TextView valid) {
    this.rootView = rootView;
    this.autherName = autherName;
    this.enroll = enroll;
    this.imgMenu = imgMenu;
    this.ivYoutube = ivYoutube;
    this.liveStatus = liveStatus;
    this.rbPopular = rbPopular;
    this.shareButton = shareButton;
    this.tvLive = tvLive;
    this.tvLiveClassesTitle = tvLiveClassesTitle;
    this.tvPopularRating = tvPopularRating;
    this.valid = valid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemSubLiveClassesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout parameters, so the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemSubLiveClassesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so inflate returns the layout root rather than parent. A
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.row_item_sub_live_classes_new, parent, false);
    // Attaching is done by hand, which requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSubLiveClassesNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // After a break, id names the child that was absent. If autherName and enroll resolve but
    // img_menu does not, id equals R.id.img_menu at the throw.
    missingId: {
      id = R.id.autherName;
      TextView autherName = rootView.findViewById(id);
      if (autherName == null) {
        break missingId;
      }

      id = R.id.enroll;
      TextView enroll = rootView.findViewById(id);
      if (enroll == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      AspectRatioImageView ivYoutube = rootView.findViewById(id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.live_status;
      TextView liveStatus = rootView.findViewById(id);
      if (liveStatus == null) {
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

      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_live_classes_title;
      TextView tvLiveClassesTitle = rootView.findViewById(id);
      if (tvLiveClassesTitle == null) {
        break missingId;
      }

      id = R.id.tv_popular_rating;
      TextView tvPopularRating = rootView.findViewById(id);
      if (tvPopularRating == null) {
        break missingId;
      }

      id = R.id.valid;
      TextView valid = rootView.findViewById(id);
      if (valid == null) {
        break missingId;
      }

      return new RowItemSubLiveClassesNewBinding((ConstraintLayout) rootView, autherName, enroll,
          imgMenu, ivYoutube, liveStatus, rbPopular, shareButton, tvLive, tvLiveClassesTitle,
          tvPopularRating, valid);
    }
    // Turns the numeric ID into its full resource name so the message identifies the missing
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
