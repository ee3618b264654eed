/*
 * Binds the lo_view_all_mock_test layout, a ConstraintLayout root holding an included toolbar, a
 * SearchView, a SwipeRefreshLayout and a RecyclerView. bind finds each by ID in that order, wraps
 * the included toolbar in its own ToolbarMockDetailBinding, and throws with the first missing ID
 * before any binding of this class is built. Callers reach the toolbar's views through the include
 * field rather than through this class directly.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LoViewAllMockTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included toolbar, named after the include's layout ID.
   */
  @NonNull
  public final ToolbarMockDetailBinding include;

  @NonNull
  public final SearchView mockSearchView;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView viewAllMockList;

  private LoViewAllMockTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarMockDetailBinding include, @NonNull SearchView mockSearchView,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView viewAllMockList) {
    this.rootView = rootView;
    this.include = include;
    this.mockSearchView = mockSearchView;
    this.pullToRefresh = pullToRefresh;
    this.viewAllMockList = viewAllMockList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewAllMockTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewAllMockTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but never attaches; attachment, when
    // requested, is the addView call that follows.
    View root = inflater.inflate(R.layout.lo_view_all_mock_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewAllMockTestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a real view; it is
      // called before the remaining lookups, so it runs even when a later view turns out to be
      // missing.
      ToolbarMockDetailBinding binding_include = ToolbarMockDetailBinding.bind(include);

      id = R.id.mockSearchView;
      SearchView mockSearchView = rootView.findViewById(id);
      if (mockSearchView == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.view_all_mock_list;
      RecyclerView viewAllMockList = rootView.findViewById(id);
      if (viewAllMockList == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new LoViewAllMockTestBinding((ConstraintLayout) rootView, binding_include,
          mockSearchView, pullToRefresh, viewAllMockList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
