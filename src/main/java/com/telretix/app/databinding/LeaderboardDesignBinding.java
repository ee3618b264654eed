/*
 * Holds typed references to the views of the collapsed leaderboard card, whose root is a CardView.
 * inflate builds the layout unattached, optionally adds it to a parent, and passes the root to
 * bind. bind uses the root itself as addMemberContainer and looks up four child views by id in
 * order. It fails on the first missing one with a NullPointerException naming that id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LeaderboardDesignBinding implements ViewBinding {
  /**
   * Returned by getRoot; addMemberContainer refers to this same CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Assigned from the root in bind, not found by id, so it equals getRoot().
   */
  @NonNull
  public final CardView addMemberContainer;

  @NonNull
  public final ImageView cancel;

  /**
   * A ConstraintLayout here, whereas LeaderboardBigDesignBinding has an ImageView dropUp at a
   * different id.
   */
  @NonNull
  public final ConstraintLayout dropDown;

  @NonNull
  public final RecyclerView leaderboardRecyclerView;

  @NonNull
  public final TextView textView17;

  private LeaderboardDesignBinding(@NonNull CardView rootView,
      @NonNull CardView addMemberContainer, @NonNull ImageView cancel,
      @NonNull ConstraintLayout dropDown, @NonNull RecyclerView leaderboardRecyclerView,
      @NonNull TextView textView17) {
    this.rootView = rootView;
    this.addMemberContainer = addMemberContainer;
    this.cancel = cancel;
    this.dropDown = dropDown;
    this.leaderboardRecyclerView = leaderboardRecyclerView;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the card with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; addView below attaches, and attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.leaderboard_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardDesignBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any null lookup to the error path, with id still holding the failed
    // id.
    missingId: {
      // No id check applies: a root that is not a CardView throws ClassCastException here before
      // any lookup.
      CardView addMemberContainer = (CardView) rootView;

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.drop_down;
      ConstraintLayout dropDown = rootView.findViewById(id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.leaderboard_recyclerView;
      RecyclerView leaderboardRecyclerView = rootView.findViewById(id);
      if (leaderboardRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      return new LeaderboardDesignBinding((CardView) rootView, addMemberContainer, cancel, dropDown,
          leaderboardRecyclerView, textView17);
    }
    // Produces a message such as "Missing required view with ID: <package>:id/drop_down" when
    // cancel is found but drop_down is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
