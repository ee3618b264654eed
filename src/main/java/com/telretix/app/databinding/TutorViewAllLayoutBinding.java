/*
 * Gives typed, non-null access to the views of the tutor_view_all_layout resource. The included
 * toolbar is exposed as a nested ToolbarTutorAllBinding rather than as a plain view. Both inflate
 * overloads end in bind, which checks twelve children by ID in a fixed order and throws on the
 * first one absent. It wraps the toolbar view with ToolbarTutorAllBinding.bind as soon as that
 * view is found. The private constructor receives all of these, and getRoot returns the
 * LinearLayout that was bound.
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

public final class TutorViewAllLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout filterBtn;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final Button preferenceDone;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a nested binding, not a view: bind passes the included toolbar view to
   * ToolbarTutorAllBinding.bind and stores what that call returns.
   */
  @NonNull
  public final ToolbarTutorAllBinding rootLayoutToolbar;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final SearchView viewAllSearchView;

  /**
   * Private, so instances exist only after bind has found every child and built the nested toolbar
   * binding.
   */
  private TutorViewAllLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView dropDownBtn,
      @NonNull TextView emptyText, @NonNull FrameLayout filterBtn,
      @NonNull LinearLayout linearLayout13, @NonNull RecyclerView listItem,
      @NonNull Button preferenceDone, @NonNull ProgressBar progressBar,
      @NonNull ToolbarTutorAllBinding rootLayoutToolbar, @NonNull Spinner spinner,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull SearchView viewAllSearchView) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.emptyText = emptyText;
    this.filterBtn = filterBtn;
    this.linearLayout13 = linearLayout13;
    this.listItem = listItem;
    this.preferenceDone = preferenceDone;
    this.progressBar = progressBar;
    this.rootLayoutToolbar = rootLayoutToolbar;
    this.spinner = spinner;
    this.swipeToRefresh = swipeToRefresh;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still sizes the root correctly. The explicit
    // addView below attaches it, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tutor_view_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorViewAllLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The ID is stored before each lookup, so after a break id names the first missing view in
    // this order. For example, with both spinner and progress_bar absent, progress_bar is reported
    // because it is checked earlier.
    missingId: {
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

      id = R.id.preference_done;
      Button preferenceDone = rootView.findViewById(id);
      if (preferenceDone == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_layout_toolbar;
      // Fetched as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding.
      View rootLayoutToolbar = rootView.findViewById(id);
      if (rootLayoutToolbar == null) {
        break missingId;
      }
      // This nested bind runs before the lookups of spinner, swipe_to_refresh and
      // viewAllSearchView. Any exception it raises therefore propagates before those three are
      // checked.
      ToolbarTutorAllBinding binding_rootLayoutToolbar = ToolbarTutorAllBinding.bind(rootLayoutToolbar);

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.viewAllSearchView;
      SearchView viewAllSearchView = rootView.findViewById(id);
      if (viewAllSearchView == null) {
        break missingId;
      }

      // The cast requires the bound top view to be a LinearLayout; the nested toolbar binding is
      // passed in place of the raw toolbar view.
      return new TutorViewAllLayoutBinding((LinearLayout) rootView, constraintLayout6, dropDownBtn,
          emptyText, filterBtn, linearLayout13, listItem, preferenceDone, progressBar,
          binding_rootLayoutToolbar, spinner, swipeToRefresh, viewAllSearchView);
    }
    // getResourceName maps the saved int ID back to its resource name, so the message names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
