/*
 * Binds the toolbar_tutor_all layout, exposing a back ImageView and a header TextView under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which either returns an
 * instance with every field set or throws a NullPointerException naming the first id it could not
 * find.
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

public final class ToolbarTutorAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout rootToolbar;

  private ToolbarTutorAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView goBack,
      @NonNull TextView headerText, @NonNull LinearLayout rootToolbar) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.headerText = headerText;
    this.rootToolbar = rootToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTutorAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTutorAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the manual attach below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_tutor_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTutorAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so the break leaves id pointing at the first missing
      // view. For example, if goBack exists but headerText does not, the message names headerText.
      id = R.id.goBack;
      ImageView goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // rootToolbar is the same object as the root, and a root of another class throws
      // ClassCastException here.
      LinearLayout rootToolbar = (LinearLayout) rootView;

      return new ToolbarTutorAllBinding((LinearLayout) rootView, goBack, headerText, rootToolbar);
    }
    // This is reached only by a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
