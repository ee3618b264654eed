/*
 * Binds the toolbar_with_share layout, whose LinearLayout root carries the back_press and share
 * images and the title text. bind checks each view in turn and constructs the object only when
 * every one is present, so all public fields are non-null for the object's whole life.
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

public final class ToolbarWithShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final LinearLayout rootToolbar;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  private ToolbarWithShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView backPress,
      @NonNull LinearLayout rootToolbar, @NonNull ImageView share, @NonNull TextView title) {
    this.rootView = rootView;
    this.backPress = backPress;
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
  public static ToolbarWithShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_with_share, parent, false);
    // Attachment happens only here, after inflating with attach set to false, so the root is added
    // once and the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first absent id breaks out of this block, and its resource name goes into the
    // NullPointerException below.
    missingId: {
      id = R.id.back_press;
      ImageView backPress = rootView.findViewById(id);
      if (backPress == null) {
        break missingId;
      }

      // rootToolbar is not looked up by id: it is the root view itself. So rootToolbar and
      // getRoot() return the same object, and the cast fails with ClassCastException if the root
      // is not a LinearLayout.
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

      return new ToolbarWithShareBinding((LinearLayout) rootView, backPress, rootToolbar, share,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
