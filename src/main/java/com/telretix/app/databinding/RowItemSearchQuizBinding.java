/*
 * Binds the row_item_search_quiz layout. inflate builds the tree and passes it to bind, which
 * takes the ConstraintLayout root as cardRow and looks up four children by id. If any lookup
 * returns null, the method throws with that view's resource name. Otherwise the private
 * constructor stores the root and the five views in final fields.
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
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowItemSearchQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind casts rootView rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout cardRow;

  @NonNull
  public final AspectRatioImageView ivSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvSearchDescription;

  @NonNull
  public final TextView tvSearchName;

  private RowItemSearchQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardRow, @NonNull AspectRatioImageView ivSearch,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvSearchDescription,
      @NonNull TextView tvSearchName) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.ivSearch = ivSearch;
    this.linearLayout = linearLayout;
    this.tvSearchDescription = tvSearchDescription;
    this.tvSearchName = tvSearchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemSearchQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemSearchQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; attaching is left to addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_item_search_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSearchQuizBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast throws ClassCastException for any other root type before the four lookups run.
      ConstraintLayout cardRow = (ConstraintLayout) rootView;

      id = R.id.iv_search;
      AspectRatioImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // Checked in this order, so when several views are absent the message names iv_search first,
      // then linearLayout, and so on.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_description;
      TextView tvSearchDescription = rootView.findViewById(id);
      if (tvSearchDescription == null) {
        break missingId;
      }

      id = R.id.tv_search_name;
      TextView tvSearchName = rootView.findViewById(id);
      if (tvSearchName == null) {
        break missingId;
      }

      return new RowItemSearchQuizBinding((ConstraintLayout) rootView, cardRow, ivSearch,
          linearLayout, tvSearchDescription, tvSearchName);
    }
    // Named after the id set by the last lookup that ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
