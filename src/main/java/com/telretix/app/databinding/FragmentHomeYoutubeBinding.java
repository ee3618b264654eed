/*
 * Binds the fragment_home_youtube layout, rooted at a FrameLayout, to five typed, final references
 * to its views. The inflate overloads inflate the layout, attach it to a parent only when asked
 * and hand the root to bind. bind resolves every view by id in a fixed order and either builds the
 * holder or throws for the first id it cannot find.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentHomeYoutubeBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView homeYoutubeList;

  @NonNull
  public final LinearLayout llYoutube;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView newCourseViewAll;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentHomeYoutubeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView homeYoutubeList, @NonNull LinearLayout llYoutube,
      @NonNull LinearLayout menuLayout, @NonNull TextView newCourseViewAll,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.homeYoutubeList = homeYoutubeList;
    this.llYoutube = llYoutube;
    this.menuLayout = menuLayout;
    this.newCourseViewAll = newCourseViewAll;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static FragmentHomeYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind always receives the layout root. A true attachToParent
   * then adds that root to parent, which must not be null in that case.
   */
  @NonNull
  public static FragmentHomeYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the five lookups must succeed. Example: with only progress_bar absent, the first four
   * lookups pass, id ends as R.id.progress_bar, and the exception names that id.
   */
  @NonNull
  public static FragmentHomeYoutubeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.home_youtube_list;
      RecyclerView homeYoutubeList = rootView.findViewById(id);
      if (homeYoutubeList == null) {
        break missingId;
      }

      id = R.id.ll_youtube;
      LinearLayout llYoutube = rootView.findViewById(id);
      if (llYoutube == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The FrameLayout cast happens only once all views are found, so a root of another type
      // throws ClassCastException at this point.
      return new FragmentHomeYoutubeBinding((FrameLayout) rootView, homeYoutubeList, llYoutube,
          menuLayout, newCourseViewAll, progressBar);
    }
    // Reached only when a lookup breaks out; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
