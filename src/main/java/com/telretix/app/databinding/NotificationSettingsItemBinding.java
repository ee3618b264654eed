/*
 * Inflates or wraps the notification_settings_item layout and exposes its ConstraintLayout root,
 * an icon ImageView and a SwitchCompat named title. Both inflate overloads pass the new tree to
 * bind. bind requires both children to be present before it builds the binding, and throws
 * NullPointerException naming the first missing id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class NotificationSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Though named title, this is a SwitchCompat, so a caller reads or sets its checked state as
   * well as its text through this field.
   */
  @NonNull
  public final SwitchCompat title;

  private NotificationSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull SwitchCompat title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding it happens below when attachToParent
    // is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks icon before title. If both are missing, only icon is reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      SwitchCompat title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The top view of the layout must be a ConstraintLayout for this cast to succeed.
      return new NotificationSettingsItemBinding((ConstraintLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
