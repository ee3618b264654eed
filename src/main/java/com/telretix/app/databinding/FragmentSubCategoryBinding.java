/*
 * Gives typed access to the fragment_sub_category layout: two RecyclerViews, two LinearLayout
 * containers and a TextView. The inflate overloads turn the layout into views and pass the root to
 * bind. bind fetches five children by id in a fixed order and stops at the first one it cannot
 * find. The constructed binding keeps these views as final fields, so callers hold one object
 * rather than repeating lookups.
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

public final class FragmentSubCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeYoutubeList;

  @NonNull
  public final LinearLayout llYoutube;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView newCourseViewAll;

  @NonNull
  public final RecyclerView rvSubCategory;

  private FragmentSubCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeYoutubeList, @NonNull LinearLayout llYoutube,
      @NonNull LinearLayout menuLayout, @NonNull TextView newCourseViewAll,
      @NonNull RecyclerView rvSubCategory) {
    // Called only from bind after all five lookups succeed, which keeps every field non-null.
    this.rootView = rootView;
    this.homeYoutubeList = homeYoutubeList;
    this.llYoutube = llYoutube;
    this.menuLayout = menuLayout;
    this.newCourseViewAll = newCourseViewAll;
    this.rvSubCategory = rvSubCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form skips a parent entirely; nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubCategoryBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that breaking out of the block leaves it naming the
    // failed view.
    int id;
    missingId: {
      id = R.id.home_youtube_list;
      RecyclerView homeYoutubeList = rootView.findViewById(id);
      if (homeYoutubeList == null) {
        break missingId;
      }

      // findViewById infers its return type from the local variable, so a view with this id of
      // another type throws ClassCastException rather than returning null.
      id = R.id.ll_youtube;
      LinearLayout llYoutube = rootView.findViewById(id);
      if (llYoutube == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.newCourseViewAll;
      TextView newCourseViewAll = rootView.findViewById(id);
      if (newCourseViewAll == null) {
        break missingId;
      }

      id = R.id.rv_sub_category;
      RecyclerView rvSubCategory = rootView.findViewById(id);
      if (rvSubCategory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new FragmentSubCategoryBinding((LinearLayout) rootView, homeYoutubeList, llYoutube,
          menuLayout, newCourseViewAll, rvSubCategory);
    }
    // For example, a layout with every view except rv_sub_category passes four checks and fails
    // with a message ending in id/rv_sub_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
