/*
 * Wraps the fragment_quiz_bookmark layout so callers reach its root and eleven child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * ends in bind, and a tree inflated elsewhere can go to bind directly. bind looks each child up
 * once and stops at the first one absent. It calls the private constructor only after all eleven
 * are found, so a finished instance holds no null field.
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

public final class FragmentQuizBookmarkBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the incoming view to LinearLayout, so a layout with
   * another root type fails there with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final ImageView mockLanguage;

  @NonNull
  public final RecyclerView quizBookmarkRecyclerView;

  @NonNull
  public final ImageView refreshImage;

  /**
   * Bound from the layout ID swipe_to_refresh, the only field here whose name is not spelled the
   * same as its ID.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView viewActivity;

  /**
   * Private, so bind is the only route to an instance, and every argument has passed its null
   * check before it gets here.
   */
  private FragmentQuizBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView bookmarkSearchView, @NonNull TextView empty,
      @NonNull LinearLayout functions, @NonNull LinearLayout linNoResult,
      @NonNull ProgressBar loadingBar, @NonNull TextView loadingText,
      @NonNull ImageView mockLanguage, @NonNull RecyclerView quizBookmarkRecyclerView,
      @NonNull ImageView refreshImage, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.bookmarkSearchView = bookmarkSearchView;
    this.empty = empty;
    this.functions = functions;
    this.linNoResult = linNoResult;
    this.loadingBar = loadingBar;
    this.loadingText = loadingText;
    this.mockLanguage = mockLanguage;
    this.quizBookmarkRecyclerView = quizBookmarkRecyclerView;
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
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentQuizBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so LayoutInflater returns the layout's own root rather than
   * parent, while a non-null parent still supplies layout params. Attaching is then done by
   * addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentQuizBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBookmarkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one not found breaks out with its ID.
    int id;
    // id always holds the last ID tried, so when a lookup breaks out of this block, id names the
    // view that was not found.
    missingId: {
      id = R.id.bookmarkSearchView;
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

      id = R.id.mockLanguage;
      ImageView mockLanguage = rootView.findViewById(id);
      if (mockLanguage == null) {
        break missingId;
      }

      id = R.id.quizBookmarkRecyclerView;
      RecyclerView quizBookmarkRecyclerView = rootView.findViewById(id);
      if (quizBookmarkRecyclerView == null) {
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

      return new FragmentQuizBookmarkBinding((LinearLayout) rootView, bookmarkSearchView, empty,
          functions, linNoResult, loadingBar, loadingText, mockLanguage, quizBookmarkRecyclerView,
          refreshImage, swipeToRefresh, viewActivity);
    }
    // getResourceName turns the number back into its package:type/entry name, so a missing
    // swipe_to_refresh is reported with a name ending in id/swipe_to_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
