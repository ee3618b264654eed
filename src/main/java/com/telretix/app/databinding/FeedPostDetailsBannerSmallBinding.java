/*
 * Binds the feed_post_details_banner_small layout to a LinearLayout root holding one TemplateView.
 * It has the same structure as the banner binding and looks up the same my_template_2 id. inflate
 * builds the tree and hands its root to bind, which either returns the binding or throws, naming
 * the missing id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.R;

public final class FeedPostDetailsBannerSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView myTemplate2;

  private FeedPostDetailsBannerSmallBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateView myTemplate2) {
    this.rootView = rootView;
    this.myTemplate2 = myTemplate2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPostDetailsBannerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPostDetailsBannerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by addView below. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.feed_post_details_banner_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPostDetailsBannerSmallBinding bind(@NonNull View rootView) {
    // Only one lookup is needed, so the id is restated inside the failure branch instead of being
    // tracked through a labeled block.
    TemplateView myTemplate2 = rootView.findViewById(R.id.my_template_2);
    if (myTemplate2 == null) {
      int id = R.id.my_template_2;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to LinearLayout throws ClassCastException when bind receives a root of any other
    // type.
    return new FeedPostDetailsBannerSmallBinding((LinearLayout) rootView, myTemplate2);
  }
}
