/*
 * Wraps the educator_bottom_navigation layout, whose root is itself the BottomNavigationView, so
 * bind does no lookups. It casts the root and stores it as both rootView and navigation, and
 * getRoot and navigation therefore return the same view.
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

public final class EducatorBottomNavigationBinding implements ViewBinding {
@NonNull
private final BottomNavigationView rootView;
@NonNull
public final BottomNavigationView navigation;

private EducatorBottomNavigationBinding(@NonNull BottomNavigationView rootView,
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
public static EducatorBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static EducatorBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToParent true requires a non-null parent; bind receives the inflated root in either
  // case.
  View root = inflater.inflate(R.layout.educator_bottom_navigation, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static EducatorBottomNavigationBinding bind(@NonNull View rootView) {
  // The @NonNull annotation is not enforced at run time; without this check, a null root would
  // cast to null and yield a binding whose fields are null.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  // Throws ClassCastException if the root is not a BottomNavigationView, for example when a view
  // from another layout is passed in.
  BottomNavigationView bottomNavigationView = (BottomNavigationView) rootView;

  return new EducatorBottomNavigationBinding(bottomNavigationView, bottomNavigationView);
}
}
