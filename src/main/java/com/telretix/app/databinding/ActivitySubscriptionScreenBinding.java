/*
 * Binds the activity_subscription_screen layout, exposing its root ConstraintLayout and a single
 * LinearLayout found under the sections_container id. Instances come from inflate or bind, and
 * inflate always routes through bind. bind throws NullPointerException naming the id if that
 * LinearLayout is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivitySubscriptionScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout sectionsContainer;

  private ActivitySubscriptionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout sectionsContainer) {
    this.rootView = rootView;
    this.sectionsContainer = sectionsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscription_screen, parent, false);
    // With attachToParent true, the root is added to parent only after inflation, which itself
    // never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.sections_container;
      LinearLayout sectionsContainer = rootView.findViewById(id);
      if (sectionsContainer == null) {
        break missingId;
      }

      // Reached only when sectionsContainer was found; the root must also be a ConstraintLayout,
      // or the cast throws.
      return new ActivitySubscriptionScreenBinding((ConstraintLayout) rootView, sectionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
