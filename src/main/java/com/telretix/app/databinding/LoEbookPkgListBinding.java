/*
 * Gives typed, final references to the views of the lo_ebook_pkg_list layout, so screens can use
 * them without doing their own lookups. Both inflate overloads inflate that layout and hand its
 * root to bind. bind resolves each required id in a fixed order, then either builds the object
 * through the private constructor or throws, naming the first id it could not find. The included
 * toolbar is kept as a ToolBarEbookBinding rather than as a raw view, and the root is reachable
 * only through getRoot.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class LoEbookPkgListBinding implements ViewBinding {
  /**
   * Private because callers reach it through getRoot, as the ViewBinding interface requires; bind
   * casts it to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner catgSelection;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final FrameLayout filterBtn;

  @NonNull
  public final FrameLayout filterContr;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RecyclerView recyclerPkgList;

  @NonNull
  public final SearchView searchPackage;

  @NonNull
  public final Spinner sectionSpinnerMock;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Holds the ToolBarEbookBinding built from the included toolbar view, not the view itself, so
   * the toolbar is used through that binding.
   */
  @NonNull
  public final ToolBarEbookBinding toolbarEbook;

  @NonNull
  public final TextView txtSelectedCatg;

  @NonNull
  public final SearchView viewAllSearchView;

  private LoEbookPkgListBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner catgSelection,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView dropDownBtn,
      @NonNull FrameLayout filterBtn, @NonNull FrameLayout filterContr,
      @NonNull LinearLayout linearLayout13, @NonNull RecyclerView recyclerPkgList,
      @NonNull SearchView searchPackage, @NonNull Spinner sectionSpinnerMock,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull ToolBarEbookBinding toolbarEbook,
      @NonNull TextView txtSelectedCatg, @NonNull SearchView viewAllSearchView) {
    this.rootView = rootView;
    this.catgSelection = catgSelection;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.filterBtn = filterBtn;
    this.filterContr = filterContr;
    this.linearLayout13 = linearLayout13;
    this.recyclerPkgList = recyclerPkgList;
    this.searchPackage = searchPackage;
    this.sectionSpinnerMock = sectionSpinnerMock;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbarEbook = toolbarEbook;
    this.txtSelectedCatg = txtSelectedCatg;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoEbookPkgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; with no parent, layout_ attributes on the layout's
    // root are not turned into LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoEbookPkgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root, while the literal false
    // keeps it detached so that attaching happens only in the next step, under attachToParent's
    // control.
    View root = inflater.inflate(R.layout.lo_ebook_pkg_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoEbookPkgListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from any check skips the constructor call below and leaves id holding the lookup
    // that failed.
    missingId: {
      id = R.id.catg_selection;
      Spinner catgSelection = rootView.findViewById(id);
      if (catgSelection == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.drop_down_btn;
      ImageView dropDownBtn = rootView.findViewById(id);
      if (dropDownBtn == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      FrameLayout filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.filter_contr;
      FrameLayout filterContr = rootView.findViewById(id);
      if (filterContr == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.recycler_pkg_list;
      RecyclerView recyclerPkgList = rootView.findViewById(id);
      if (recyclerPkgList == null) {
        break missingId;
      }

      id = R.id.search_package;
      SearchView searchPackage = rootView.findViewById(id);
      if (searchPackage == null) {
        break missingId;
      }

      id = R.id.sectionSpinnerMock;
      Spinner sectionSpinnerMock = rootView.findViewById(id);
      if (sectionSpinnerMock == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbarEbook;
      // Looked up as a plain View and passed straight to ToolBarEbookBinding.bind, so any
      // exception from that call surfaces before the txt_selected_catg and viewAllSearchView
      // lookups run.
      View toolbarEbook = rootView.findViewById(id);
      if (toolbarEbook == null) {
        break missingId;
      }
      ToolBarEbookBinding binding_toolbarEbook = ToolBarEbookBinding.bind(toolbarEbook);

      id = R.id.txt_selected_catg;
      TextView txtSelectedCatg = rootView.findViewById(id);
      if (txtSelectedCatg == null) {
        break missingId;
      }

      id = R.id.viewAllSearchView;
      SearchView viewAllSearchView = rootView.findViewById(id);
      if (viewAllSearchView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; it runs only after all thirteen lookups
      // succeed, so a missing id is reported ahead of a wrong root type.
      return new LoEbookPkgListBinding((ConstraintLayout) rootView, catgSelection,
          constraintLayout6, dropDownBtn, filterBtn, filterContr, linearLayout13, recyclerPkgList,
          searchPackage, sectionSpinnerMock, swipeToRefresh, binding_toolbarEbook, txtSelectedCatg,
          viewAllSearchView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing drop_down_btn is reported with the entry
    // drop_down_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
