/*
 * Binds the notification_big layout, whose tree holds three image views, two text views and a
 * nested content LinearLayout under a LinearLayout root. inflate produces the tree and passes the
 * root to bind. bind resolves the six IDs in order and builds the binding only when all are
 * present; otherwise it throws, naming the first absent ID.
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

public final class NotificationBigBinding implements ViewBinding {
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

  private NotificationBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView basicImage,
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
    return rootView;
  }

  @NonNull
  public static NotificationBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout-param type to the root without taking the view; the explicit
    // addView below runs only if attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBigBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.basic_image;
      ImageView basicImage = rootView.findViewById(id);
      if (basicImage == null) {
        break missingId;
      }

      // linContent is searched from rootView, not from any sibling, so its position in the tree
      // does not matter as long as it is a descendant of the root or the root itself.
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

      // Three parameters are ImageViews and two are TextViews, so the argument order must follow
      // the constructor exactly; a swapped pair compiles but binds the wrong view.
      return new NotificationBigBinding((LinearLayout) rootView, basicImage, linContent,
          notificationHeadline, notificationImage, notificationMessage, notificationPromo);
    }
    // getResourceName needs an ID that exists in the resources; that holds here because id only
    // ever takes one of the R.id constants assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
