/*
 * Gives typed access to the views of the fragment_recently_added layout: a RecyclerView, two
 * LinearLayout containers and a TextView. Either inflate overload creates the view tree from that
 * layout and forwards its root to bind. bind resolves every child by id and refuses to build a
 * binding with a hole in it. Callers keep the returned object and reach views through its final
 * fields, with getRoot giving the view to display.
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

public final class FragmentRecentlyAddedBinding implements ViewBinding {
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

  private FragmentRecentlyAddedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeRecentList, @NonNull LinearLayout llFeature,
      @NonNull LinearLayout menuLayout, @NonNull TextView newCourseViewAll) {
    // Only bind calls this private constructor, after confirming each view exists, so the @NonNull
    // fields hold.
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
  public static FragmentRecentlyAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentlyAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived from it; attaching is done by hand
    // just after. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_recently_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentlyAddedBinding bind(@NonNull View rootView) {
    // Assigning id before each findViewById keeps the last attempted id available once control
    // leaves the block.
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

      // Reached only when all four lookups succeed; a root that is not a LinearLayout raises
      // ClassCastException at this cast.
      return new FragmentRecentlyAddedBinding((LinearLayout) rootView, homeRecentList, llFeature,
          menuLayout, newCourseViewAll);
    }
    // The failure message gives the resource name, not the raw int, of the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
