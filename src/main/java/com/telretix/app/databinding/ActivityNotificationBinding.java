/*
 * Connects the activity_notification layout to typed fields so callers reach its views without
 * their own lookups. inflate builds the view tree and passes it to bind, which finds each required
 * child by id and hands them all to the private constructor. Lookups run in a fixed order inside a
 * labeled block. The first missing view ends the block, and its id becomes the message of a
 * NullPointerException. An instance holds only view references, so a new one is built for each
 * inflated tree.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

// Generated class from XML layout file
// R.layout.activity_notification
public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Same object as rootLayout, because bind casts the inflated root for both; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewQuiz;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewQuiz, @NonNull RelativeLayout rootLayout,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.recyclerViewQuiz = recyclerViewQuiz;
    this.rootLayout = rootLayout;
    this.swipeToRefresh = swipeToRefresh;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent can supply layout params while the attaching decision
    // stays here; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.recycler_view_quiz;
      RecyclerView recyclerViewQuiz = rootView.findViewById(id);
      if (recyclerViewQuiz == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((RelativeLayout) rootView, recyclerViewQuiz,
          rootLayout, swipeToRefresh, tvNoData);
    }
    // id still holds the failed lookup; if only swipe_to_refresh is missing, it is that id, and
    // getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
