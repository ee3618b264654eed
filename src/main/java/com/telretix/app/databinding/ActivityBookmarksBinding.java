/*
 * Binds a ConstraintLayout tree holding an ad frame, an included toolbar wrapped in its own nested
 * binding, a TabLayout and a ViewPager. The inflate methods build the tree from activity_bookmarks
 * and pass it to bind. bind checks the four ids in order and builds the object only when all four
 * are present; otherwise it throws with the first missing id.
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

public final class ActivityBookmarksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * This field holds a nested binding for the included toolbar, so the toolbar's views are reached
   * through it rather than found here.
   */
  @NonNull
  public final ToolbarBookmarksBinding include7;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityBookmarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ToolbarBookmarksBinding include7,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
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
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attach set to false, the returned view is
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_bookmarks, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.include7;
      View include7 = rootView.findViewById(id);
      if (include7 == null) {
        break missingId;
      }
      // The nested bind runs only after include7 has been found. Because ad_container is checked
      // before include7, a tree missing both reports ad_container.
      ToolbarBookmarksBinding binding_include7 = ToolbarBookmarksBinding.bind(include7);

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

      // The cast expects a ConstraintLayout root and runs only after all four lookups have
      // succeeded.
      return new ActivityBookmarksBinding((ConstraintLayout) rootView, adContainer,
          binding_include7, tabLayout, viewPager);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
