/*
 * Binds eight views of a base toolbar layout rooted in a LinearLayout: header and cart texts, a
 * notification container with its badge and image, two search images, and a Toolbar. The inflate
 * methods produce the hierarchy and forward its root to bind. bind checks each id in turn,
 * returning an immutable binding once all are found or throwing with the resource name of the
 * first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ToolBarBase1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout notification;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, and reached only from bind once all eight lookups have returned views.
   */
  private ToolBarBase1Binding(@NonNull LinearLayout rootView, @NonNull TextView cartText,
      @NonNull TextView headerText, @NonNull ConstraintLayout notification,
      @NonNull TextView notificationBadge, @NonNull ImageView notificationImage,
      @NonNull ImageView searchIcon, @NonNull ImageView searchImage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cartText = cartText;
    this.headerText = headerText;
    this.notification = notification;
    this.notificationBadge = notificationBadge;
    this.notificationImage = notificationImage;
    this.searchIcon = searchIcon;
    this.searchImage = searchImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarBase1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarBase1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting back the inflated root instead of parent relies on attachToRoot being false; addView
    // then attaches it, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tool_bar_base_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarBase1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Checks run from cartText through toolbar; if searchImage is the first absent id, six lookups
    // have succeeded and the message names searchImage.
    missingId: {
      id = R.id.cartText;
      TextView cartText = rootView.findViewById(id);
      if (cartText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.notification;
      ConstraintLayout notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notificationBadge;
      TextView notificationBadge = rootView.findViewById(id);
      if (notificationBadge == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      ImageView notificationImage = rootView.findViewById(id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = rootView.findViewById(id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new ToolBarBase1Binding((LinearLayout) rootView, cartText, headerText, notification,
          notificationBadge, notificationImage, searchIcon, searchImage, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resource names have the form package:id/name, so the message identifies the missing view by
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
