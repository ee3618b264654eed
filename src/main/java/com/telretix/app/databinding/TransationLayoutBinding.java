/*
 * Gives typed, non-null access to the views of the transation_layout resource. Both inflate
 * overloads end in bind, and callers with an already inflated view can call bind directly. bind
 * looks up each required child by ID and throws if one is absent. Only when all are found does it
 * call the private constructor. The object then just holds those references, and getRoot returns
 * the top view that was bound.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class TransationLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, and is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final LinearLayout newCourseViewAll;

  /**
   * Looked up by ID like every other child; getRoot returns the bound top view, not this field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView transationRecycylerview;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Separate from tvViewAll: this one is bound from the tv_viewall ID, the other from tv_view_all.
   */
  @NonNull
  public final TextView tvViewall;

  private TransationLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menuLayout,
      @NonNull LinearLayout newCourseViewAll, @NonNull LinearLayout root,
      @NonNull RecyclerView transationRecycylerview, @NonNull TextView tvViewAll,
      @NonNull TextView tvViewall) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
    this.newCourseViewAll = newCourseViewAll;
    this.root = root;
    this.transationRecycylerview = transationRecycylerview;
    this.tvViewAll = tvViewAll;
    this.tvViewall = tvViewall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view yet. Attaching
    // happens explicitly below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.transation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransationLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The ID is stored before each lookup, so after a break id names the first view in this order
    // that was not found. For example, if only tv_viewall is absent, the exception names
    // tv_viewall.
    missingId: {
      id = R.id.menu_layout;
      LinearLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.newCourseViewAll;
      LinearLayout newCourseViewAll = rootView.findViewById(id);
      if (newCourseViewAll == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.transation_recycylerview;
      RecyclerView transationRecycylerview = rootView.findViewById(id);
      if (transationRecycylerview == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = rootView.findViewById(id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tv_viewall;
      TextView tvViewall = rootView.findViewById(id);
      if (tvViewall == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new TransationLayoutBinding((LinearLayout) rootView, menuLayout, newCourseViewAll,
          root, transationRecycylerview, tvViewAll, tvViewall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
