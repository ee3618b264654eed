/*
 * Provides typed references to the views of the activity_feed layout: a RelativeLayout root, a
 * ZoomageView, a FrameLayout, a LinearLayout, and a ViewPager with a TabLayout. inflate produces
 * an unattached tree, adds it to a parent only when asked, and passes it to bind. bind resolves
 * the IDs in order and fails fast with the resource name of the first one it cannot find.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jsibbold.zoomage.ZoomageView;
import com.telretix.app.R;

/**
 * An interface to facilitate access to the views utilized by the activity_feed.xml layout
 * resource.
 */
public final class ActivityFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView; bind aliases the root here instead of finding it by ID.
   */
  @NonNull
  public final RelativeLayout clContainer;

  @NonNull
  public final ZoomageView expanded;

  @NonNull
  public final FrameLayout fragemtTcContainer;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityFeedBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clContainer,
      @NonNull ZoomageView expanded, @NonNull FrameLayout fragemtTcContainer,
      @NonNull LinearLayout linearLayout7, @NonNull ViewPager pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.expanded = expanded;
    this.fragemtTcContainer = fragemtTcContainer;
    this.linearLayout7 = linearLayout7;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent; adding to
    // the parent happens separately.
    View root = inflater.inflate(R.layout.activity_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view exception.
      RelativeLayout clContainer = (RelativeLayout) rootView;

      id = R.id.expanded;
      ZoomageView expanded = rootView.findViewById(id);
      if (expanded == null) {
        break missingId;
      }

      id = R.id.fragemt_tc_container;
      FrameLayout fragemtTcContainer = rootView.findViewById(id);
      if (fragemtTcContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.pager;
      // findViewById infers its return type from this assignment, so a view with this ID but of
      // another class throws ClassCastException here instead of yielding null.
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityFeedBinding((RelativeLayout) rootView, clContainer, expanded,
          fragemtTcContainer, linearLayout7, pager, tabLayout);
    }
    // Every step overwrites id before its lookup, so id names the failed one; if only tab_layout
    // is absent, the message names R.id.tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
