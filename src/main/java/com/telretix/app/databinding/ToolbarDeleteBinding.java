/*
 * Binds the toolbar_delete layout, which holds an appcompat Toolbar, a delete ImageView, a title
 * TextView and a refresh ImageView under a LinearLayout root. inflate builds the view tree and
 * passes it to bind, which also works on a tree inflated elsewhere. bind checks each required
 * child and fails fast with a NullPointerException naming the missing id, and the resulting
 * instance cannot change once built.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ToolbarDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is found with findViewById on the root, so it may sit at any depth below the root,
   * not only as a direct child.
   */
  @NonNull
  public final Toolbar offlineToolbar;

  @NonNull
  public final ImageView offlineToolbarDelete;

  @NonNull
  public final TextView offlineToolbarTitle;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final LinearLayout rootLayoutToolbar;

  private ToolbarDeleteBinding(@NonNull LinearLayout rootView, @NonNull Toolbar offlineToolbar,
      @NonNull ImageView offlineToolbarDelete, @NonNull TextView offlineToolbarTitle,
      @NonNull ImageView refresh, @NonNull LinearLayout rootLayoutToolbar) {
    this.rootView = rootView;
    this.offlineToolbar = offlineToolbar;
    this.offlineToolbarDelete = offlineToolbarDelete;
    this.offlineToolbarTitle = offlineToolbarTitle;
    this.refresh = refresh;
    this.rootLayoutToolbar = rootLayoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step, so with attachToParent
    // true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.toolbar_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDeleteBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, any missing child jumps straight to the error path with id still set
    // to that child. The block always ends in the return when nothing is missing.
    missingId: {
      id = R.id.offline_toolbar;
      Toolbar offlineToolbar = rootView.findViewById(id);
      if (offlineToolbar == null) {
        break missingId;
      }

      id = R.id.offline_toolbar_delete;
      // The generic findViewById result is cast to ImageView on assignment. A view of another
      // class with this id therefore throws ClassCastException instead of being reported as
      // missing.
      ImageView offlineToolbarDelete = rootView.findViewById(id);
      if (offlineToolbarDelete == null) {
        break missingId;
      }

      id = R.id.offline_toolbar_title;
      TextView offlineToolbarTitle = rootView.findViewById(id);
      if (offlineToolbarTitle == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The cast happens only after all four lookups, so a missing child is reported before a
      // wrong root type is.
      LinearLayout rootLayoutToolbar = (LinearLayout) rootView;

      return new ToolbarDeleteBinding((LinearLayout) rootView, offlineToolbar,
          offlineToolbarDelete, offlineToolbarTitle, refresh, rootLayoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
