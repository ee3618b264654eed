/*
 * Binds the activity_offline_video layout, a LinearLayout root holding an included toolbar, a
 * fallback layout, a list inside a refresh layout, and a text view. inflate creates the tree and
 * passes it to bind. bind looks up the five children in a fixed order, wrapping the include in a
 * ToolbarDeleteBinding as soon as it is found. The constructor runs only once every lookup has
 * succeeded. A gap ends the search and is reported by its resource name in a NullPointerException.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

// Generated class from XML layout file
// R.layout.activity_offline_video
public final class ActivityOfflineVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included layout's own binding rather than the raw view found under id include10.
   */
  @NonNull
  public final ToolbarDeleteBinding include10;

  /**
   * A LinearLayout found by id linNoResult, separate from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final RecyclerView offlineVideoRecyclerView;

  /**
   * Found by the same R.id.swipe_to_refresh constant that other layouts in this package also use;
   * the id is only unique within this tree.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView viewActivity;

  private ActivityOfflineVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarDeleteBinding include10, @NonNull LinearLayout linNoResult,
      @NonNull RecyclerView offlineVideoRecyclerView, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.include10 = include10;
    this.linNoResult = linNoResult;
    this.offlineVideoRecyclerView = offlineVideoRecyclerView;
    this.swipeToRefresh = swipeToRefresh;
    this.viewActivity = viewActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_offline_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in the order include10, linNoResult, offline_video_recyclerView,
    // swipe_to_refresh, viewActivity; if both the list and the refresh layout are missing, only
    // offline_video_recyclerView is reported.
    missingId: {
      id = R.id.include10;
      View include10 = rootView.findViewById(id);
      if (include10 == null) {
        break missingId;
      }
      // Wrapping happens before linNoResult is looked up, so the include's binding is built even
      // if a later view is missing.
      ToolbarDeleteBinding binding_include10 = ToolbarDeleteBinding.bind(include10);

      id = R.id.linNoResult;
      LinearLayout linNoResult = rootView.findViewById(id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.offline_video_recyclerView;
      RecyclerView offlineVideoRecyclerView = rootView.findViewById(id);
      if (offlineVideoRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = rootView.findViewById(id);
      if (viewActivity == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityOfflineVideoBinding((LinearLayout) rootView, binding_include10,
          linNoResult, offlineVideoRecyclerView, swipeToRefresh, viewActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
