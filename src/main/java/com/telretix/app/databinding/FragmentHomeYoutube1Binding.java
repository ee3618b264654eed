/*
 * Binds the fragment_home_youtube1 layout, whose root must be a FrameLayout, to six typed, final
 * references to its views. inflate inflates the layout, adds it to a parent only when asked, and
 * passes the root to bind. bind can also be called on a root inflated elsewhere. bind looks up
 * each view by id in a fixed order and either builds the holder or throws, naming the first
 * missing id.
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

public final class FragmentHomeYoutube1Binding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to FrameLayout only after every lookup
   * succeeds.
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

  @NonNull
  public final TextView youtubeTitle;

  private FragmentHomeYoutube1Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView homeYoutubeList, @NonNull LinearLayout llYoutube,
      @NonNull LinearLayout menuLayout, @NonNull TextView newCourseViewAll,
      @NonNull ProgressBar progressBar, @NonNull TextView youtubeTitle) {
    this.rootView = rootView;
    this.homeYoutubeList = homeYoutubeList;
    this.llYoutube = llYoutube;
    this.menuLayout = menuLayout;
    this.newCourseViewAll = newCourseViewAll;
    this.progressBar = progressBar;
    this.youtubeTitle = youtubeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent layout params and stays detached.
   */
  @NonNull
  public static FragmentHomeYoutube1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps its return value the layout root. Attaching happens
   * separately, and only when attachToParent is true, which also requires a non-null parent.
   */
  @NonNull
  public static FragmentHomeYoutube1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_youtube1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All six views are required. Example: if home_youtube_list, ll_youtube and menu_layout exist
   * but newCourseViewAll does not, the block exits with id set to R.id.newCourseViewAll. The
   * remaining lookups, including youtubeTitle, are skipped.
   */
  @NonNull
  public static FragmentHomeYoutube1Binding bind(@NonNull View rootView) {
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

      id = R.id.youtubeTitle;
      TextView youtubeTitle = rootView.findViewById(id);
      if (youtubeTitle == null) {
        break missingId;
      }

      // This cast runs only after all lookups succeed, so a root that is not a FrameLayout raises
      // ClassCastException here instead of the missing-view error.
      return new FragmentHomeYoutube1Binding((FrameLayout) rootView, homeYoutubeList, llYoutube,
          menuLayout, newCourseViewAll, progressBar, youtubeTitle);
    }
    // Reached only by a break; the resource name makes the error show the missing id by name
    // rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
