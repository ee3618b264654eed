/*
 * Holds typed references to the views of the expanded leaderboard card, whose root is a CardView.
 * inflate builds the layout unattached, optionally adds it to a parent, and passes the root to
 * bind. bind takes the root itself as addMemberContainer, then looks up five child views by id in
 * order. A missing one aborts with a NullPointerException naming its id.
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

public final class LeaderboardBigDesignBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot; addMemberContainer holds this same CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind assigns the root CardView here, so it is identical to getRoot().
   */
  @NonNull
  public final CardView addMemberContainer;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView dropUp;

  @NonNull
  public final RecyclerView leaderboardBigRecyclerView;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final ConstraintLayout viewAll;

  private LeaderboardBigDesignBinding(@NonNull CardView rootView,
      @NonNull CardView addMemberContainer, @NonNull ImageView cancel, @NonNull ImageView dropUp,
      @NonNull RecyclerView leaderboardBigRecyclerView, @NonNull TextView textView17,
      @NonNull ConstraintLayout viewAll) {
    this.rootView = rootView;
    this.addMemberContainer = addMemberContainer;
    this.cancel = cancel;
    this.dropUp = dropUp;
    this.leaderboardBigRecyclerView = leaderboardBigRecyclerView;
    this.textView17 = textView17;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardBigDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is built without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardBigDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks; with attachToParent true, addView does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.leaderboard_big_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardBigDesignBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the error path; id is set just before each lookup so the message
    // names the missing view.
    missingId: {
      // Runs before any lookup and has no id, so a root that is not a CardView throws
      // ClassCastException here, not the missing-view error.
      CardView addMemberContainer = (CardView) rootView;

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.drop_up;
      ImageView dropUp = rootView.findViewById(id);
      if (dropUp == null) {
        break missingId;
      }

      id = R.id.leaderboard_big_recyclerView;
      RecyclerView leaderboardBigRecyclerView = rootView.findViewById(id);
      if (leaderboardBigRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.view_all;
      ConstraintLayout viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both CardView fields end up
      // referring to one object.
      return new LeaderboardBigDesignBinding((CardView) rootView, addMemberContainer, cancel,
          dropUp, leaderboardBigRecyclerView, textView17, viewAll);
    }
    // Builds a message such as "Missing required view with ID: <package>:id/view_all" when only
    // the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
