/*
 * Binds the fragment_category layout to typed fields: a filter image, a RecyclerView list and
 * three LinearLayouts. The inflate overloads create the view tree and pass it to bind, which looks
 * up each required id in turn and throws on the first one missing. A successful bind yields an
 * object whose fields never change afterwards. llCategory is the root view itself rather than a
 * separate child.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryFilter;

  @NonNull
  public final RecyclerView homeRecentList;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llExplore;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private FragmentCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryFilter, @NonNull RecyclerView homeRecentList,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llExplore,
      @NonNull LinearLayout menuLayout) {
    this.rootView = rootView;
    this.categoryFilter = categoryFilter;
    this.homeRecentList = homeRecentList;
    this.llCategory = llCategory;
    this.llExplore = llExplore;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. The view is added to it separately
    // below, and only when attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.category_filter;
      ImageView categoryFilter = rootView.findViewById(id);
      if (categoryFilter == null) {
        break missingId;
      }

      id = R.id.home_recent_list;
      // findViewById casts to the declared type, so a view with this id that is not a RecyclerView
      // throws ClassCastException here rather than the missing-view error.
      RecyclerView homeRecentList = rootView.findViewById(id);
      if (homeRecentList == null) {
        break missingId;
      }

      // llCategory is the root cast, not a lookup, and it leaves id at the home_recent_list value.
      // A root that is not a LinearLayout throws ClassCastException.
      LinearLayout llCategory = (LinearLayout) rootView;

      id = R.id.ll_explore;
      LinearLayout llExplore = rootView.findViewById(id);
      if (llExplore == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      return new FragmentCategoryBinding((LinearLayout) rootView, categoryFilter, homeRecentList,
          llCategory, llExplore, menuLayout);
    }
    // Example: with category_filter found and home_recent_list absent, the message names the
    // resource as package:id/home_recent_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
