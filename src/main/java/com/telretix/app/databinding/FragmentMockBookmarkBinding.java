/*
 * Binds the fragment_mock_bookmark layout, rooted at a LinearLayout, to eleven typed, final
 * references to its views, all found by id. inflate inflates the layout, attaches it to a parent
 * only on request and passes the root to bind. bind may also be called on an existing root. bind
 * resolves the eleven ids in a fixed order. It returns the holder only when all of them are found,
 * and otherwise throws, naming the first one that is missing.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentMockBookmarkBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is cast to LinearLayout only after all lookups
   * pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The AppCompat SearchView rather than the framework one, so the view with id bookmarkSearchView
   * must be that class.
   */
  @NonNull
  public final SearchView bookmarkSearchView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout functions;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView mockBookmarkRecyclerView;

  @NonNull
  public final ImageView mockLanguage;

  @NonNull
  public final ImageView refreshImage;

  /**
   * Typed as SwipeRefreshLayout, matching the swipe_to_refresh id found by bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView viewActivity;

  private FragmentMockBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView bookmarkSearchView, @NonNull TextView empty,
      @NonNull LinearLayout functions, @NonNull LinearLayout linNoResult,
      @NonNull ProgressBar loadingBar, @NonNull TextView loadingText,
      @NonNull RecyclerView mockBookmarkRecyclerView, @NonNull ImageView mockLanguage,
      @NonNull ImageView refreshImage, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.bookmarkSearchView = bookmarkSearchView;
    this.empty = empty;
    this.functions = functions;
    this.linNoResult = linNoResult;
    this.loadingBar = loadingBar;
    this.loadingText = loadingText;
    this.mockBookmarkRecyclerView = mockBookmarkRecyclerView;
    this.mockLanguage = mockLanguage;
    this.refreshImage = refreshImage;
    this.swipeToRefresh = swipeToRefresh;
    this.viewActivity = viewActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent: the root is not attached and has no parent layout params.
   */
  @NonNull
  public static FragmentMockBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so its result is the layout root, which bind needs.
   * Attaching is done afterwards only when attachToParent is true, and that path requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentMockBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mock_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every one of the eleven ids must resolve under rootView. Example: if bookmarkSearchView
   * through loadingText are found but mockBookmarkRecyclerView is not, the block exits with id
   * equal to R.id.mockBookmarkRecyclerView. mockLanguage and the later views are never looked up.
   */
  @NonNull
  public static FragmentMockBookmarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bookmarkSearchView;
      // SearchView here is the AppCompat class, so a framework SearchView under this id throws
      // ClassCastException instead of breaking out.
      SearchView bookmarkSearchView = rootView.findViewById(id);
      if (bookmarkSearchView == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.functions;
      LinearLayout functions = rootView.findViewById(id);
      if (functions == null) {
        break missingId;
      }

      id = R.id.linNoResult;
      LinearLayout linNoResult = rootView.findViewById(id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.mockBookmarkRecyclerView;
      RecyclerView mockBookmarkRecyclerView = rootView.findViewById(id);
      if (mockBookmarkRecyclerView == null) {
        break missingId;
      }

      id = R.id.mockLanguage;
      ImageView mockLanguage = rootView.findViewById(id);
      if (mockLanguage == null) {
        break missingId;
      }

      id = R.id.refreshImage;
      ImageView refreshImage = rootView.findViewById(id);
      if (refreshImage == null) {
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

      // The LinearLayout cast runs only after all eleven views are found, so a root of another
      // type fails here with ClassCastException.
      return new FragmentMockBookmarkBinding((LinearLayout) rootView, bookmarkSearchView, empty,
          functions, linNoResult, loadingBar, loadingText, mockBookmarkRecyclerView, mockLanguage,
          refreshImage, swipeToRefresh, viewActivity);
    }
    // Reached only via a break; getResourceName turns the id of the first missing view into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
