/*
 * Wraps a live quiz leaderboard row whose layout has no child views looked up by id, so the
 * binding holds only its ConstraintLayout root.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LiveQuizLeaderboardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LiveQuizLeaderboardItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveQuizLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveQuizLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_quiz_leaderboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveQuizLeaderboardItemBinding bind(@NonNull View rootView) {
    // This explicit check is the only validation here; without it, a null root would pass the cast
    // unchanged and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the row root is not a ConstraintLayout.
    return new LiveQuizLeaderboardItemBinding((ConstraintLayout) rootView);
  }
}
