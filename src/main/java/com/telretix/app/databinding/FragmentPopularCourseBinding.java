/*
 * Binds the views of the fragment_popular_course layout under its LinearLayout root. The inflate
 * overloads build the tree and pass its root to bind, which resolves four children by id in order
 * and throws a NullPointerException naming the first absent one. Its ids are those of
 * FragmentPopularCourse1Binding without progressBar, so this layout need not contain one.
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

public final class FragmentPopularCourseBinding implements ViewBinding {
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

  private FragmentPopularCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeRecentList, @NonNull LinearLayout llPopular,
      @NonNull LinearLayout menuLayout, @NonNull TextView newCourseViewAll) {
    this.rootView = rootView;
    this.homeRecentList = homeRecentList;
    this.llPopular = llPopular;
    this.menuLayout = menuLayout;
    this.newCourseViewAll = newCourseViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to derive the root's layout parameters from, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root. Attaching afterwards, on request, requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_popular_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The order fixes which id is reported: with menu_layout and newCourseViewAll both missing,
      // menu_layout is named.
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

      return new FragmentPopularCourseBinding((LinearLayout) rootView, homeRecentList, llPopular,
          menuLayout, newCourseViewAll);
    }
    // id still holds the failed lookup's value, which is turned into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
