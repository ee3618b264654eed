/*
 * Holds the views of the toolbar_with_text layout: a LinearLayout root with the back_press and
 * info images and the title text. The inflate overloads feed the new root into bind, which fills
 * the final fields by id lookup and refuses to build a binding while any view is absent.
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

public final class ToolbarWithTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final ImageView info;

  @NonNull
  public final LinearLayout rootToolbar;

  @NonNull
  public final TextView title;

  private ToolbarWithTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView backPress,
      @NonNull ImageView info, @NonNull LinearLayout rootToolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.info = info;
    this.rootToolbar = rootToolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves two things to the caller: attaching the root and giving it
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so on a break the throw below reports exactly the view
    // that failed; for example, info when back_press is found but info is not.
    missingId: {
      id = R.id.back_press;
      ImageView backPress = rootView.findViewById(id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      // As in the share toolbar, rootToolbar is the root view cast to LinearLayout rather than a
      // child found by id, so it needs no null check.
      LinearLayout rootToolbar = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarWithTextBinding((LinearLayout) rootView, backPress, info, rootToolbar,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
