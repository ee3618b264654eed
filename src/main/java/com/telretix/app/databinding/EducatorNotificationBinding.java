/*
 * Wraps the educator_notification layout so callers get its five child views as typed fields
 * instead of looking them up by id. Both inflate overloads turn the layout resource into a view
 * tree and pass its root to bind. bind looks up each child in a fixed order and either builds the
 * binding or throws, naming the first missing id. getRoot hands back the root so it can be shown
 * or attached elsewhere.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telretix.app.R;

public final class EducatorNotificationBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to ConstraintLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FloatingActionButton feedAddThings;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView viewActivity;

  private EducatorNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView empty,
      @NonNull FloatingActionButton feedAddThings, @NonNull LinearLayout linNoResult,
      @NonNull RecyclerView recyclerView, @NonNull TextView viewActivity) {
    this.rootView = rootView;
    this.empty = empty;
    this.feedAddThings = feedAddThings;
    this.linNoResult = linNoResult;
    this.recyclerView = recyclerView;
    this.viewActivity = viewActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducatorNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducatorNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from the parent, and
    // attaching is done separately below. When attachToParent is true, parent must not be null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.educator_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducatorNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before its null check, so on a break id holds the first missing view. If
    // empty and viewActivity are both absent, the message names empty.
    missingId: {
      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.feed_add_things;
      FloatingActionButton feedAddThings = rootView.findViewById(id);
      if (feedAddThings == null) {
        break missingId;
      }

      id = R.id.linNoResult;
      LinearLayout linNoResult = rootView.findViewById(id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = rootView.findViewById(id);
      if (viewActivity == null) {
        break missingId;
      }

      return new EducatorNotificationBinding((ConstraintLayout) rootView, empty, feedAddThings,
          linNoResult, recyclerView, viewActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
