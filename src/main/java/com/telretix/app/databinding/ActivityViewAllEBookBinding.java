/*
 * Binds the views of the activity_view_all_e_book layout to typed fields, including a toolbar
 * brought in through an include. inflate builds the layout and passes its root to bind, which
 * finds each child by id in order. For the include, bind wraps the view it found in a nested
 * ToolbarMockDetailBinding, so the toolbar's views are reached through the include field, not
 * directly. Any missing id stops the lookups and throws with that id's resource name.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityViewAllEBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView ebookSearchView;

  @NonNull
  public final FrameLayout filterContr;

  /**
   * This holds a nested binding, not a View. It is built by ToolbarMockDetailBinding.bind on the
   * view found at R.id.include.
   */
  @NonNull
  public final ToolbarMockDetailBinding include;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recycleEbook;

  @NonNull
  public final TextView txtLblType;

  /**
   * Arguments follow the same order as the lookups in bind. The include argument is the nested
   * binding, not the raw included view.
   */
  private ActivityViewAllEBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView ebookSearchView, @NonNull FrameLayout filterContr,
      @NonNull ToolbarMockDetailBinding include, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recycleEbook,
      @NonNull TextView txtLblType) {
    this.rootView = rootView;
    this.ebookSearchView = ebookSearchView;
    this.filterContr = filterContr;
    this.include = include;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.recycleEbook = recycleEbook;
    this.txtLblType = txtLblType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllEBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root to parent only when asked. parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityViewAllEBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_all_e_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is recorded before its lookup, so a break out of the labeled block leaves id naming
   * the first view that was not found.
   */
  @NonNull
  public static ActivityViewAllEBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ebookSearchView;
      SearchView ebookSearchView = rootView.findViewById(id);
      if (ebookSearchView == null) {
        break missingId;
      }

      id = R.id.filter_contr;
      FrameLayout filterContr = rootView.findViewById(id);
      if (filterContr == null) {
        break missingId;
      }

      // The include is looked up as a plain View because the nested binding's bind method takes
      // the included root as its argument.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises comes before
      // progressBar and the views after it are checked.
      ToolbarMockDetailBinding binding_include = ToolbarMockDetailBinding.bind(include);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recycle_ebook;
      RecyclerView recycleEbook = rootView.findViewById(id);
      if (recycleEbook == null) {
        break missingId;
      }

      id = R.id.txt_lbl_type;
      TextView txtLblType = rootView.findViewById(id);
      if (txtLblType == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after every lookup, and
      // binding_include is passed in place of the raw included view.
      return new ActivityViewAllEBookBinding((ConstraintLayout) rootView, ebookSearchView,
          filterContr, binding_include, progressBar, pullToRefresh, recycleEbook, txtLblType);
    }
    // For example, a missing recycle_ebook leaves id at R.id.recycle_ebook, and the message ends
    // with its package:id/recycle_ebook name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
