/*
 * Gives typed access to the three child views of the home_banner layout: an aspect-ratio image and
 * two text views. The inflate overloads pass their result to bind, which looks up each child by ID
 * in a fixed order. It returns a binding only when all three exist and otherwise throws, naming
 * the first one missing.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class HomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AspectRatioImageView imageView;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSubHeader;

  /**
   * Only bind calls this, once all three lookups have returned non-null.
   */
  private HomeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AspectRatioImageView imageView, @NonNull TextView textHeader,
      @NonNull TextView textSubHeader) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textHeader = textHeader;
    this.textSubHeader = textSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects. A non-null
    // parent is still used for LayoutParams.
    View root = inflater.inflate(R.layout.home_banner, parent, false);
    // A non-null parent is required when this is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerBinding bind(@NonNull View rootView) {
    int id;
    // Example: a root that has image_view but lacks text_header breaks out with id equal to
    // R.id.text_header, so the exception names text_header, not image_view or text_sub_header.
    missingId: {
      id = R.id.image_view;
      AspectRatioImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_sub_header;
      TextView textSubHeader = rootView.findViewById(id);
      if (textSubHeader == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new HomeBannerBinding((ConstraintLayout) rootView, imageView, textHeader,
          textSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
