/*
 * Gives typed access to the views of the fragment_recently_added1 layout: one RecyclerView, two
 * LinearLayout containers and a TextView. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id and throws as soon as one is absent, so a
 * returned binding always has every field filled. getRoot hands the top LinearLayout to whatever
 * displays it.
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

public final class FragmentRecentlyAdded1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeRecentList;

  @NonNull
  public final LinearLayout llFeature;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView newCourseViewAll;

  private FragmentRecentlyAdded1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeRecentList, @NonNull LinearLayout llFeature,
      @NonNull LinearLayout menuLayout, @NonNull TextView newCourseViewAll) {
    // The constructor is private, so instances come only from bind, which has already checked
    // every argument for null.
    this.rootView = rootView;
    this.homeRecentList = homeRecentList;
    this.llFeature = llFeature;
    this.menuLayout = menuLayout;
    this.newCourseViewAll = newCourseViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentlyAdded1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentlyAdded1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent, and leaves attaching to the branch below. attachToParent true therefore needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_recently_added1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentlyAdded1Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after any break it
    // still holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.home_recent_list;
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
      TextView newCourseViewAll = rootView.findViewById(id);
      if (newCourseViewAll == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRecentlyAdded1Binding((LinearLayout) rootView, homeRecentList, llFeature,
          menuLayout, newCourseViewAll);
    }
    // getResourceName turns the int id into its package:type/name form, so if only ll_feature is
    // missing the message ends in id/ll_feature, naming the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
