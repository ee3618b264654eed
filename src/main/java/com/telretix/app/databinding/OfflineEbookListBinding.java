/*
 * Inflates or wraps the offline_ebook_list layout and returns its ConstraintLayout root with
 * eleven public fields. It has the same fields as the document list binding plus imageView10, an
 * AspectRatioImageView. offlineItem is the root itself; bind finds the remaining ten by id, in
 * field order, before the private constructor runs. No instance can hold a null field. A layout
 * that lacks any required id fails in bind with NullPointerException naming the first missing id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class OfflineEbookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  /**
   * Must be an AspectRatioImageView in the layout; a view of another class under this id fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final AspectRatioImageView imageView10;

  @NonNull
  public final CheckBox offlineCheckBox;

  /**
   * Refers to the root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout offlineItem;

  @NonNull
  public final TextView offlineItemTitle;

  @NonNull
  public final Button retry;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final TextView validity;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Declared as plain View, so any widget with the view3 id is accepted.
   */
  @NonNull
  public final View view3;

  /**
   * Only bind calls this, after ten successful lookups, passing the root both as rootView and as
   * offlineItem.
   */
  private OfflineEbookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout14, @NonNull AspectRatioImageView imageView10,
      @NonNull CheckBox offlineCheckBox, @NonNull ConstraintLayout offlineItem,
      @NonNull TextView offlineItemTitle, @NonNull Button retry, @NonNull TextView status,
      @NonNull ImageView tickIcon, @NonNull TextView validity, @NonNull ImageView videoIcon,
      @NonNull View view3) {
    this.rootView = rootView;
    this.constraintLayout14 = constraintLayout14;
    this.imageView10 = imageView10;
    this.offlineCheckBox = offlineCheckBox;
    this.offlineItem = offlineItem;
    this.offlineItemTitle = offlineItemTitle;
    this.retry = retry;
    this.status = status;
    this.tickIcon = tickIcon;
    this.validity = validity;
    this.videoIcon = videoIcon;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineEbookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineEbookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, shapes layout params only. The addView step runs solely when
    // attachToParent is true, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.offline_ebook_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineEbookListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ten lookups run from constraintLayout14 through view3. With several ids missing, only the
    // earliest in this order is named.
    missingId: {
      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = rootView.findViewById(id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      // imageView10 is checked second, so a layout missing it fails before offline_check_box is
      // even looked up.
      AspectRatioImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.offline_check_box;
      CheckBox offlineCheckBox = rootView.findViewById(id);
      if (offlineCheckBox == null) {
        break missingId;
      }

      // Assigned from rootView without a lookup, so it never triggers the missing-view exit. id
      // keeps R.id.offline_check_box here until the next assignment.
      ConstraintLayout offlineItem = (ConstraintLayout) rootView;

      id = R.id.offline_item_title;
      TextView offlineItemTitle = rootView.findViewById(id);
      if (offlineItemTitle == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tick_icon;
      ImageView tickIcon = rootView.findViewById(id);
      if (tickIcon == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = rootView.findViewById(id);
      if (validity == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout for this cast, just as for offlineItem.
      return new OfflineEbookListBinding((ConstraintLayout) rootView, constraintLayout14,
          imageView10, offlineCheckBox, offlineItem, offlineItemTitle, retry, status, tickIcon,
          validity, videoIcon, view3);
    }
    // Example: if only video_icon is absent, eight lookups pass, id holds R.id.video_icon, and the
    // exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
