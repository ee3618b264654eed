/*
 * Binds the reader layout, whose CoordinatorLayout root must contain a Toolbar under the toolbar
 * ID. Both inflate overloads delegate to bind, which returns the binding or throws an exception
 * naming the missing ID.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityReaderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityReaderBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root. A given parent only
    // supplies layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.activity_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReaderBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = view.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The single required view was found, so the cast of the root to CoordinatorLayout is the
      // only remaining way this method can fail.
      return new ActivityReaderBinding((CoordinatorLayout) view, toolbar);
    }
    // Reached only when the toolbar was not found, so id is always R.id.toolbar here.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
