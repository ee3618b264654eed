/*
 * Binds the quiz result layout into typed fields: a FrameLayout, a LinearLayout, a TabLayout and a
 * ViewPager under a RelativeLayout root. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, then call bind. bind checks the four IDs in declaration
 * order and throws an exception naming the first one that is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;

public final class ActivityQuizResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout quizContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private ActivityQuizResultBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout quizContainer,
      @NonNull TabLayout tabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.quizContainer = quizContainer;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root. If attachToParent is true with a
    // null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizResultBinding bind(@NonNull View view) {
    // Keeps the ID being checked so the exception reports the exact missing view. For example, if
    // both tabs and viewpager are absent, the exception names R.id.tabs, because tabs is checked
    // first.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = view.findViewById(R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.quiz_container;
      LinearLayout quizContainer = view.findViewById(R.id.quiz_container);
      if (quizContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = view.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = view.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout. All four lookups have
      // already succeeded by this point.
      return new ActivityQuizResultBinding((RelativeLayout) view, adContainer, quizContainer,
          tabs, viewpager);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
