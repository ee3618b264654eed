/*
 * Binds the toolbar_profile_edit layout: a LinearLayout root with a back ImageView, a save
 * TextView and a title TextView. Both inflate overloads end in bind, which checks each child in
 * order. bind either returns an instance holding all of them, with rootToolbar being the root
 * itself, or throws a NullPointerException naming the first id not found.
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

public final class ToolbarProfileEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final LinearLayout rootToolbar;

  /**
   * save is typed as TextView, so bind accepts any view under this id whose class is TextView or a
   * subclass, and anything else fails the cast.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final TextView toolTitle;

  private ToolbarProfileEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView goBack,
      @NonNull LinearLayout rootToolbar, @NonNull TextView save, @NonNull TextView toolTitle) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.rootToolbar = rootToolbar;
    this.save = save;
    this.toolTitle = toolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is manual, so a null parent combined with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.toolbar_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProfileEditBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup just tried. If goBack and save are found but tool_title is not,
    // the break carries tool_title into the message below.
    missingId: {
      id = R.id.goBack;
      ImageView goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      // The root is cast after goBack is found, so a missing goBack is reported before a wrong
      // root type would be.
      LinearLayout rootToolbar = (LinearLayout) rootView;

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tool_title;
      TextView toolTitle = rootView.findViewById(id);
      if (toolTitle == null) {
        break missingId;
      }

      return new ToolbarProfileEditBinding((LinearLayout) rootView, goBack, rootToolbar, save,
          toolTitle);
    }
    // getResourceName turns the integer id into readable text for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
