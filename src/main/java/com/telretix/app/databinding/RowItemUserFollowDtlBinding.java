/*
 * Binds the row_item_user_follow_dtl layout, exposing six children by ID and the ConstraintLayout
 * root a second time as rootLayout. Callers either use inflate, which creates the tree, optionally
 * attaches it and then binds, or call bind on an existing view. The binding is built only when
 * every child is found, so no field is ever null.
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

public final class RowItemUserFollowDtlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView greyDot;

  @NonNull
  public final ImageView imgUser;

  /**
   * Holds the same object as rootView and getRoot(). bind takes it by casting the root rather than
   * by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtFollowersCount;

  @NonNull
  public final TextView txtRole;

  @NonNull
  public final TextView txtUserName;

  private RowItemUserFollowDtlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView greyDot, @NonNull ImageView imgUser,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView txtFollow,
      @NonNull TextView txtFollowersCount, @NonNull TextView txtRole,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.greyDot = greyDot;
    this.imgUser = imgUser;
    this.rootLayout = rootLayout;
    this.txtFollow = txtFollow;
    this.txtFollowersCount = txtFollowersCount;
    this.txtRole = txtRole;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemUserFollowDtlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemUserFollowDtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_user_follow_dtl, parent, false);
    // The manual addView replaces the inflater's attach flag, so parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemUserFollowDtlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.grey_dot;
      ImageView greyDot = rootView.findViewById(id);
      if (greyDot == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after grey_dot and
      // img_user were found. The cast does not change id.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txt_follow;
      TextView txtFollow = rootView.findViewById(id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txt_followers_count;
      TextView txtFollowersCount = rootView.findViewById(id);
      if (txtFollowersCount == null) {
        break missingId;
      }

      id = R.id.txt_role;
      TextView txtRole = rootView.findViewById(id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // Casting rootView again gives the same reference already held in rootLayout, so both
      // constructor arguments point at one view.
      return new RowItemUserFollowDtlBinding((ConstraintLayout) rootView, greyDot, imgUser,
          rootLayout, txtFollow, txtFollowersCount, txtRole, txtUserName);
    }
    // Reached only through a break. For example, a layout without txt_role leaves id at
    // R.id.txt_role, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
