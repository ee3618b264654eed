/*
 * Gives typed access to the fragment_subscription layout, whose views include an ad FrameLayout, a
 * filter button, a pull-to-refresh container, a RecyclerView, a progress bar and an AppCompat
 * SearchView. inflate builds the tree from that layout and forwards the root to bind. bind checks
 * eleven ids in a fixed order before constructing the binding. One field, rootLayout, needs no
 * lookup because it is the root itself. Callers keep the returned binding and read its final
 * fields, with getRoot supplying the view to place on screen.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same LinearLayout as the public
   * rootLayout field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FrameLayout filterBtn;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * Set from the root view itself, not from a child lookup, so rootLayout == getRoot() always
   * holds.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView subscriptionRCView;

  @NonNull
  public final TextView txtNoDataFound;

  @NonNull
  public final TextView viewActivity;

  @NonNull
  public final SearchView viewAllSearchView;

  private FragmentSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView empty, @NonNull FrameLayout filterBtn,
      @NonNull LinearLayout linNoResult, @NonNull LinearLayout linearLayout13,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView subscriptionRCView,
      @NonNull TextView txtNoDataFound, @NonNull TextView viewActivity,
      @NonNull SearchView viewAllSearchView) {
    // Private, so the only way in is bind, after each looked-up view has been confirmed non-null.
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.empty = empty;
    this.filterBtn = filterBtn;
    this.linNoResult = linNoResult;
    this.linearLayout13 = linearLayout13;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.rootLayout = rootLayout;
    this.subscriptionRCView = subscriptionRCView;
    this.txtNoDataFound = txtNoDataFound;
    this.viewActivity = viewActivity;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the inflater only derives layout params from parent; the explicit
    // addView then attaches. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // id is set ahead of every lookup so that, after any break, it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ad_container;
      // findViewById infers the type from the assignment, so a view with this id that is not a
      // FrameLayout throws ClassCastException instead of returning null.
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      FrameLayout filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.linNoResult;
      LinearLayout linNoResult = rootView.findViewById(id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      // The root is simply cast here and id is left alone, so this step can never trigger the
      // missing-view path; a non-LinearLayout root fails with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.subscriptionRCView;
      RecyclerView subscriptionRCView = rootView.findViewById(id);
      if (subscriptionRCView == null) {
        break missingId;
      }

      id = R.id.txt_no_data_found;
      TextView txtNoDataFound = rootView.findViewById(id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = rootView.findViewById(id);
      if (viewActivity == null) {
        break missingId;
      }

      id = R.id.viewAllSearchView;
      // The SearchView type is the AppCompat one, so a platform SearchView under this id would not
      // pass the cast.
      SearchView viewAllSearchView = rootView.findViewById(id);
      if (viewAllSearchView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; rootView is passed twice, once as the
      // private root and once as rootLayout.
      return new FragmentSubscriptionBinding((LinearLayout) rootView, adContainer, empty,
          filterBtn, linNoResult, linearLayout13, progressBar, pullToRefresh, rootLayout,
          subscriptionRCView, txtNoDataFound, viewActivity, viewAllSearchView);
    }
    // If only txt_no_data_found is absent, nine checks pass and the message ends with
    // id/txt_no_data_found, the resource name rather than the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
