/*
 * Wraps the fragment_my_quiz layout: a FrameLayout root holding a RecyclerView and a TextView. The
 * inflate overloads build the tree and pass its root to bind, which looks up both children and
 * throws a NullPointerException naming the first one that is absent.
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

public final class FragmentMyQuizBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewQuiz;

  @NonNull
  public final TextView tvNoData;

  private FragmentMyQuizBinding(@NonNull FrameLayout rootView,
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
  public static FragmentMyQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes LayoutInflater return the layout root instead of the parent. Attachment happens
    // afterwards only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQuizBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // recycler_view_quiz is checked first, so if both views are missing the message names
      // recycler_view_quiz, not tv_no_data.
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

      // The root is cast only after both lookups succeed, and it must be a FrameLayout or a
      // ClassCastException is thrown.
      return new FragmentMyQuizBinding((FrameLayout) rootView, recyclerViewQuiz, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
