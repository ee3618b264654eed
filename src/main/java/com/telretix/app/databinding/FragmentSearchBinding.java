/*
 * Gives typed access to the fragment_search layout: a results RecyclerView and two TextViews.
 * inflate creates the tree and delegates to bind, which resolves the three children in a fixed
 * order. A missing one ends binding with an exception that names it, so no partly filled binding
 * escapes.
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
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSearchResult;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewSearch, @NonNull TextView tvMsg,
      @NonNull TextView tvSearchResult) {
    // Reached only through bind, so every argument has already been checked for null.
    this.rootView = rootView;
    this.recyclerViewSearch = recyclerViewSearch;
    this.tvMsg = tvMsg;
    this.tvSearchResult = tvSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() into its own
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so the explicit addView below is the only attachment path. That
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The lookups run in the order recycler_view_search, tv_msg, tv_search_result, and id tracks
    // the current one for the error path.
    int id;
    missingId: {
      id = R.id.recycler_view_search;
      RecyclerView recyclerViewSearch = rootView.findViewById(id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_search_result;
      TextView tvSearchResult = rootView.findViewById(id);
      if (tvSearchResult == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be that type.
      return new FragmentSearchBinding((LinearLayout) rootView, recyclerViewSearch, tvMsg,
          tvSearchResult);
    }
    // If tv_msg alone is absent, the two earlier steps pass and the message ends with id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
