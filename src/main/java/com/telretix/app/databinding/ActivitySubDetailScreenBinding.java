/*
 * Binds the sub-detail screen: a ConstraintLayout root, a TabLayout, and an included toolbar
 * exposed as its own ToolbarWithTextBinding rather than as a raw view. inflate builds
 * R.layout.activity_sub_detail_screen and hands it to bind, which resolves both children once and
 * in order.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;

public final class ActivitySubDetailScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout. Reach its views through this object's fields instead
   * of searching the root again.
   */
  @NonNull
  public final ToolbarWithTextBinding include14;

  @NonNull
  public final TabLayout tabLayout2;

  private ActivitySubDetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarWithTextBinding include14, @NonNull TabLayout tabLayout2) {
    this.rootView = rootView;
    this.include14 = include14;
    this.tabLayout2 = tabLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachToRoot is false. It is added to parent only
    // when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_sub_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubDetailScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The include is found as a plain View and passed to ToolbarWithTextBinding.bind before
      // tabLayout2 is searched. A missing include14 therefore reports that id and skips the tab
      // lookup.
      id = R.id.include14;
      View include14 = rootView.findViewById(id);
      if (include14 == null) {
        break missingId;
      }
      ToolbarWithTextBinding binding_include14 = ToolbarWithTextBinding.bind(include14);

      id = R.id.tabLayout2;
      TabLayout tabLayout2 = rootView.findViewById(id);
      if (tabLayout2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new ActivitySubDetailScreenBinding((ConstraintLayout) rootView, binding_include14,
          tabLayout2);
    }
    // id still holds whichever of the two lookups failed, and it is turned into a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
