/*
 * Wraps the home_dashboard_section layout, whose only bound view is its FrameLayout root, so the
 * binding holds no child fields and bind does no ID lookups.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class HomeDashboardSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HomeDashboardSectionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDashboardSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDashboardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides LayoutParams here. Attaching is left to the check below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_dashboard_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDashboardSectionBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the one case bind tests, and the message is just the
    // parameter name. A root of another type fails instead at the FrameLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeDashboardSectionBinding((FrameLayout) rootView);
  }
}
