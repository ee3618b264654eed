/*
 * Holds typed references to the views of the mcq_item layout, so callers can reach each child
 * without repeated lookups. Both inflate overloads inflate the layout and pass the new root to
 * bind. bind looks up each child by id, stops at the first one that is absent, and otherwise
 * passes them all to the private constructor. bind can also be called directly on a view inflated
 * elsewhere. Every field is final and set once, so a new root needs a new binding.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.skydoves.progressview.ProgressView;

public final class McqItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout clSingleRowMcqBackground;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressView pollProgressBar;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final ImageView tick;

  private McqItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerTitle,
      @NonNull ImageView cancel, @NonNull ConstraintLayout clSingleRowMcqBackground,
      @NonNull LinearLayout linearLayout3, @NonNull TextView percentage,
      @NonNull ProgressView pollProgressBar, @NonNull TextView serialNumber,
      @NonNull ImageView tick) {
    this.rootView = rootView;
    this.answerTitle = answerTitle;
    this.cancel = cancel;
    this.clSingleRowMcqBackground = clSingleRowMcqBackground;
    this.linearLayout3 = linearLayout3;
    this.percentage = percentage;
    this.pollProgressBar = pollProgressBar;
    this.serialNumber = serialNumber;
    this.tick = tick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McqItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from any container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that it can build matching layout params.
    // Attaching is left false here and done by hand below. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.mcq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McqItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. At that point id
    // holds the id that failed, so the message names the first missing view in lookup order. For
    // example, if answer_title is found but cancel is not, the break leaves id at R.id.cancel and
    // the exception names that resource.
    missingId: {
      id = R.id.answer_title;
      TextView answerTitle = rootView.findViewById(id);
      if (answerTitle == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cl_single_row_mcq_background;
      ConstraintLayout clSingleRowMcqBackground = rootView.findViewById(id);
      if (clSingleRowMcqBackground == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = rootView.findViewById(id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.poll_progress_bar;
      ProgressView pollProgressBar = rootView.findViewById(id);
      if (pollProgressBar == null) {
        break missingId;
      }

      id = R.id.serialNumber;
      TextView serialNumber = rootView.findViewById(id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = rootView.findViewById(id);
      if (tick == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of another type throws
      // ClassCastException here even when every child was found.
      return new McqItemBinding((ConstraintLayout) rootView, answerTitle, cancel,
          clSingleRowMcqBackground, linearLayout3, percentage, pollProgressBar, serialNumber, tick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
