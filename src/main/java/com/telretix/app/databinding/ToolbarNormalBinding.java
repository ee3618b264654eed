/*
 * Binds the toolbar_normal layout, exposing a back ImageView, a refresh ImageView and an appcompat
 * Toolbar inside a LinearLayout root. Both inflate overloads pass the new tree to bind, which
 * looks up the children in a fixed order. It either builds an instance with every field non-null
 * or throws, naming the first absent id. The fields are final, so the instance never changes after
 * bind.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ToolbarNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final LinearLayout rootToolbar;

  @NonNull
  public final Toolbar toolbarNormal;

  private ToolbarNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBack,
      @NonNull ImageView refreshImage, @NonNull LinearLayout rootToolbar,
      @NonNull Toolbar toolbarNormal) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.refreshImage = refreshImage;
    this.rootToolbar = rootToolbar;
    this.toolbarNormal = toolbarNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that root is the toolbar and not the parent, and the parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNormalBinding bind(@NonNull View rootView) {
    int id;
    // The checks run as ic_back, refreshImage, toolbar_normal. If refreshImage is missing, the
    // break happens before toolbar_normal is looked up or the root is cast.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.refreshImage;
      ImageView refreshImage = rootView.findViewById(id);
      if (refreshImage == null) {
        break missingId;
      }

      // rootToolbar is the root itself, and a root of another class throws ClassCastException
      // here, but only once both ImageViews have been found.
      LinearLayout rootToolbar = (LinearLayout) rootView;

      id = R.id.toolbar_normal;
      // findViewById searches the whole subtree under the root, so the Toolbar need not be a
      // direct child.
      Toolbar toolbarNormal = rootView.findViewById(id);
      if (toolbarNormal == null) {
        break missingId;
      }

      return new ToolbarNormalBinding((LinearLayout) rootView, icBack, refreshImage, rootToolbar,
          toolbarNormal);
    }
    // This is reached only through a break, with id holding the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
