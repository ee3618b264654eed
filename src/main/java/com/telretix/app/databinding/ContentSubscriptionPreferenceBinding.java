/*
 * Gives typed access to a preference list layout. It has a heading text, an edit icon, a list
 * inside a swipe-to-refresh container, and a done button, all under a LinearLayout root. inflate
 * builds the tree and passes its root to bind. bind finds each required child by id in fixed order
 * and constructs the binding only once all are found. Callers fill the RecyclerView, handle
 * refresh and clicks through the fields, and show getRoot.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ContentSubscriptionPreferenceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to LinearLayout, so another root type in the layout throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final Button preferenceDone;

  @NonNull
  public final RecyclerView preferenceRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtCatg;

  /**
   * Only bind calls this, with every view already checked non-null. The arguments are positional,
   * so their order must follow the parameter list.
   */
  private ContentSubscriptionPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEdit, @NonNull Button preferenceDone,
      @NonNull RecyclerView preferenceRecyclerView, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView txtCatg) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.preferenceDone = preferenceDone;
    this.preferenceRecyclerView = preferenceRecyclerView;
    this.swipeToRefresh = swipeToRefresh;
    this.txtCatg = txtCatg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSubscriptionPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSubscriptionPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout attributes. The root is attached afterwards, because
    // attaching during inflate would return the parent instead of the root bind needs. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.content_subscription_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSubscriptionPreferenceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // A break skips construction and falls to the throw with id still holding the lookup that
    // failed.
    missingId: {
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

      // The same id name as in another screen's binding. That is harmless, because findViewById
      // searches only below this root.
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

      return new ContentSubscriptionPreferenceBinding((LinearLayout) rootView, imgEdit,
          preferenceDone, preferenceRecyclerView, swipeToRefresh, txtCatg);
    }
    // Converts the failed id into package:type/entry text, for example ending in
    // id/preference_done, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
