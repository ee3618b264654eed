/*
 * Inflates the notification_dark_big layout, or wraps a tree that is already inflated, and exposes
 * its LinearLayout root and six required child views as public final fields. Both inflate
 * overloads end in bind. bind finds each child by id under the given root and only then calls the
 * private constructor, so an instance never holds a null field. The fields all point into that one
 * view tree, and the class keeps no other state.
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

public final class NotificationDarkBigBinding implements ViewBinding {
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

  @NonNull
  public final ImageView notificationPromo;

  /**
   * Only bind calls this, and only after all six lookups succeed, so every argument is non-null
   * and belongs to rootView's tree.
   */
  private NotificationDarkBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView basicImage,
      @NonNull LinearLayout linContent, @NonNull TextView notificationHeadline,
      @NonNull ImageView notificationImage, @NonNull TextView notificationMessage,
      @NonNull ImageView notificationPromo) {
    this.rootView = rootView;
    this.basicImage = basicImage;
    this.linContent = linContent;
    this.notificationHeadline = notificationHeadline;
    this.notificationImage = notificationImage;
    this.notificationMessage = notificationMessage;
    this.notificationPromo = notificationPromo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was handed to bind, which is the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static NotificationDarkBigBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDarkBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params. The
    // view is added below only when the caller asks for it. If attachToParent is true and parent
    // is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.notification_dark_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDarkBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in field order, so only the first missing one is reported.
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

      id = R.id.notificationPromo;
      ImageView notificationPromo = rootView.findViewById(id);
      if (notificationPromo == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new NotificationDarkBigBinding((LinearLayout) rootView, basicImage, linContent,
          notificationHeadline, notificationImage, notificationMessage, notificationPromo);
    }
    // Example: if notificationHeadline is absent, basic_image and linContent pass, id holds
    // R.id.notificationHeadline, and the message ends with that id's full resource name rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
