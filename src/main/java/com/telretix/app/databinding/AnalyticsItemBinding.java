/*
 * Binds the analytics_item layout, rooted at a ConstraintLayout, to typed references for its date,
 * guideline and text views. inflate builds the tree and passes the root to bind, which performs
 * five ID lookups in a fixed order and fails on the first one that is missing. analyticsContainer
 * is not looked up: it is the root itself, so it and rootView always refer to the same object. The
 * result gives callers a final reference for each view, set once at construction.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class AnalyticsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it with a cast of the root, not a lookup.
   */
  @NonNull
  public final ConstraintLayout analyticsContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView timeSpent;

  private AnalyticsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout analyticsContainer, @NonNull TextView date,
      @NonNull Guideline guideline4, @NonNull TextView textView5, @NonNull TextView textView9,
      @NonNull TextView timeSpent) {
    this.rootView = rootView;
    this.analyticsContainer = analyticsContainer;
    this.date = date;
    this.guideline4 = guideline4;
    this.textView5 = textView5;
    this.textView9 = textView9;
    this.timeSpent = timeSpent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false, so the inflated root, not the parent, is handed to bind; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.analytics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast before any lookup, so this step can never break out. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-ID error.
      ConstraintLayout analyticsContainer = (ConstraintLayout) rootView;

      // date is the first ID that can fail, so a root lacking date and timeSpent reports only
      // date.
      id = R.id.date;
      // findViewById searches the root and its descendants and returns null when nothing matches,
      // which triggers the break.
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.timeSpent;
      TextView timeSpent = rootView.findViewById(id);
      if (timeSpent == null) {
        break missingId;
      }

      return new AnalyticsItemBinding((ConstraintLayout) rootView, analyticsContainer, date,
          guideline4, textView5, textView9, timeSpent);
    }
    // id still holds the ID whose lookup returned null; its full resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
