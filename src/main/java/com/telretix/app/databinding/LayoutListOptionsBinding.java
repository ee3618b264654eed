/*
 * Gives typed access to the views of the layout_list_options layout: a CardView root holding a
 * RecyclerView and a TextView. inflate creates the view tree and hands its root to bind, which may
 * also be called alone on a view tree inflated elsewhere. bind finds the two children by ID, the
 * RecyclerView first, and either returns a holder with both set or throws naming the first one it
 * could not find.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LayoutListOptionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView listvwFilterOptions;

  @NonNull
  public final TextView txtHdr;

  private LayoutListOptionsBinding(@NonNull CardView rootView,
      @NonNull RecyclerView listvwFilterOptions, @NonNull TextView txtHdr) {
    this.rootView = rootView;
    this.listvwFilterOptions = listvwFilterOptions;
    this.txtHdr = txtHdr;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the view is added to parent just
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_list_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of the labeled block with id holding the ID not found; only when
    // both lookups succeed does the method return from inside it.
    missingId: {
      id = R.id.listvw_filter_options;
      RecyclerView listvwFilterOptions = rootView.findViewById(id);
      if (listvwFilterOptions == null) {
        break missingId;
      }

      id = R.id.txt_hdr;
      TextView txtHdr = rootView.findViewById(id);
      if (txtHdr == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutListOptionsBinding((CardView) rootView, listvwFilterOptions, txtHdr);
    }
    // If both children were absent, only listvw_filter_options is named, since its lookup comes
    // first and the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
