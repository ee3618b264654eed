/*
 * Gives typed access to the views of the fragment_popular_course_1 layout under its LinearLayout
 * root. The inflate overloads build the tree and hand its root to bind, which resolves five
 * children by id in order and creates the holder only when all are present. It binds the same ids
 * as FragmentPopularCourseBinding with an added progressBar, so each layout needs the ids its
 * binding looks up.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentPopularCourse1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeRecentList;

  @NonNull
  public final LinearLayout llPopular;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView newCourseViewAll;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this, once every argument has been found non-null.
   */
  private FragmentPopularCourse1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeRecentList, @NonNull LinearLayout llPopular,
      @NonNull LinearLayout menuLayout, @NonNull TextView newCourseViewAll,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.homeRecentList = homeRecentList;
    this.llPopular = llPopular;
    this.menuLayout = menuLayout;
    this.newCourseViewAll = newCourseViewAll;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularCourse1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularCourse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root rather than the parent. A given parent still
    // supplies layout parameters, and attaching only on request needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_popular_course_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularCourse1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first missing id, so with both home_recent_list and progressBar absent
      // only home_recent_list is reported.
      id = R.id.home_recent_list;
      RecyclerView homeRecentList = rootView.findViewById(id);
      if (homeRecentList == null) {
        break missingId;
      }

      id = R.id.ll_popular;
      LinearLayout llPopular = rootView.findViewById(id);
      if (llPopular == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast runs after all five lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentPopularCourse1Binding((LinearLayout) rootView, homeRecentList, llPopular,
          menuLayout, newCourseViewAll, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
