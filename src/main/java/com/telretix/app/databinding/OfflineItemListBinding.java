/*
 * Gives typed access to the views of the offline_item_list layout. Either inflate overload builds
 * the tree and hands its root to bind. bind looks up each required child in a fixed order and
 * builds the instance only when all are found. A missing child ends in a NullPointerException
 * naming its resource, and a root that is not a ConstraintLayout fails on the cast. All fields are
 * final and set once in the private constructor, so a binding keeps pointing at the tree it was
 * made from.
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

public final class OfflineItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final CheckBox offlineCheckBox;

  /**
   * Not found by id: bind assigns the root view itself here, so offlineItem and getRoot() are the
   * same object.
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

  @NonNull
  public final View view3;

  private OfflineItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout14, @NonNull CheckBox offlineCheckBox,
      @NonNull ConstraintLayout offlineItem, @NonNull TextView offlineItemTitle,
      @NonNull Button retry, @NonNull TextView status, @NonNull ImageView tickIcon,
      @NonNull TextView validity, @NonNull ImageView videoIcon, @NonNull View view3) {
    this.rootView = rootView;
    this.constraintLayout14 = constraintLayout14;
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
  public static OfflineItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root and nothing is
    // attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; inflation never attaches. The root is
    // added to parent afterwards on request, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.offline_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineItemListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its resource id left in 'id'.
    int id;
    missingId: {
      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = rootView.findViewById(id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.offline_check_box;
      CheckBox offlineCheckBox = rootView.findViewById(id);
      if (offlineCheckBox == null) {
        break missingId;
      }

      // The root needs no lookup, so this step can never be the one reported as missing.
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

      return new OfflineItemListBinding((ConstraintLayout) rootView, constraintLayout14,
          offlineCheckBox, offlineItem, offlineItemTitle, retry, status, tickIcon, validity,
          videoIcon, view3);
    }
    // Example: if the check box is absent, id still holds R.id.offline_check_box, and the message
    // ends with its full resource name in package:id/offline_check_box form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
