/*
 * Wraps the toolbar_bookmarks layout, whose root must be a LinearLayout, and exposes its back
 * ImageView and title TextView as typed final fields. Both inflate overloads end in bind, which
 * looks up every child once and then either returns a fully filled instance or throws, so a caller
 * never gets a binding with a null field.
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

public final class ToolbarBookmarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final LinearLayout rootToolbar;

  @NonNull
  public final TextView toolTitle;

  private ToolbarBookmarksBinding(@NonNull LinearLayout rootView, @NonNull ImageView goBack,
      @NonNull LinearLayout rootToolbar, @NonNull TextView toolTitle) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.rootToolbar = rootToolbar;
    this.toolTitle = toolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and attaching
    // is done separately below. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.toolbar_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBookmarksBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the first
    // absent view. For example, if goBack exists but tool_title does not, the message names
    // tool_title.
    missingId: {
      id = R.id.goBack;
      ImageView goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      // rootToolbar is the root itself, not a child lookup, so a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout rootToolbar = (LinearLayout) rootView;

      id = R.id.tool_title;
      TextView toolTitle = rootView.findViewById(id);
      if (toolTitle == null) {
        break missingId;
      }

      return new ToolbarBookmarksBinding((LinearLayout) rootView, goBack, rootToolbar, toolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
