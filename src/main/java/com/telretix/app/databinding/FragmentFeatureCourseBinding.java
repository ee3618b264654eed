/*
 * Binds the fragment_feature_course layout: a LinearLayout root holding a RecyclerView, three
 * nested LinearLayouts and a TextView. inflate builds the tree and delegates to bind, which looks
 * up each id in turn, stops at the first one missing and reports it by resource name. The root is
 * exposed twice, privately through getRoot and publicly as the root field, both pointing at the
 * same object.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentFeatureCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeRecentList;

  @NonNull
  public final LinearLayout llFeature;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final LinearLayout newCourseViewAll;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView viewAllFeature;

  private FragmentFeatureCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeRecentList, @NonNull LinearLayout llFeature,
      @NonNull LinearLayout menuLayout, @NonNull LinearLayout newCourseViewAll,
      @NonNull LinearLayout root, @NonNull TextView viewAllFeature) {
    this.rootView = rootView;
    this.homeRecentList = homeRecentList;
    this.llFeature = llFeature;
    this.menuLayout = menuLayout;
    this.newCourseViewAll = newCourseViewAll;
    this.root = root;
    this.viewAllFeature = viewAllFeature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feature_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup so the error path after the block can name whichever
    // view was not found first.
    missingId: {
      id = R.id.home_recent_list;
      // A view with this id that is not a RecyclerView throws ClassCastException on this
      // assignment rather than being reported missing.
      RecyclerView homeRecentList = rootView.findViewById(id);
      if (homeRecentList == null) {
        break missingId;
      }

      id = R.id.ll_feature;
      LinearLayout llFeature = rootView.findViewById(id);
      if (llFeature == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.newCourseViewAll;
      LinearLayout newCourseViewAll = rootView.findViewById(id);
      if (newCourseViewAll == null) {
        break missingId;
      }

      // This cast runs before the view_all_feature lookup, so a root that is not a LinearLayout
      // throws ClassCastException even when that view is also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.view_all_feature;
      TextView viewAllFeature = rootView.findViewById(id);
      if (viewAllFeature == null) {
        break missingId;
      }

      // rootView is passed twice, once for the private root and once for the public root field.
      return new FragmentFeatureCourseBinding((LinearLayout) rootView, homeRecentList, llFeature,
          menuLayout, newCourseViewAll, root, viewAllFeature);
    }
    // Example: if only view_all_feature is absent, the four earlier lookups pass, id holds
    // R.id.view_all_feature and the message ends with a name such as
    // com.telretix.app:id/view_all_feature.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
