/*
 * Gives typed access to the analytics screen's views: the list and its card, the empty-state text,
 * the filter and reset controls, the progress bar, the swipe-to-refresh container, the title and
 * an included notification toolbar. inflate creates the layout and calls bind, which resolves each
 * view by id in a fixed order. bind either builds the binding or throws naming the first missing
 * id. The included toolbar is wrapped in its own ToolBarNotificationBinding, so its inner views
 * are reached through include3.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityAnalyticsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView analyticsRecyclerView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView filter;

  /**
   * Nested binding for the included toolbar layout, built from the view found under the include3
   * id rather than exposed as a raw View.
   */
  @NonNull
  public final ToolBarNotificationBinding include3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reset;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView title;

  private ActivityAnalyticsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView analyticsRecyclerView, @NonNull CardView cardView3,
      @NonNull TextView emptyText, @NonNull ImageView filter,
      @NonNull ToolBarNotificationBinding include3, @NonNull ProgressBar progressBar,
      @NonNull TextView reset, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.analyticsRecyclerView = analyticsRecyclerView;
    this.cardView3 = cardView3;
    this.emptyText = emptyText;
    this.filter = filter;
    this.include3 = include3;
    this.progressBar = progressBar;
    this.reset = reset;
    this.swipeToRefresh = swipeToRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalyticsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalyticsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_analytics_screen, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflating unattached. A null parent with attachToParent
      // true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalyticsScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it holding the id
    // of the first view not found. The code after the block turns that id into a resource name for
    // the exception message.
    missingId: {
      id = R.id.analyticsRecyclerView;
      RecyclerView analyticsRecyclerView = rootView.findViewById(id);
      if (analyticsRecyclerView == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check, so bind always receives a non-null
      // view. Any exception from that call is not caught here and passes straight to the caller.
      ToolBarNotificationBinding binding_include3 = ToolBarNotificationBinding.bind(include3);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one. Every
      // argument has already passed its null check.
      return new ActivityAnalyticsScreenBinding((ConstraintLayout) rootView, analyticsRecyclerView,
          cardView3, emptyText, filter, binding_include3, progressBar, reset, swipeToRefresh, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
