/*
 * Gives typed access to the views of the toolbar_tutor layout: a LinearLayout root with the
 * goBack, toNotification and toSearch images and the toolTitle text. Both inflate overloads end in
 * bind. bind looks each view up by id and builds the object only when all four are found;
 * otherwise it throws a NullPointerException that names the missing id.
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

public final class ToolbarTutorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ImageView toNotification;

  @NonNull
  public final ImageView toSearch;

  @NonNull
  public final TextView toolTitle;

  private ToolbarTutorBinding(@NonNull LinearLayout rootView, @NonNull ImageView goBack,
      @NonNull ImageView toNotification, @NonNull ImageView toSearch,
      @NonNull TextView toolTitle) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.toNotification = toNotification;
    this.toSearch = toSearch;
    this.toolTitle = toolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params.
    // Attaching is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_tutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTutorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out to the throw below. Lookups run in field order, so if toSearch
    // and toolTitle are both absent, the message names toSearch.
    missingId: {
      id = R.id.goBack;
      ImageView goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.toNotification;
      ImageView toNotification = rootView.findViewById(id);
      if (toNotification == null) {
        break missingId;
      }

      id = R.id.toSearch;
      ImageView toSearch = rootView.findViewById(id);
      if (toSearch == null) {
        break missingId;
      }

      id = R.id.toolTitle;
      TextView toolTitle = rootView.findViewById(id);
      if (toolTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ToolbarTutorBinding((LinearLayout) rootView, goBack, toNotification, toSearch,
          toolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
