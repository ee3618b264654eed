/*
 * Binds the course fragment layout, rooted in a LinearLayout, to a title text, a RecyclerView, two
 * inner LinearLayouts and a view-all text. inflate creates the tree and passes its root to bind.
 * bind looks the five children up by ID and either returns a complete binding or throws naming the
 * first ID it could not find.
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

public final class FragementCourse1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final RecyclerView homeRecentList;

  @NonNull
  public final LinearLayout llPopular;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView newCourseViewAll;

  /**
   * Only bind calls this, once all five lookups are non-null.
   */
  private FragementCourse1Binding(@NonNull LinearLayout rootView, @NonNull TextView courseTitle,
      @NonNull RecyclerView homeRecentList, @NonNull LinearLayout llPopular,
      @NonNull LinearLayout menuLayout, @NonNull TextView newCourseViewAll) {
    this.rootView = rootView;
    this.courseTitle = courseTitle;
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
  public static FragementCourse1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementCourse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself, which bind needs; attaching is done
    // separately.
    View root = inflater.inflate(R.layout.fragement_course1, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementCourse1Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order listed; the first null one breaks out with id naming it and
    // skips the return.
    missingId: {
      id = R.id.courseTitle;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragementCourse1Binding((LinearLayout) rootView, courseTitle, homeRecentList,
          llPopular, menuLayout, newCourseViewAll);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
