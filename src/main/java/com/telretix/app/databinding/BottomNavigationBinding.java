/*
 * Wraps a layout whose root is itself the BottomNavigationView, so bind does no child lookups and
 * can never report a missing ID. inflate creates the view, and bind exposes it both as the root
 * and as navigation.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telretix.app.R;

import java.util.Objects;

public final class BottomNavigationBinding implements ViewBinding {
  @NonNull
  private final BottomNavigationView rootView;

  /**
   * Same object as rootView; both come from casting the one view given to bind.
   */
  @NonNull
  public final BottomNavigationView navigation;

  private BottomNavigationBinding(@NonNull BottomNavigationView rootView,
      @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public BottomNavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the navigation view rather than the parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null root would be stored; here it fails at
    // once with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a BottomNavigationView.
    BottomNavigationView navigation = (BottomNavigationView) rootView;

    return new BottomNavigationBinding((BottomNavigationView) rootView, navigation);
  }
}
