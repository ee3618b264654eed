/*
 * Binds the banner fragment layout to its root ConstraintLayout, a drop-down image, a circle
 * indicator and a RecyclerView. inflate builds the tree and passes its root to bind. bind requires
 * the three children by ID and throws naming the first one absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

import me.relex.circleindicator.CircleIndicator2;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final RecyclerView rlBanner;

  private FragmentBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout banner, @NonNull ImageView dropDown,
      @NonNull CircleIndicator2 indicator, @NonNull RecyclerView rlBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.dropDown = dropDown;
    this.indicator = indicator;
    this.rlBanner = rlBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even if every child is present.
    ConstraintLayout banner = (ConstraintLayout) rootView;

    int id;
    // A null lookup breaks to the throw, with id naming the missing view.
    missingId: {
      id = R.id.drop_down;
      ImageView dropDown = rootView.findViewById(id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator2 indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RecyclerView rlBanner = rootView.findViewById(id);
      if (rlBanner == null) {
        break missingId;
      }

      // banner is passed twice, filling both rootView and banner with the root.
      return new FragmentBannerBinding(banner, banner, dropDown, indicator, rlBanner);
    }
    // Full resource name of the missing ID, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
