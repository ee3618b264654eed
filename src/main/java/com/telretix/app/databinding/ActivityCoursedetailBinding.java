/*
 * Gives typed access to the views of the activity_coursedetail layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up eleven required ids. Ten
 * become plain view fields, and the include14 view is wrapped in a ToolbarWithTextBinding. If any
 * id is missing, bind throws a NullPointerException naming the first absent one in its lookup
 * order.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;

public final class ActivityCoursedetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout categoryView;

  /**
   * Holds a binding object for the included toolbar layout, not the View itself; the included view
   * is reached through that binding.
   */
  @NonNull
  public final ToolbarWithTextBinding include14;

  @NonNull
  public final TextView subCategory;

  @NonNull
  public final LinearLayout subCategoryView;

  @NonNull
  public final TabLayout tabLayout2;

  @NonNull
  public final TextView videoType;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView webEnable;

  @NonNull
  public final LinearLayout webEnableView;

  @NonNull
  public final LinearLayout youtubeView;

  /**
   * Private, so instances come only from bind, after each argument has been checked; arguments are
   * matched by position, and swapping two of the four TextViews or four LinearLayouts would still
   * compile but mis-wire fields.
   */
  private ActivityCoursedetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView category, @NonNull LinearLayout categoryView,
      @NonNull ToolbarWithTextBinding include14, @NonNull TextView subCategory,
      @NonNull LinearLayout subCategoryView, @NonNull TabLayout tabLayout2,
      @NonNull TextView videoType, @NonNull ViewPager viewPager, @NonNull TextView webEnable,
      @NonNull LinearLayout webEnableView, @NonNull LinearLayout youtubeView) {
    this.rootView = rootView;
    this.category = category;
    this.categoryView = categoryView;
    this.include14 = include14;
    this.subCategory = subCategory;
    this.subCategoryView = subCategoryView;
    this.tabLayout2 = tabLayout2;
    this.videoType = videoType;
    this.viewPager = viewPager;
    this.webEnable = webEnable;
    this.webEnableView = webEnableView;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // layout parameters but inflate returns the layout's own root for bind; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_coursedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursedetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_view;
      LinearLayout categoryView = rootView.findViewById(id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.include14;
      // Typed only as View because here it is just checked for presence before being wrapped.
      View include14 = rootView.findViewById(id);
      if (include14 == null) {
        break missingId;
      }
      // Wraps the included view as soon as it is found, before the remaining seven ids are
      // checked, so the nested binding exists even if a later lookup breaks out.
      ToolbarWithTextBinding binding_include14 = ToolbarWithTextBinding.bind(include14);

      id = R.id.sub_category;
      TextView subCategory = rootView.findViewById(id);
      if (subCategory == null) {
        break missingId;
      }

      id = R.id.sub_category_view;
      LinearLayout subCategoryView = rootView.findViewById(id);
      if (subCategoryView == null) {
        break missingId;
      }

      id = R.id.tabLayout2;
      TabLayout tabLayout2 = rootView.findViewById(id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.video_type;
      TextView videoType = rootView.findViewById(id);
      if (videoType == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.web_enable;
      TextView webEnable = rootView.findViewById(id);
      if (webEnable == null) {
        break missingId;
      }

      id = R.id.web_enable_view;
      LinearLayout webEnableView = rootView.findViewById(id);
      if (webEnableView == null) {
        break missingId;
      }

      id = R.id.youtube_view;
      LinearLayout youtubeView = rootView.findViewById(id);
      if (youtubeView == null) {
        break missingId;
      }

      // All lookups succeeded, but a root that is not a ConstraintLayout still fails here with
      // ClassCastException.
      return new ActivityCoursedetailBinding((ConstraintLayout) rootView, category, categoryView,
          binding_include14, subCategory, subCategoryView, tabLayout2, videoType, viewPager,
          webEnable, webEnableView, youtubeView);
    }
    // Reached only through a break, with id holding the last id tried; for example, if category is
    // found but category_view is not, id is R.id.category_view and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
