/*
 * Binds the row_item_all_sublive_classes layout, with its RelativeLayout root, to typed references
 * for six child views, including a CardView, a FrameLayout and an image. inflate builds the tree
 * and passes the root to bind. bind looks up each id in order and constructs the instance only
 * when all six are present. Otherwise it throws a NullPointerException with the first missing id's
 * resource name, so no half-bound instance is ever returned.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemAllSubliveClassesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardRow;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final TextView tvClassesCount;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveClassesTitle;

  /**
   * Reached only from bind after every lookup succeeded, so the fields are all non-null.
   */
  private RowItemAllSubliveClassesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardRow, @NonNull FrameLayout frameLayout, @NonNull ImageView ivYoutube,
      @NonNull TextView tvClassesCount, @NonNull TextView tvLive,
      @NonNull TextView tvLiveClassesTitle) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.frameLayout = frameLayout;
    this.ivYoutube = ivYoutube;
    this.tvClassesCount = tvClassesCount;
    this.tvLive = tvLive;
    this.tvLiveClassesTitle = tvLiveClassesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemAllSubliveClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached row without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemAllSubliveClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the row's layout params here. attachToRoot stays false so the
    // returned view is the row, not the parent.
    View root = inflater.inflate(R.layout.row_item_all_sublive_classes, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemAllSubliveClassesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findViewById covers the root and all descendants. Because of this order, if card_row and
    // tv_live were both missing, only card_row would be named.
    missingId: {
      id = R.id.card_row;
      CardView cardRow = rootView.findViewById(id);
      if (cardRow == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      ImageView ivYoutube = rootView.findViewById(id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.tv_classes_count;
      TextView tvClassesCount = rootView.findViewById(id);
      if (tvClassesCount == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_live_classes_title;
      TextView tvLiveClassesTitle = rootView.findViewById(id);
      if (tvLiveClassesTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout, even after
      // all lookups pass.
      return new RowItemAllSubliveClassesBinding((RelativeLayout) rootView, cardRow, frameLayout,
          ivYoutube, tvClassesCount, tvLive, tvLiveClassesTitle);
    }
    // Entered only through a break, with id set to the failed lookup, which getResourceName
    // renders as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
