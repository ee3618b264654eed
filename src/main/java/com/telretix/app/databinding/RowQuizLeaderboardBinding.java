/*
 * Holds the root LinearLayout of the row_quiz_leaderboard layout and its four TextViews, found
 * once so callers can fill a row without repeated lookups. Both inflate overloads end in bind,
 * which either returns a holder with every field set or throws an exception naming the missing
 * view.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowQuizLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indexItem;

  @NonNull
  public final TextView resultItem;

  @NonNull
  public final TextView scoreItem;

  @NonNull
  public final TextView userItem;

  private RowQuizLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull TextView indexItem,
      @NonNull TextView resultItem, @NonNull TextView scoreItem, @NonNull TextView userItem) {
    this.rootView = rootView;
    this.indexItem = indexItem;
    this.resultItem = resultItem;
    this.scoreItem = scoreItem;
    this.userItem = userItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuizLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuizLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach turned off gives the root the parent's layout
    // parameters. Adding it to the parent happens separately and only on request.
    View root = inflater.inflate(R.layout.row_quiz_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuizLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from indexItem to userItem. The first null exits the block with
    // id still set to that view's ID.
    missingId: {
      id = R.id.indexItem;
      TextView indexItem = rootView.findViewById(id);
      if (indexItem == null) {
        break missingId;
      }

      id = R.id.resultItem;
      TextView resultItem = rootView.findViewById(id);
      if (resultItem == null) {
        break missingId;
      }

      id = R.id.scoreItem;
      TextView scoreItem = rootView.findViewById(id);
      if (scoreItem == null) {
        break missingId;
      }

      id = R.id.userItem;
      TextView userItem = rootView.findViewById(id);
      if (userItem == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a LinearLayout
      // therefore fails here with a ClassCastException rather than a missing-view error.
      return new RowQuizLeaderboardBinding((LinearLayout) rootView, indexItem, resultItem,
          scoreItem, userItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
