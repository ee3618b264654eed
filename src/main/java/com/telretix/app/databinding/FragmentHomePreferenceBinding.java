/*
 * Binds the fragment_home_preference layout to typed, final references to its views, so callers
 * reach them without repeated lookups. A caller either uses inflate, which inflates the layout,
 * optionally adds it to a parent and passes the root to bind, or calls bind on a root that is
 * already inflated. bind resolves the required views in a fixed order. It then either builds the
 * holder or throws, naming the first id it could not find. An instance keeps the references of one
 * view tree and never reassigns them.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentHomePreferenceBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; llCategory refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryDelete;

  @NonNull
  public final ImageView categoryFilter;

  @NonNull
  public final LinearLayout homePreferenceExplore;

  @NonNull
  public final RecyclerView homeRecentList;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is the object getRoot returns.
   */
  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView noDataView;

  private FragmentHomePreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryDelete, @NonNull ImageView categoryFilter,
      @NonNull LinearLayout homePreferenceExplore, @NonNull RecyclerView homeRecentList,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout menuLayout,
      @NonNull TextView noDataView) {
    this.rootView = rootView;
    this.categoryDelete = categoryDelete;
    this.categoryFilter = categoryFilter;
    this.homePreferenceExplore = homePreferenceExplore;
    this.homeRecentList = homeRecentList;
    this.llCategory = llCategory;
    this.menuLayout = menuLayout;
    this.noDataView = noDataView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent layout params and is attached nowhere.
   */
  @NonNull
  public static FragmentHomePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root rather than parent,
   * and bind receives that root. The root is added to parent only when attachToParent is true, and
   * in that case parent must be non-null.
   */
  @NonNull
  public static FragmentHomePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. Because the lookups run in this order,
   * only the first missing view is reported. Example: if category_delete is found but
   * category_filter is not, id still holds R.id.category_filter at the break, and the message ends
   * with id/category_filter.
   */
  @NonNull
  public static FragmentHomePreferenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.category_delete;
      ImageView categoryDelete = rootView.findViewById(id);
      if (categoryDelete == null) {
        break missingId;
      }

      id = R.id.category_filter;
      ImageView categoryFilter = rootView.findViewById(id);
      if (categoryFilter == null) {
        break missingId;
      }

      id = R.id.home_preference_explore;
      LinearLayout homePreferenceExplore = rootView.findViewById(id);
      if (homePreferenceExplore == null) {
        break missingId;
      }

      id = R.id.home_recent_list;
      RecyclerView homeRecentList = rootView.findViewById(id);
      if (homeRecentList == null) {
        break missingId;
      }

      // The root serves as llCategory, so it needs no lookup or null check. The cast throws
      // ClassCastException here, before menu_layout is checked, if the root is not a LinearLayout.
      LinearLayout llCategory = (LinearLayout) rootView;

      id = R.id.menu_layout;
      LinearLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      TextView noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      return new FragmentHomePreferenceBinding((LinearLayout) rootView, categoryDelete,
          categoryFilter, homePreferenceExplore, homeRecentList, llCategory, menuLayout,
          noDataView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
