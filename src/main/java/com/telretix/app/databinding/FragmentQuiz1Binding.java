/*
 * Provides typed references to the views of the fragment_quiz_1 layout under its LinearLayout
 * root. The inflate overloads build the tree and pass its root to bind, which resolves six
 * children by id in order and builds the holder only when every one is present. The first five ids
 * match those of FragmentPopularCourse1Binding, and quizTitle is the extra view this layout must
 * supply.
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

public final class FragmentQuiz1Binding implements ViewBinding {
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

  @NonNull
  public final TextView quizTitle;

  /**
   * Private so the only route to an instance is bind, after all six children have been checked
   * non-null.
   */
  private FragmentQuiz1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeRecentList, @NonNull LinearLayout llPopular,
      @NonNull LinearLayout menuLayout, @NonNull TextView newCourseViewAll,
      @NonNull ProgressBar progressBar, @NonNull TextView quizTitle) {
    this.rootView = rootView;
    this.homeRecentList = homeRecentList;
    this.llPopular = llPopular;
    this.menuLayout = menuLayout;
    this.newCourseViewAll = newCourseViewAll;
    this.progressBar = progressBar;
    this.quizTitle = quizTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuiz1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuiz1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root, which bind expects. The parent only supplies
    // layout parameters here, and attachToParent true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_quiz_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuiz1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each view may sit at any depth.
      // The first absent id in this order stops the search.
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

      // This lookup is checked last, so quizTitle is reported only when all five earlier views
      // were found.
      id = R.id.quizTitle;
      TextView quizTitle = rootView.findViewById(id);
      if (quizTitle == null) {
        break missingId;
      }

      // The root cast follows the lookups, so a non-LinearLayout root throws ClassCastException,
      // not the missing-view exception.
      return new FragmentQuiz1Binding((LinearLayout) rootView, homeRecentList, llPopular,
          menuLayout, newCourseViewAll, progressBar, quizTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
