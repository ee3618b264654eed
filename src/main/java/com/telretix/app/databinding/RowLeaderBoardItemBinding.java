/*
 * Binds the row_leader_board_item layout, rooted in a ConstraintLayout, to nine typed children,
 * among them a nested ConstraintLayout, a CardView and a RelativeLayout. Both inflate overloads
 * build the tree and pass its root to bind, which looks up board_contr through user_contr in a
 * fixed order. bind builds the instance only when all nine are found. The first missing id stops
 * it with a NullPointerException naming that resource.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowLeaderBoardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout boardContr;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as a plain View, so any widget class may carry the divider_view id.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final RelativeLayout userContr;

  /**
   * Private: bind is the only caller, and it passes the root first, then the children in lookup
   * order.
   */
  private RowLeaderBoardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boardContr, @NonNull CardView cardView, @NonNull View dividerView,
      @NonNull ImageView imgUser, @NonNull TextView txtPercentage, @NonNull TextView txtRank,
      @NonNull TextView txtScore, @NonNull TextView txtUserName,
      @NonNull RelativeLayout userContr) {
    this.rootView = rootView;
    this.boardContr = boardContr;
    this.cardView = cardView;
    this.dividerView = dividerView;
    this.imgUser = imgUser;
    this.txtPercentage = txtPercentage;
    this.txtRank = txtRank;
    this.txtScore = txtScore;
    this.txtUserName = txtUserName;
    this.userContr = userContr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaderBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaderBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build LayoutParams for the root, while false keeps the
    // root unattached. addView then needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.row_leader_board_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaderBoardItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.board_contr;
      ConstraintLayout boardContr = rootView.findViewById(id);
      if (boardContr == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // Since the local is a View, this check only catches an absent id, never a type mismatch.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.txt_percentage;
      TextView txtPercentage = rootView.findViewById(id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      TextView txtRank = rootView.findViewById(id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = rootView.findViewById(id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.user_contr;
      RelativeLayout userContr = rootView.findViewById(id);
      if (userContr == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after every lookup, so a root of another type throws
      // ClassCastException here.
      return new RowLeaderBoardItemBinding((ConstraintLayout) rootView, boardContr, cardView,
          dividerView, imgUser, txtPercentage, txtRank, txtScore, txtUserName, userContr);
    }
    // id marks the lookup that failed. With txt_rank absent, the five earlier ids resolve and the
    // message names txt_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
