/*
 * Binds the activity_notification_settings_screen layout, whose root is a ConstraintLayout holding
 * an included toolbar and a list. inflate builds the tree and hands it to bind. bind finds the
 * include, wraps it in a ToolbarWithTextBinding, then finds the RecyclerView and builds the
 * instance. If a view is missing at either step, bind raises a NullPointerException naming that
 * view's id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

// Generated class from XML layout file
// R.layout.activity_notification_settings_screen
public final class ActivityNotificationSettingsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the included layout rather than the raw view found under id include13.
   */
  @NonNull
  public final ToolbarWithTextBinding include13;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityNotificationSettingsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarWithTextBinding include13, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.include13 = include13;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingsScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; addView below attaches the root when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_settings_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The include is checked first, so if both views are missing, include13 is the id reported.
    missingId: {
      id = R.id.include13;
      View include13 = rootView.findViewById(id);
      if (include13 == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before recyclerView is looked up.
      ToolbarWithTextBinding binding_include13 = ToolbarWithTextBinding.bind(include13);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityNotificationSettingsScreenBinding((ConstraintLayout) rootView,
          binding_include13, recyclerView);
    }
    // id names whichever lookup failed last, and getResourceName gives its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
