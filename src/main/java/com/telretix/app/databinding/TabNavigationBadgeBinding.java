/*
 * Binds the single notifications badge text view of a badge layout that is inflated straight into
 * a parent supplied by the caller.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class TabNavigationBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView notificationsBadge;

  private TabNavigationBadgeBinding(@NonNull View rootView,
      @NonNull TextView notificationsBadge) {
    this.rootView = rootView;
    this.notificationsBadge = notificationsBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabNavigationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check makes a null parent fail at once with the message parent, before any inflation is
    // attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent and
    // returns parent, so bind then searches parent and the binding's root is parent itself.
    inflater.inflate(R.layout.tab_navigation_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static TabNavigationBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.notifications_badge;
      TextView notificationsBadge = rootView.findViewById(id);
      if (notificationsBadge == null) {
        break missingId;
      }

      // rootView is whatever view was passed in, stored without a cast, so any View type is
      // accepted as the root.
      return new TabNavigationBadgeBinding(rootView, notificationsBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
