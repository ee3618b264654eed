/*
 * Holds typed references to the views of the view-all layout, whose root is a ConstraintLayout.
 * These are quiz buttons, filter controls, a category Spinner, a search view, a RecyclerView, a
 * swipe-to-refresh container, a progress bar, an empty-state text and an included toolbar. inflate
 * builds the layout unattached, optionally adds it to the parent, and hands the root to bind. bind
 * checks fifteen ids in a fixed order and wraps the toolbar view in its own binding. The first
 * missing id aborts with a NullPointerException, so a returned instance has every field set.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LayoutViewAllBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather than
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMyQuiz;

  @NonNull
  public final Button btnQuiz;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout filterBtn;

  @NonNull
  public final RelativeLayout filterContr;

  @NonNull
  public final Spinner homeCatgList;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores a nested binding object for the included toolbar, not the toolbar view, so the
   * toolbar's children are reached through it.
   */
  @NonNull
  public final ViewallToolbarBinding rootLayoutToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtLblFilter;

  /**
   * findViewById's result is cast to this AppCompat SearchView type on assignment. A layout using
   * the platform SearchView class would therefore throw ClassCastException in bind.
   */
  @NonNull
  public final SearchView viewAllSearchView;

  private LayoutViewAllBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMyQuiz,
      @NonNull Button btnQuiz, @NonNull ImageView dropDownBtn, @NonNull TextView emptyText,
      @NonNull FrameLayout filterBtn, @NonNull RelativeLayout filterContr,
      @NonNull Spinner homeCatgList, @NonNull ImageView imgFilter,
      @NonNull LinearLayout linearLayout13, @NonNull RecyclerView listItem,
      @NonNull ProgressBar progressBar, @NonNull ViewallToolbarBinding rootLayoutToolbar,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView txtLblFilter,
      @NonNull SearchView viewAllSearchView) {
    this.rootView = rootView;
    this.btnMyQuiz = btnMyQuiz;
    this.btnQuiz = btnQuiz;
    this.dropDownBtn = dropDownBtn;
    this.emptyText = emptyText;
    this.filterBtn = filterBtn;
    this.filterContr = filterContr;
    this.homeCatgList = homeCatgList;
    this.imgFilter = imgFilter;
    this.linearLayout13 = linearLayout13;
    this.listItem = listItem;
    this.progressBar = progressBar;
    this.rootLayoutToolbar = rootLayoutToolbar;
    this.swipeToRefresh = swipeToRefresh;
    this.txtLblFilter = txtLblFilter;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; the parent only provides layout params, and addView
    // below does the attaching. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewAllBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null lookup into a jump to the shared error path; id always
    // holds the last id tried, which is the one reported.
    missingId: {
      id = R.id.btn_my_quiz;
      Button btnMyQuiz = rootView.findViewById(id);
      if (btnMyQuiz == null) {
        break missingId;
      }

      id = R.id.btn_quiz;
      Button btnQuiz = rootView.findViewById(id);
      if (btnQuiz == null) {
        break missingId;
      }

      id = R.id.drop_down_btn;
      ImageView dropDownBtn = rootView.findViewById(id);
      if (dropDownBtn == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      FrameLayout filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.filter_contr;
      RelativeLayout filterContr = rootView.findViewById(id);
      if (filterContr == null) {
        break missingId;
      }

      id = R.id.home_catg_list;
      Spinner homeCatgList = rootView.findViewById(id);
      if (homeCatgList == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.list_item;
      RecyclerView listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_layout_toolbar;
      // Looked up as a plain View because only its own binding, not the view type, is kept.
      View rootLayoutToolbar = rootView.findViewById(id);
      if (rootLayoutToolbar == null) {
        break missingId;
      }
      // Converts the included toolbar view into its binding before the remaining lookups run. The
      // raw view is not stored anywhere.
      ViewallToolbarBinding binding_rootLayoutToolbar = ViewallToolbarBinding.bind(rootLayoutToolbar);

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.txt_lbl_filter;
      TextView txtLblFilter = rootView.findViewById(id);
      if (txtLblFilter == null) {
        break missingId;
      }

      id = R.id.viewAllSearchView;
      SearchView viewAllSearchView = rootView.findViewById(id);
      if (viewAllSearchView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds. A root of another type
      // passes all the id checks and then throws ClassCastException here.
      return new LayoutViewAllBinding((ConstraintLayout) rootView, btnMyQuiz, btnQuiz, dropDownBtn,
          emptyText, filterBtn, filterContr, homeCatgList, imgFilter, linearLayout13, listItem,
          progressBar, binding_rootLayoutToolbar, swipeToRefresh, txtLblFilter, viewAllSearchView);
    }
    // Resolves the failed id to its "package:id/name" string for the message. For example, if
    // progress_bar is absent, the exception ends with ":id/progress_bar" after the eleven earlier
    // lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
