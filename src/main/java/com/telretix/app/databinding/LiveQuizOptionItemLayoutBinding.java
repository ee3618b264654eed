/*
 * Holds typed references to the ten child views of the live-quiz option layout, plus its
 * ConstraintLayout root, so callers reach them as fields instead of looking each one up. A binding
 * comes from one of the two inflate overloads, which both end in bind, or from calling bind
 * directly on a view that is already inflated. bind looks up every child by id in a fixed order
 * and builds an instance only when all of them are found. Otherwise it throws, so a returned
 * binding never holds a null view.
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

public final class LiveQuizOptionItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final LinearLayout borderContainer;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout clSingleRowMcqBackground;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressView pollProgressBar1;

  @NonNull
  public final ProgressView pollProgressBar2;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final ImageView tick;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private LiveQuizOptionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerTitle, @NonNull LinearLayout borderContainer,
      @NonNull ImageView cancel, @NonNull ConstraintLayout clSingleRowMcqBackground,
      @NonNull LinearLayout linearLayout3, @NonNull TextView percentage,
      @NonNull ProgressView pollProgressBar1, @NonNull ProgressView pollProgressBar2,
      @NonNull TextView serialNumber, @NonNull ImageView tick) {
    this.rootView = rootView;
    this.answerTitle = answerTitle;
    this.borderContainer = borderContainer;
    this.cancel = cancel;
    this.clSingleRowMcqBackground = clSingleRowMcqBackground;
    this.linearLayout3 = linearLayout3;
    this.percentage = percentage;
    this.pollProgressBar1 = pollProgressBar1;
    this.pollProgressBar2 = pollProgressBar2;
    this.serialNumber = serialNumber;
    this.tick = tick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container. Use the
   * three-argument form when the view will sit in a ViewGroup.
   */
  @NonNull
  public static LiveQuizOptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveQuizOptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while leaving the attach decision to the next step. When attachToParent is true,
    // parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.live_quiz_option_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveQuizOptionItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this fixed order and id is overwritten before each one, so after a break it
    // names the first missing view. If both cancel and tick were absent, the message would name
    // only cancel.
    missingId: {
      id = R.id.answer_title;
      TextView answerTitle = rootView.findViewById(id);
      if (answerTitle == null) {
        break missingId;
      }

      id = R.id.border_container;
      LinearLayout borderContainer = rootView.findViewById(id);
      if (borderContainer == null) {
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

      id = R.id.poll_progress_bar_1;
      ProgressView pollProgressBar1 = rootView.findViewById(id);
      if (pollProgressBar1 == null) {
        break missingId;
      }

      id = R.id.poll_progress_bar_2;
      ProgressView pollProgressBar2 = rootView.findViewById(id);
      if (pollProgressBar2 == null) {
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
      // ClassCastException even when all ten children are present.
      return new LiveQuizOptionItemLayoutBinding((ConstraintLayout) rootView, answerTitle,
          borderContainer, cancel, clSingleRowMcqBackground, linearLayout3, percentage,
          pollProgressBar1, pollProgressBar2, serialNumber, tick);
    }
    // getResourceName turns the int id into its full resource name, so the message is readable
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
