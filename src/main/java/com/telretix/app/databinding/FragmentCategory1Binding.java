/*
 * Wraps the fragment_category1 layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves every required id once and fails fast, naming the first id it cannot find. It can
 * also be called directly on a tree inflated elsewhere. The root doubles as llCategory, so those
 * two fields refer to the same LinearLayout.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentCategory1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryFilter;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final Spinner homeRecentList;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llExplore;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * Private, so bind is the only way to get an instance, and every view passed here has already
   * passed its null check there.
   */
  private FragmentCategory1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryFilter, @NonNull ImageView dropDownBtn,
      @NonNull Spinner homeRecentList, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llExplore, @NonNull LinearLayout menuLayout) {
    this.rootView = rootView;
    this.categoryFilter = categoryFilter;
    this.dropDownBtn = dropDownBtn;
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
  public static FragmentCategory1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater apply the parent's layout
    // params without adding the view. Attaching happens in the next step only when asked, and then
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_category1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategory1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.category_filter;
      // Checks run in field order, so when several views are absent only the first one met is
      // reported.
      ImageView categoryFilter = rootView.findViewById(id);
      if (categoryFilter == null) {
        break missingId;
      }

      id = R.id.drop_down_btn;
      ImageView dropDownBtn = rootView.findViewById(id);
      if (dropDownBtn == null) {
        break missingId;
      }

      id = R.id.home_recent_list;
      Spinner homeRecentList = rootView.findViewById(id);
      if (homeRecentList == null) {
        break missingId;
      }

      // There is no lookup here, because llCategory is the root itself. id keeps the
      // home_recent_list value, so this step is never reported as missing. A root that is not a
      // LinearLayout fails this cast with ClassCastException.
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

      return new FragmentCategory1Binding((LinearLayout) rootView, categoryFilter, dropDownBtn,
          homeRecentList, llCategory, llExplore, menuLayout);
    }
    // Example: if drop_down_btn is absent, id still holds R.id.drop_down_btn, and the message ends
    // with a name of the form package:id/drop_down_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
