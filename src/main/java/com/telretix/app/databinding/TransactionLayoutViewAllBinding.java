/*
 * Provides typed fields for the transaction_layout_view_all screen, whose ConstraintLayout root
 * holds two buttons, ImageViews, a RelativeLayout, a Spinner, a RecyclerView, a ProgressBar, a
 * SwipeRefreshLayout, a text label and a nested toolbar. bind performs twelve id lookups in field
 * order. Eleven of the found views are stored as they are; the root_layout_toolbar view is wrapped
 * by ToolBar1Binding.bind and exposed as that binding type. The object is built only after every
 * lookup succeeds, so no field is ever null.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class TransactionLayoutViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMyQuiz;

  @NonNull
  public final Button btnQuiz;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final RelativeLayout filterContr;

  @NonNull
  public final Spinner homeCatgList;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a binding object, not a view; bind creates it from the root_layout_toolbar view.
   */
  @NonNull
  public final ToolBar1Binding rootLayoutToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtLblFilter;

  private TransactionLayoutViewAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMyQuiz, @NonNull Button btnQuiz, @NonNull ImageView dropDownBtn,
      @NonNull ImageView filterBtn, @NonNull RelativeLayout filterContr,
      @NonNull Spinner homeCatgList, @NonNull ImageView imgFilter, @NonNull RecyclerView listItem,
      @NonNull ProgressBar progressBar, @NonNull ToolBar1Binding rootLayoutToolbar,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView txtLblFilter) {
    this.rootView = rootView;
    this.btnMyQuiz = btnMyQuiz;
    this.btnQuiz = btnQuiz;
    this.dropDownBtn = dropDownBtn;
    this.filterBtn = filterBtn;
    this.filterContr = filterContr;
    this.homeCatgList = homeCatgList;
    this.imgFilter = imgFilter;
    this.listItem = listItem;
    this.progressBar = progressBar;
    this.rootLayoutToolbar = rootLayoutToolbar;
    this.swipeToRefresh = swipeToRefresh;
    this.txtLblFilter = txtLblFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionLayoutViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionLayoutViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the ConstraintLayout root receives layout params that suit it.
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.transaction_layout_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionLayoutViewAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the first null breaks out to the throw. If list_item and
    // progress_bar are both absent, only list_item is named.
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

      id = R.id.filter_btn;
      ImageView filterBtn = rootView.findViewById(id);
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
      // Typed as a plain View because it is handed on to ToolBar1Binding.bind rather than stored
      // directly.
      View rootLayoutToolbar = rootView.findViewById(id);
      if (rootLayoutToolbar == null) {
        break missingId;
      }
      // This call runs before swipe_to_refresh and txt_lbl_filter are checked, so the nested bind
      // is invoked even when a later lookup in this method then fails.
      ToolBar1Binding binding_rootLayoutToolbar = ToolBar1Binding.bind(rootLayoutToolbar);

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

      // The root must be a ConstraintLayout for this cast, and the nested toolbar binding is
      // passed in place of its view.
      return new TransactionLayoutViewAllBinding((ConstraintLayout) rootView, btnMyQuiz, btnQuiz,
          dropDownBtn, filterBtn, filterContr, homeCatgList, imgFilter, listItem, progressBar,
          binding_rootLayoutToolbar, swipeToRefresh, txtLblFilter);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
