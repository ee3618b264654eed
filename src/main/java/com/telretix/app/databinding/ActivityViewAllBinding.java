/*
 * Binds the nine children of the activity_view_all layout, including a search view, a filter
 * container and a RecyclerView, to typed fields. inflate builds the layout from its resource and
 * passes the root to bind. bind resolves each child by id in a fixed order and throws on the first
 * one it cannot find, naming it by its resource name. Only a fully resolved set reaches the
 * private constructor, and because every field is final, the references never change after that.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final ConstraintLayout appBarLayout;

  /**
   * This is the AppCompat SearchView, not android.widget.SearchView, so the view with this id in
   * the layout must be the androidx class, or the typed assignment in bind fails.
   */
  @NonNull
  public final SearchView courseSearch;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout filterContr;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerViewAllPopular;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView txtSelectedCatg;

  /**
   * rootView and appBarLayout are both ConstraintLayout, and three of the arguments are TextView.
   * Swapping two arguments of the same type still compiles but ties fields to the wrong views, so
   * keep the order in line with the call in bind.
   */
  private ActivityViewAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionbarTitle, @NonNull ConstraintLayout appBarLayout,
      @NonNull SearchView courseSearch, @NonNull TextView emptyText,
      @NonNull FrameLayout filterContr, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerViewAllPopular, @NonNull LinearLayout searchLayout,
      @NonNull TextView txtSelectedCatg) {
    this.rootView = rootView;
    this.actionbarTitle = actionbarTitle;
    this.appBarLayout = appBarLayout;
    this.courseSearch = courseSearch;
    this.emptyText = emptyText;
    this.filterContr = filterContr;
    this.imgBack = imgBack;
    this.recyclerViewAllPopular = recyclerViewAllPopular;
    this.searchLayout = searchLayout;
    this.txtSelectedCatg = txtSelectedCatg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, and the root is then added to parent
   * manually. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is written to id just before its lookup. When a view is missing, the break leaves the
   * block with id still naming that view, and the remaining lookups are skipped. A found view of
   * the wrong class fails on its typed assignment instead.
   */
  @NonNull
  public static ActivityViewAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.actionbar_title;
      TextView actionbarTitle = rootView.findViewById(id);
      if (actionbarTitle == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      ConstraintLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.course_search;
      SearchView courseSearch = rootView.findViewById(id);
      if (courseSearch == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.filter_contr;
      FrameLayout filterContr = rootView.findViewById(id);
      if (filterContr == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler_view_all_popular;
      RecyclerView recyclerViewAllPopular = rootView.findViewById(id);
      if (recyclerViewAllPopular == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.txt_selected_catg;
      TextView txtSelectedCatg = rootView.findViewById(id);
      if (txtSelectedCatg == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed. The root cast happens here, so a root
      // of another class throws ClassCastException at this point.
      return new ActivityViewAllBinding((ConstraintLayout) rootView, actionbarTitle, appBarLayout,
          courseSearch, emptyText, filterContr, imgBack, recyclerViewAllPopular, searchLayout,
          txtSelectedCatg);
    }
    // For example, if the layout lacks search_layout, id holds R.id.search_layout, and the
    // exception message ends with its package:id/search_layout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
