/*
 * Holds typed references to the views of one large leaderboard entry, whose root is a
 * ConstraintLayout. It has two circular image views, an add icon, and rank, text and duration
 * labels. inflate builds the layout unattached, optionally adds it to a parent, and hands the root
 * to bind. bind checks seven ids in order and fails on the first missing one with a
 * NullPointerException. Its fields match LeaderboardCardDesignBinding plus duration.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LeaderboardCardBigDesignBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final TextView duration;

  /**
   * CircleImageView comes from the de.hdodenhof library. The layout must declare that class at
   * this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final CircleImageView profileBackground;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView text;

  private LeaderboardCardBigDesignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull ConstraintLayout constraintLayout19, @NonNull TextView duration,
      @NonNull CircleImageView profile, @NonNull CircleImageView profileBackground,
      @NonNull TextView rank, @NonNull TextView text) {
    this.rootView = rootView;
    this.add = add;
    this.constraintLayout19 = constraintLayout19;
    this.duration = duration;
    this.profile = profile;
    this.profileBackground = profileBackground;
    this.rank = rank;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardCardBigDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller places getRoot() in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardCardBigDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so addView below does any attaching. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.leaderboard_card_big_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardCardBigDesignBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. id always holds the most recent id
    // tried, which is the missing one.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = rootView.findViewById(id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      // Present here but not in LeaderboardCardDesignBinding, so this layout must declare a
      // duration view or binding fails.
      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.profile;
      CircleImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profile_background;
      CircleImageView profileBackground = rootView.findViewById(id);
      if (profileBackground == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups pass. A root of another type throws
      // ClassCastException here.
      return new LeaderboardCardBigDesignBinding((ConstraintLayout) rootView, add,
          constraintLayout19, duration, profile, profileBackground, rank, text);
    }
    // The id becomes a "package:id/name" string. For example, a layout with add and
    // constraintLayout19 but no duration produces "Missing required view with ID:
    // <package>:id/duration".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
