/*
 * Wraps the fragment_quiz layout: a FrameLayout root with a RecyclerView and a LinearLayout
 * inside. The inflate overloads build the tree and pass its root to bind, which looks up both
 * children and throws a NullPointerException naming the first one that is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerQuizCategory;

  @NonNull
  public final LinearLayout sectionsContainer;

  private FragmentQuizBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerQuizCategory, @NonNull LinearLayout sectionsContainer) {
    this.rootView = rootView;
    this.recyclerQuizCategory = recyclerQuizCategory;
    this.sectionsContainer = sectionsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes LayoutInflater return the layout root rather than the parent. Attaching only on
    // request means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // recycler_quiz_category is looked up first, so if both views are missing only it is named
      // in the message.
      id = R.id.recycler_quiz_category;
      RecyclerView recyclerQuizCategory = rootView.findViewById(id);
      if (recyclerQuizCategory == null) {
        break missingId;
      }

      id = R.id.sections_container;
      LinearLayout sectionsContainer = rootView.findViewById(id);
      if (sectionsContainer == null) {
        break missingId;
      }

      // The cast happens after both lookups, so the root must be a FrameLayout or
      // ClassCastException is thrown.
      return new FragmentQuizBinding((FrameLayout) rootView, recyclerQuizCategory,
          sectionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
