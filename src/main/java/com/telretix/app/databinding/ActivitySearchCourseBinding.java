/*
 * Binds the course search screen, exposing its ConstraintLayout root and eight child views, among
 * them a search field, a tab strip, a pager and toolbar parts. The inflate overloads build the
 * tree from R.layout.activity_search_course and route it through bind. bind resolves each child
 * once, in a fixed order, and returns a binding whose fields all point into that one tree. If any
 * child id is absent, bind throws a NullPointerException naming the first missing id, and no
 * binding is created.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;

public final class ActivitySearchCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout filterBtn;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout toolContr;

  @NonNull
  public final TextView toolTitle;

  /**
   * This is the AppCompat SearchView, not android.widget.SearchView. If the layout declares a
   * different class under this id, the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SearchView viewAllSearchView;

  /**
   * This is the ViewPager from androidx.viewpager, so adapters set on it must fit that class's
   * API.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivitySearchCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout filterBtn, @NonNull ImageView goBack,
      @NonNull LinearLayout linearLayout13, @NonNull TabLayout tabs,
      @NonNull LinearLayout toolContr, @NonNull TextView toolTitle,
      @NonNull SearchView viewAllSearchView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.filterBtn = filterBtn;
    this.goBack = goBack;
    this.linearLayout13 = linearLayout13;
    this.tabs = tabs;
    this.toolContr = toolContr;
    this.toolTitle = toolTitle;
    this.viewAllSearchView = viewAllSearchView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned. The root is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_search_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before every search, so after a break it holds the id of the view that was
    // not found. For example, a missing tabs leaves id at R.id.tabs, and tool_contr through
    // viewpager are skipped.
    missingId: {
      id = R.id.filter_btn;
      FrameLayout filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tool_contr;
      LinearLayout toolContr = rootView.findViewById(id);
      if (toolContr == null) {
        break missingId;
      }

      id = R.id.toolTitle;
      TextView toolTitle = rootView.findViewById(id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.viewAllSearchView;
      SearchView viewAllSearchView = rootView.findViewById(id);
      if (viewAllSearchView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. A root that is not a ConstraintLayout fails
      // the cast with a ClassCastException.
      return new ActivitySearchCourseBinding((ConstraintLayout) rootView, filterBtn, goBack,
          linearLayout13, tabs, toolContr, toolTitle, viewAllSearchView, viewpager);
    }
    // The failed id becomes a resource name so the message identifies the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
