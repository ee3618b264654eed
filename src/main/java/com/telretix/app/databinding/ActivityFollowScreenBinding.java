/*
 * Holds direct references to the views of the activity_follow_screen layout, so callers use fields
 * instead of repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind finds each of the ten child views by ID and throws at the first one that is absent.
 * Otherwise it wraps the root and all ten views in a new instance. The instance keeps those same
 * view objects, so it stays tied to that one inflated tree.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityFollowScreenBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, whose return type narrows the interface's
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once in the constructor, and bind calls the constructor
   * only after each lookup returned non-null, so the NonNull markers hold for any instance.
   */
  @NonNull
  public final FrameLayout educatorLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final FrameLayout insitituteLayout;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final Button preferenceDone;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final SearchView viewAllSearchView;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view first.
   */
  private ActivityFollowScreenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout educatorLayout, @NonNull TextView emptyText,
      @NonNull ImageView filterBtn, @NonNull FrameLayout insitituteLayout,
      @NonNull LinearLayout linearLayout13, @NonNull Button preferenceDone,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView textView3, @NonNull SearchView viewAllSearchView) {
    this.rootView = rootView;
    this.educatorLayout = educatorLayout;
    this.emptyText = emptyText;
    this.filterBtn = filterBtn;
    this.insitituteLayout = insitituteLayout;
    this.linearLayout13 = linearLayout13;
    this.preferenceDone = preferenceDone;
    this.progressBar = progressBar;
    this.swipeToRefresh = swipeToRefresh;
    this.textView3 = textView3;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element have no container to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed but false is always given, so the inflater builds LayoutParams that fit the
    // parent without attaching; attaching is done by hand below, and the same root then goes
    // through bind.
    View root = inflater.inflate(R.layout.activity_follow_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required ID, since findViewById also checks the view
   * itself; the root is cast to LinearLayout only after all lookups succeed, so a root of another
   * type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityFollowScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found;
    // lookups run in field order and the first absence wins, e.g. if educator_layout and emptyText
    // are found but filter_btn is not, the block exits with id equal to R.id.filter_btn and the
    // remaining seven lookups never run.
    missingId: {
      id = R.id.educator_layout;
      FrameLayout educatorLayout = rootView.findViewById(id);
      if (educatorLayout == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      ImageView filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.insititute_layout;
      FrameLayout insitituteLayout = rootView.findViewById(id);
      if (insitituteLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.preference_done;
      Button preferenceDone = rootView.findViewById(id);
      if (preferenceDone == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.viewAllSearchView;
      SearchView viewAllSearchView = rootView.findViewById(id);
      if (viewAllSearchView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ActivityFollowScreenBinding((LinearLayout) rootView, educatorLayout, emptyText,
          filterBtn, insitituteLayout, linearLayout13, preferenceDone, progressBar, swipeToRefresh,
          textView3, viewAllSearchView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message, and this local may share the label's name because
    // labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
