/*
 * Wraps R.layout.activity_startpayment with a binding that has no child fields and exposes only
 * its LinearLayout root.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityStartpaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityStartpaymentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. It is attached only if asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_startpayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartpaymentBinding bind(@NonNull View rootView) {
    // There are no child lookups and so no id to report, so the only check is that the root itself
    // is non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or the cast throws a ClassCastException.
    return new ActivityStartpaymentBinding((LinearLayout) rootView);
  }
}
