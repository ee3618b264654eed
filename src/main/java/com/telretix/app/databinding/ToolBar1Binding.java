/*
 * Collects the views of a toolbar layout whose root is a LinearLayout: icons, header and badge
 * texts, a notification container, a SearchView and a Toolbar. inflate creates the hierarchy and
 * passes its root to bind, and bind can also be called on an existing hierarchy. bind performs
 * fifteen id lookups in a fixed order and takes one further field, rootLayoutToolbar1, from the
 * root itself. It then builds an immutable binding or throws naming the first missing id. getRoot
 * and rootLayoutToolbar1 return the same object.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ToolBar1Binding implements ViewBinding {
  /**
   * Private and typed as LinearLayout, matching the cast applied to the root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookmarkImage;

  @NonNull
  public final TextView cartText;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout notification;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView profileName;

  /**
   * Assigned from the root view by a cast in bind, not by an id lookup, so it can never refer to a
   * child of the root.
   */
  @NonNull
  public final LinearLayout rootLayoutToolbar1;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView wishlistIcon;

  /**
   * Takes sixteen views after the root; the argument order must match the field list, because many
   * parameters share a type such as ImageView and a swapped pair would still type-check.
   */
  private ToolBar1Binding(@NonNull LinearLayout rootView, @NonNull ImageView bookmarkImage,
      @NonNull TextView cartText, @NonNull ImageView filter, @NonNull TextView headerText,
      @NonNull ImageView iconView, @NonNull ConstraintLayout notification,
      @NonNull TextView notificationBadge, @NonNull ImageView notificationImage,
      @NonNull ImageView profileIcon, @NonNull TextView profileName,
      @NonNull LinearLayout rootLayoutToolbar1, @NonNull ImageView searchIcon,
      @NonNull ImageView searchImage, @NonNull SearchView searchView, @NonNull Toolbar toolbar,
      @NonNull ImageView wishlistIcon) {
    this.rootView = rootView;
    this.bookmarkImage = bookmarkImage;
    this.cartText = cartText;
    this.filter = filter;
    this.headerText = headerText;
    this.iconView = iconView;
    this.notification = notification;
    this.notificationBadge = notificationBadge;
    this.notificationImage = notificationImage;
    this.profileIcon = profileIcon;
    this.profileName = profileName;
    this.rootLayoutToolbar1 = rootLayoutToolbar1;
    this.searchIcon = searchIcon;
    this.searchImage = searchImage;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.wishlistIcon = wishlistIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBar1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the toolbar root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBar1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the toolbar's own root for bind; the separate
    // addView attaches it only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_bar_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBar1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Order matters for the error: a layout missing both searchView and toolbar reports
    // searchView, since it is checked first.
    missingId: {
      id = R.id.bookmarkImage;
      ImageView bookmarkImage = rootView.findViewById(id);
      if (bookmarkImage == null) {
        break missingId;
      }

      id = R.id.cartText;
      TextView cartText = rootView.findViewById(id);
      if (cartText == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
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

      id = R.id.profile_icon;
      ImageView profileIcon = rootView.findViewById(id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      // rootView has already been dereferenced by ten lookups, so no null check is needed here;
      // the cast throws ClassCastException if the root is not a LinearLayout, after those lookups
      // have run.
      LinearLayout rootLayoutToolbar1 = (LinearLayout) rootView;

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

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wishlist_icon;
      ImageView wishlistIcon = rootView.findViewById(id);
      if (wishlistIcon == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the second cast of rootView cannot fail
      // here, because the same cast already succeeded above.
      return new ToolBar1Binding((LinearLayout) rootView, bookmarkImage, cartText, filter,
          headerText, iconView, notification, notificationBadge, notificationImage, profileIcon,
          profileName, rootLayoutToolbar1, searchIcon, searchImage, searchView, toolbar,
          wishlistIcon);
    }
    // Turns the numeric id into a readable resource name, such as
    // "com.telretix.app:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, the type thrown
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
