/*
 * Wraps the fragment_quiz_list layout: a FrameLayout root holding a RecyclerView and a TextView,
 * both required. inflate builds the tree, and bind looks up the two children, throwing with the
 * resource name of whichever is absent first.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentQuizListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from recycler_view_quiz. The snake_case layout IDs become camelCase field names, as
   * tv_no_data becomes tvNoData below.
   */
  @NonNull
  public final RecyclerView recyclerViewQuiz;

  @NonNull
  public final TextView tvNoData;

  private FragmentQuizListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewQuiz, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.recyclerViewQuiz = recyclerViewQuiz;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached by the inflater. addView attaches
    // it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one not found breaks out with its ID.
    int id;
    missingId: {
      id = R.id.recycler_view_quiz;
      RecyclerView recyclerViewQuiz = rootView.findViewById(id);
      if (recyclerViewQuiz == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast is unchecked before this point, so a layout whose root is not a FrameLayout fails
      // here with ClassCastException.
      return new FragmentQuizListBinding((FrameLayout) rootView, recyclerViewQuiz, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
