/*
 * Binds activity_my_transaction, whose ConstraintLayout root holds a FrameLayout, a ViewPager, a
 * TabLayout and an included toolbar layout. bind resolves these in order and wraps the included
 * layout in its own ToolbarWithTextBinding. It throws a NullPointerException naming the first ID
 * it cannot find.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;

public final class ActivityMyTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Same object as rootView, filled by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Holds the binding built from the included view, not the view itself.
   */
  @NonNull
  public final ToolbarWithTextBinding include9;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityMyTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout clContainer,
      @NonNull ToolbarWithTextBinding include9, @NonNull ViewPager pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.clContainer = clContainer;
    this.include9 = include9;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly. parent, if given, only
    // supplies its layout parameters unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.activity_my_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      // The cast comes after the ad_container check, so a missing ad_container is reported before
      // a wrong root type can surface as a ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.include9;
      // The include is found as a plain View under the include's own ID, then handed to
      // ToolbarWithTextBinding.bind as the root of the included layout.
      View include9 = rootView.findViewById(R.id.include9);
      if (include9 == null) {
        break missingId;
      }
      ToolbarWithTextBinding binding_include9 = ToolbarWithTextBinding.bind(include9);

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityMyTransactionBinding((ConstraintLayout) rootView, adContainer, clContainer,
          binding_include9, pager, tabLayout);
    }
    // Names the first ID that failed, in readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
