/*
 * Inflates or wraps the notification_dark_small layout and returns its LinearLayout root together
 * with five required children. It has the same children as the big variant except
 * notificationPromo. Each inflate path goes through bind, which resolves every child by id before
 * the private constructor runs. A half-filled binding therefore cannot be built, and a layout
 * missing one of these ids fails at bind time.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class NotificationDarkSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView basicImage;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView notificationHeadline;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationMessage;

  /**
   * Reached only from bind once all five views were found, so no field can be null.
   */
  private NotificationDarkSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView basicImage, @NonNull LinearLayout linContent,
      @NonNull TextView notificationHeadline, @NonNull ImageView notificationImage,
      @NonNull TextView notificationMessage) {
    this.rootView = rootView;
    this.basicImage = basicImage;
    this.linContent = linContent;
    this.notificationHeadline = notificationHeadline;
    this.notificationImage = notificationImage;
    this.notificationMessage = notificationMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDarkSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The resulting root has no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDarkSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, and attaching is a separate explicit step. Calling
    // this with attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.notification_dark_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDarkSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. For example, with both notification_image and
    // notificationMessage removed from the layout, the exception names notification_image only.
    missingId: {
      id = R.id.basic_image;
      ImageView basicImage = rootView.findViewById(id);
      if (basicImage == null) {
        break missingId;
      }

      id = R.id.linContent;
      LinearLayout linContent = rootView.findViewById(id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.notificationHeadline;
      TextView notificationHeadline = rootView.findViewById(id);
      if (notificationHeadline == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = rootView.findViewById(id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notificationMessage;
      TextView notificationMessage = rootView.findViewById(id);
      if (notificationMessage == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, otherwise ClassCastException is thrown
      // here.
      return new NotificationDarkSmallBinding((LinearLayout) rootView, basicImage, linContent,
          notificationHeadline, notificationImage, notificationMessage);
    }
    // getResourceName turns the int id into its package:type/entry form for a readable message; an
    // id unknown to these resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
