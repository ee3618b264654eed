/*
 * Binds the featured course fragment layout, rooted in a LinearLayout, to a RecyclerView, two
 * LinearLayouts and a view-all text. It has the same fields as the course fragment binding minus
 * the title text, and works the same way. inflate builds the tree and passes the root to bind,
 * which requires all four children and throws naming the first one absent.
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

public final class FragementFeatureCourse1Binding implements ViewBinding {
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

  /**
   * Only bind calls this, with all four views already found.
   */
  private FragementFeatureCourse1Binding(@NonNull LinearLayout rootView,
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
  public static FragementFeatureCourse1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementFeatureCourse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root rather than the parent; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragement_feature_course1, parent, false);
    // A null parent here makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementFeatureCourse1Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw, with id holding the ID that failed; earlier IDs in
    // the order are reported first.
    missingId: {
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

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new FragementFeatureCourse1Binding((LinearLayout) rootView, homeRecentList, llPopular,
          menuLayout, newCourseViewAll);
    }
    // Resolves the missing ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
