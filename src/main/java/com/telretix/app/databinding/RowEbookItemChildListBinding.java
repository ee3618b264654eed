/*
 * Wraps the row_ebook_item_child_list layout so callers get typed references to its thirteen child
 * views and its RelativeLayout root instead of looking each one up by id. Either inflate method
 * builds the view tree and hands its root to bind. bind resolves every id once and passes the
 * results to the private constructor, and an instance never changes which views it points to
 * afterwards. A missing id ends binding with a NullPointerException naming that id, so an instance
 * only exists when every view was found.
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

public final class RowEbookItemChildListBinding implements ViewBinding {
  /**
   * Top of the inflated row. getRoot returns this same object, which is the view a caller attaches
   * to a list or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView authorImageView;

  @NonNull
  public final TextView followerText;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final View line2;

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

  /**
   * Only bind calls this, and only after every lookup returned a view, so each stored reference is
   * non-null.
   */
  private RowEbookItemChildListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView authorImageView, @NonNull TextView followerText,
      @NonNull ImageView imgFollow, @NonNull View line2, @NonNull ProgressBar mtProgressBar,
      @NonNull TextView mtProgressText, @NonNull AspectRatioImageView packageImageView,
      @NonNull TextView priceText, @NonNull TextView titleText, @NonNull TextView tutorText,
      @NonNull TextView txtFolllow, @NonNull TextView validityText,
      @NonNull TextView validityValueText) {
    this.rootView = rootView;
    this.authorImageView = authorImageView;
    this.followerText = followerText;
    this.imgFollow = imgFollow;
    this.line2 = line2;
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
  public static RowEbookItemChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEbookItemChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params for
    // the row from that parent without adding it. Attaching is done by hand below, so bind always
    // receives the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.row_ebook_item_child_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEbookItemChildListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findViewById searches rootView and its descendants. Checks run in this order, so the
    // earliest absent view is the one reported. For example, with both followerText and line2
    // gone, the message names followerText.
    missingId: {
      id = R.id.authorImageView;
      CircleImageView authorImageView = rootView.findViewById(id);
      if (authorImageView == null) {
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

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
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

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tutorText;
      TextView tutorText = rootView.findViewById(id);
      if (tutorText == null) {
        break missingId;
      }

      id = R.id.txt_folllow;
      TextView txtFolllow = rootView.findViewById(id);
      if (txtFolllow == null) {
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

      // The cast requires the layout's top element to be a RelativeLayout. Any other type throws
      // ClassCastException here, even when every lookup succeeded.
      return new RowEbookItemChildListBinding((RelativeLayout) rootView, authorImageView,
          followerText, imgFollow, line2, mtProgressBar, mtProgressText, packageImageView,
          priceText, titleText, tutorText, txtFolllow, validityText, validityValueText);
    }
    // Reached only through a break, with id still holding the id that failed. getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
