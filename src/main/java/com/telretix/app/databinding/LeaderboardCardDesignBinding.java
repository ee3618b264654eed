/*
 * Holds typed references to the views of one regular leaderboard entry, whose root is a
 * ConstraintLayout. inflate builds the layout without attaching, optionally adds it to a parent,
 * and passes the root to bind. bind checks six ids in a fixed order and builds the holder through
 * the private constructor. A missing id aborts with a NullPointerException naming it, so no
 * instance ever has a null field.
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

public final class LeaderboardCardDesignBinding implements ViewBinding {
  /**
   * The view bind received, exposed by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  /**
   * A de.hdodenhof CircleImageView. The layout must use that class at this id, since the
   * assignment in bind casts to it.
   */
  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final CircleImageView profileBackground;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView text;

  private LeaderboardCardDesignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull ConstraintLayout constraintLayout19, @NonNull CircleImageView profile,
      @NonNull CircleImageView profileBackground, @NonNull TextView rank, @NonNull TextView text) {
    this.rootView = rootView;
    this.add = add;
    this.constraintLayout19 = constraintLayout19;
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
  public static LeaderboardCardDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the entry has no parent layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardCardDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; addView below attaches when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.leaderboard_card_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardCardDesignBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps to the error path after the block; id holds that lookup's id.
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

      // The cast to ConstraintLayout runs after every lookup has passed. A root of another type
      // throws ClassCastException here.
      return new LeaderboardCardDesignBinding((ConstraintLayout) rootView, add, constraintLayout19,
          profile, profileBackground, rank, text);
    }
    // Names the missing id as "package:id/name". For example, if only text is absent, the message
    // ends with ":id/text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
