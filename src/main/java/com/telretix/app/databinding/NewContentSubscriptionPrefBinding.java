/*
 * Binds the new_content_subscription_pref layout, exposing its header block, search field,
 * refreshable list, done button, edit image and text labels through final public fields. inflate
 * creates the view tree from the resource and delegates to bind. bind looks up the nine children
 * by ID in field order and throws on the first one not found. Instances are made only after every
 * lookup succeeds, so callers can use each field without a null check.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class NewContentSubscriptionPrefBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final Button preferenceDone;

  @NonNull
  public final RecyclerView preferenceRecyclerView;

  @NonNull
  public final RelativeLayout rlHdr;

  /**
   * This is the AppCompat SearchView, not android.widget.SearchView; the view under
   * R.id.searchView must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtCatg;

  @NonNull
  public final TextView txtLabelQues;

  private NewContentSubscriptionPrefBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyText, @NonNull ImageView imgEdit, @NonNull Button preferenceDone,
      @NonNull RecyclerView preferenceRecyclerView, @NonNull RelativeLayout rlHdr,
      @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView txtCatg, @NonNull TextView txtLabelQues) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.imgEdit = imgEdit;
    this.preferenceDone = preferenceDone;
    this.preferenceRecyclerView = preferenceRecyclerView;
    this.rlHdr = rlHdr;
    this.searchView = searchView;
    this.swipeToRefresh = swipeToRefresh;
    this.txtCatg = txtCatg;
    this.txtLabelQues = txtLabelQues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewContentSubscriptionPrefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewContentSubscriptionPrefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; the view is added afterwards
    // just when attachToParent is true, and in that case a null parent fails on addView.
    View root = inflater.inflate(R.layout.new_content_subscription_pref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewContentSubscriptionPrefBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.preference_done;
      Button preferenceDone = rootView.findViewById(id);
      if (preferenceDone == null) {
        break missingId;
      }

      id = R.id.preference_recyclerView;
      RecyclerView preferenceRecyclerView = rootView.findViewById(id);
      if (preferenceRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_hdr;
      RelativeLayout rlHdr = rootView.findViewById(id);
      if (rlHdr == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // swipe_to_refresh is the same resource ID that MyLoTransactionBinding looks up, so
      // R.id.swipe_to_refresh is one shared constant; the lookup still searches only this root's
      // tree.
      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.txt_catg;
      TextView txtCatg = rootView.findViewById(id);
      if (txtCatg == null) {
        break missingId;
      }

      id = R.id.txt_label_ques;
      TextView txtLabelQues = rootView.findViewById(id);
      if (txtLabelQues == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies to whatever root was passed in, which need not have come
      // from inflate; a tree whose root is another ViewGroup fails here with ClassCastException.
      return new NewContentSubscriptionPrefBinding((ConstraintLayout) rootView, emptyText, imgEdit,
          preferenceDone, preferenceRecyclerView, rlHdr, searchView, swipeToRefresh, txtCatg,
          txtLabelQues);
    }
    // Example: when only txt_label_ques is absent, every earlier check passes, id ends as
    // R.id.txt_label_ques and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
