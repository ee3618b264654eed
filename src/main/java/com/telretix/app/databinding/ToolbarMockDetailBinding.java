/*
 * Binds the toolbar_mock_detail layout, exposing a back ImageView and a title TextView under a
 * LinearLayout root. Both inflate overloads end in bind, which either returns an instance with
 * every field set or throws, naming the first required id it could not find.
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

public final class ToolbarMockDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final LinearLayout rootToolbar;

  @NonNull
  public final TextView title;

  private ToolbarMockDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backPress,
      @NonNull LinearLayout rootToolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.rootToolbar = rootToolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below so that root stays the
    // toolbar, and this needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_mock_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMockDetailBinding bind(@NonNull View rootView) {
    int id;
    // back_press is checked before title. If both are missing, only back_press appears in the
    // message, because the first break ends the block.
    missingId: {
      id = R.id.back_press;
      ImageView backPress = rootView.findViewById(id);
      if (backPress == null) {
        break missingId;
      }

      // rootToolbar aliases the root rather than a found child, so a non-LinearLayout root throws
      // ClassCastException here, once back_press has been found.
      LinearLayout rootToolbar = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarMockDetailBinding((LinearLayout) rootView, backPress, rootToolbar, title);
    }
    // getResourceName turns the stored integer id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
