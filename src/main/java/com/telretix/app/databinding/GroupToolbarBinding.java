/*
 * Binds a toolbar row with back, edit and share icons and a title, all held in a LinearLayout that
 * is both the root and the rootToolbar field. Both inflate methods pass through bind, which checks
 * the four child ids in order and throws a NullPointerException naming the first one not found.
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

public final class GroupToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final LinearLayout rootToolbar;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  private GroupToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backPress,
      @NonNull ImageView edit, @NonNull LinearLayout rootToolbar, @NonNull ImageView share,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.edit = edit;
    this.rootToolbar = rootToolbar;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that need a container are not applied;
    // inflate(inflater, parent, false) keeps them while leaving the add to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupToolbarBinding bind(@NonNull View rootView) {
    // For example, if back_press, edit and share resolve but title is missing, id ends as
    // R.id.title and the message names package:id/title.
    int id;
    missingId: {
      id = R.id.back_press;
      ImageView backPress = rootView.findViewById(id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // No id lookup here: rootToolbar is the root cast to LinearLayout, so it is never null and
      // needs no place in the failure path.
      LinearLayout rootToolbar = (LinearLayout) rootView;

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new GroupToolbarBinding((LinearLayout) rootView, backPress, edit, rootToolbar, share,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
