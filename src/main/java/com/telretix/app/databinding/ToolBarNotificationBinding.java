/*
 * Holds typed references to the views of the tool_bar_notification layout. inflate builds the
 * layout and gives its root to bind, and bind can also wrap a tree that already exists. bind finds
 * cartText, headerText and iconView by id, takes the root itself as rootLayoutToolbar1, then finds
 * selectAll. It throws a NullPointerException naming the first id not found, so a returned binding
 * has every field set.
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

public final class ToolBarNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout rootLayoutToolbar1;

  @NonNull
  public final ImageView selectAll;

  private ToolBarNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView cartText,
      @NonNull TextView headerText, @NonNull ImageView iconView,
      @NonNull LinearLayout rootLayoutToolbar1, @NonNull ImageView selectAll) {
    this.rootView = rootView;
    this.cartText = cartText;
    this.headerText = headerText;
    this.iconView = iconView;
    this.rootLayoutToolbar1 = rootLayoutToolbar1;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view passed to bind is the layout root. Attaching
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_bar_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      // The field iconView comes from the id R.id.icon_view.
      id = R.id.icon_view;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      // rootLayoutToolbar1 is the root cast, not a lookup, so it is never reported missing and is
      // the same object getRoot returns. A root of another class throws ClassCastException here,
      // but only after the three lookups before it succeed.
      LinearLayout rootLayoutToolbar1 = (LinearLayout) rootView;

      id = R.id.selectAll;
      ImageView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      return new ToolBarNotificationBinding((LinearLayout) rootView, cartText, headerText, iconView,
          rootLayoutToolbar1, selectAll);
    }
    // Reached only by a break, so id still holds the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
