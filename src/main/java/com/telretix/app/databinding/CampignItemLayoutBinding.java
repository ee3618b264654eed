/*
 * Binds the campign_item_layout layout, rooted at a CardView, to typed references for its
 * containers, buttons, images, title and a WebView. inflate builds the tree and passes the root to
 * bind. bind performs eight ID lookups in a fixed order and creates the instance only when every
 * one succeeds. The first failed lookup ends the search, and its ID's resource name is reported in
 * a NullPointerException. Each reference is final and set once by the private constructor.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class CampignItemLayoutBinding implements ViewBinding {
  /**
   * CardView root returned by getRoot, obtained by casting the view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ImageView cancel;

  /**
   * A WebView found by the desc ID; bind fails if the view with that ID is missing.
   */
  @NonNull
  public final WebView desc;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final ConstraintLayout expandContainer;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  /**
   * Private, so callers go through bind, which guarantees that every argument is non-null.
   */
  private CampignItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull ImageView cancel, @NonNull WebView desc,
      @NonNull ImageView dropDown, @NonNull ConstraintLayout expandContainer, @NonNull Button no,
      @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.cancel = cancel;
    this.desc = desc;
    this.dropDown = dropDown;
    this.expandContainer = expandContainer;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampignItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampignItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, with attachment done below. So bind always receives
    // the CardView, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.campign_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampignItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.banner_container;
      // findViewById searches the root and its descendants and returns null when nothing matches.
      ConstraintLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.desc;
      // If the view with this ID is absent, the break skips drop_down through yes, so only desc is
      // reported even when later views are also missing.
      WebView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.drop_down;
      ImageView dropDown = rootView.findViewById(id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.expand_container;
      ConstraintLayout expandContainer = rootView.findViewById(id);
      if (expandContainer == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a CardView.
      return new CampignItemLayoutBinding((CardView) rootView, bannerContainer, cancel, desc,
          dropDown, expandContainer, no, title, yes);
    }
    // Reached only through a break. For example, a missing yes button gives a message ending in
    // that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
