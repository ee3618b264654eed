/*
 * Holds typed references to the views of the tool_bar_base_edu_1 layout, whose root must be a
 * LinearLayout. An instance comes from inflate, which builds the layout and passes its root to
 * bind, or from bind called directly on a view tree that already exists. bind looks up eight views
 * by id and throws a NullPointerException naming the first one it cannot find, so any binding it
 * returns has every field set. The private constructor sets each final field once.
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

public final class ToolBarBaseEdu1Binding implements ViewBinding {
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

  private ToolBarBaseEdu1Binding(@NonNull LinearLayout rootView, @NonNull TextView cartText,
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
  public static ToolBarBaseEdu1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarBaseEdu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but
    // attachToRoot is always false. Attaching is done by hand below, so the view handed to bind is
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.tool_bar_base_edu_1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarBaseEdu1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so when several views are missing the message names the
      // earliest. For example, with both headerText and toolbar absent it names headerText.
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

      // The cast throws ClassCastException if the bound view is not a LinearLayout, even when
      // every lookup succeeded.
      return new ToolBarBaseEdu1Binding((LinearLayout) rootView, cartText, headerText, notification,
          notificationBadge, notificationImage, searchIcon, searchImage, toolbar);
    }
    // Reached only through a break, so id still holds the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
