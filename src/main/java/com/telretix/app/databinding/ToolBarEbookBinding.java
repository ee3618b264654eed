/*
 * Holds typed references to the views of the tool_bar_ebook layout. inflate builds the layout and
 * hands its root to bind, and bind can also wrap a tree that already exists. bind finds goBack and
 * headerText by id, takes the root itself as toolbarEbook, then finds wishlistImage. It throws a
 * NullPointerException naming the first id whose lookup fails.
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

public final class ToolBarEbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout toolbarEbook;

  @NonNull
  public final ImageView wishlistImage;

  private ToolBarEbookBinding(@NonNull LinearLayout rootView, @NonNull ImageView goBack,
      @NonNull TextView headerText, @NonNull LinearLayout toolbarEbook,
      @NonNull ImageView wishlistImage) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.headerText = headerText;
    this.toolbarEbook = toolbarEbook;
    this.wishlistImage = wishlistImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarEbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root; any attaching is done next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_bar_ebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarEbookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // toolbarEbook is the root cast rather than looked up, so it can never be reported missing
      // and is the same object getRoot returns. Because the cast runs after two lookups, a missing
      // goBack is reported before a root of the wrong class is noticed.
      LinearLayout toolbarEbook = (LinearLayout) rootView;

      id = R.id.wishlist_image;
      ImageView wishlistImage = rootView.findViewById(id);
      if (wishlistImage == null) {
        break missingId;
      }

      return new ToolBarEbookBinding((LinearLayout) rootView, goBack, headerText, toolbarEbook,
          wishlistImage);
    }
    // Reached only by a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
