/*
 * Holds typed references to the views of the item_nav_view layout: a LinearLayout root with two
 * TextViews, a ConstraintLayout, an ImageView and a nested LinearLayout. Callers either inflate
 * the layout, which then runs bind on the new root, or call bind directly on a view tree they
 * already have. bind resolves each child by ID and either builds the holder with all five
 * references or throws, so a returned holder never carries a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ItemNavViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView navImage;

  @NonNull
  public final TextView navItem;

  @NonNull
  public final LinearLayout navLinear;

  private ItemNavViewBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull ConstraintLayout headerContainer, @NonNull ImageView navImage,
      @NonNull TextView navItem, @NonNull LinearLayout navLinear) {
    this.rootView = rootView;
    this.header = header;
    this.headerContainer = headerContainer;
    this.navImage = navImage;
    this.navItem = navItem;
    this.navLinear = navLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the new root gets no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand below lets parent supply
    // layout params while attaching stays under the caller's flag; when that flag is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_nav_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.navImage;
      ImageView navImage = rootView.findViewById(id);
      if (navImage == null) {
        break missingId;
      }

      id = R.id.navItem;
      TextView navItem = rootView.findViewById(id);
      if (navItem == null) {
        break missingId;
      }

      id = R.id.navLinear;
      LinearLayout navLinear = rootView.findViewById(id);
      if (navLinear == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemNavViewBinding((LinearLayout) rootView, header, headerContainer, navImage,
          navItem, navLinear);
    }
    // id still holds the last ID tried, the one whose lookup returned null, and getResourceName
    // turns it into a readable name such as com.telretix.app:id/navImage for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
