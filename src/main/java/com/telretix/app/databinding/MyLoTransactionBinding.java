/*
 * Holds typed references to the views of the my_lo_transaction layout: the linNoResult
 * LinearLayout, a SwipeRefreshLayout, a RecyclerView and a TextView. Either inflate method builds
 * the view tree and hands its root to bind. bind looks up each required child by ID and only then
 * calls the private constructor, so every instance carries all four views non-null. A layout
 * lacking any of them makes bind throw instead of returning a partial object.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class MyLoTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final RecyclerView transationRecycylerview;

  @NonNull
  public final TextView viewActivity;

  private MyLoTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linNoResult, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull RecyclerView transationRecycylerview, @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.linNoResult = linNoResult;
    this.swipeToRefresh = swipeToRefresh;
    this.transationRecycylerview = transationRecycylerview;
    this.viewActivity = viewActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLoTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLoTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachToRoot is false, so adding the view is left to the attachToParent flag below; when
    // that flag is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.my_lo_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLoTransactionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linNoResult;
      LinearLayout linNoResult = rootView.findViewById(id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.transation_recycylerview;
      RecyclerView transationRecycylerview = rootView.findViewById(id);
      if (transationRecycylerview == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = rootView.findViewById(id);
      if (viewActivity == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a ConstraintLayout; any other root view here
      // raises ClassCastException rather than the missing-view error.
      return new MyLoTransactionBinding((ConstraintLayout) rootView, linNoResult, swipeToRefresh,
          transationRecycylerview, viewActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
