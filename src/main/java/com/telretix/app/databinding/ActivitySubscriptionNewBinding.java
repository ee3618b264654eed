/*
 * Binds the activity_subscription_new layout: a TabLayout, a ViewPager and a nested
 * ToolBarSubBinding for the included toolbar, all under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind resolves the ids in the order include7, tabLayout, viewPager and
 * returns an instance only when all three are present.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;

public final class ActivitySubscriptionNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; its fields give access to the included toolbar's children.
   */
  @NonNull
  public final ToolBarSubBinding include7;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySubscriptionNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolBarSubBinding include7, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.include7 = include7;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; attaching happens only through the addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscription_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.include7;
      View include7 = rootView.findViewById(id);
      if (include7 == null) {
        break missingId;
      }
      // The include is bound before tabLayout is looked up. A missing view inside the included
      // toolbar therefore surfaces from ToolBarSubBinding.bind ahead of a missing tab layout or
      // pager.
      ToolBarSubBinding binding_include7 = ToolBarSubBinding.bind(include7);

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must also be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ActivitySubscriptionNewBinding((ConstraintLayout) rootView, binding_include7,
          tabLayout, viewPager);
    }
    // id still holds whichever lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
