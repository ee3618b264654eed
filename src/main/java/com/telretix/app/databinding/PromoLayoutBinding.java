/*
 * Gives typed access to the two views of the promo_layout tree: an ImageView and a TextView under
 * a ConstraintLayout root. inflate builds the tree and calls bind. bind looks up both ids in order
 * and either returns the binding or throws a NullPointerException naming the missing one.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class PromoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView shareView;

  private PromoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView share,
      @NonNull TextView shareView) {
    this.rootView = rootView;
    this.share = share;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.promo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its resource id left in 'id'.
    int id;
    // share is checked first, so if both views are missing, only share is reported.
    missingId: {
      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_view;
      TextView shareView = rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new PromoLayoutBinding((ConstraintLayout) rootView, share, shareView);
    }
    // Uses the id left by the failed step to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
