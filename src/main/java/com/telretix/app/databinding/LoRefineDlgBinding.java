/*
 * Binds the lo_refine_dlg layout, exposing a RecyclerView and a TextView beside its
 * ConstraintLayout root. bind checks recycler_refine, then txt_refine_by, and throws with the
 * resource name of the first one missing; otherwise it returns a binding holding both.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LoRefineDlgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No adapter or layout manager is set here; the RecyclerView is bound exactly as inflated.
   */
  @NonNull
  public final RecyclerView recyclerRefine;

  @NonNull
  public final TextView txtRefineBy;

  private LoRefineDlgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerRefine, @NonNull TextView txtRefineBy) {
    this.rootView = rootView;
    this.recyclerRefine = recyclerRefine;
    this.txtRefineBy = txtRefineBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoRefineDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoRefineDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which is what
    // bind must receive for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.lo_refine_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoRefineDlgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_refine;
      RecyclerView recyclerRefine = rootView.findViewById(id);
      if (recyclerRefine == null) {
        break missingId;
      }

      id = R.id.txt_refine_by;
      TextView txtRefineBy = rootView.findViewById(id);
      if (txtRefineBy == null) {
        break missingId;
      }

      return new LoRefineDlgBinding((ConstraintLayout) rootView, recyclerRefine, txtRefineBy);
    }
    // Reached only by a break, with id holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
