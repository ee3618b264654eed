/*
 * Gives typed access to the views of a timer dialog layout whose root is a LinearLayout. Both
 * inflate methods create the hierarchy and hand its root to bind, which also accepts an existing
 * hierarchy directly. bind looks up nine required ids in a fixed order and stops at the first one
 * that is absent. It turns that id into a readable name for the exception message; otherwise it
 * returns a binding whose final fields all point into that one hierarchy.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class TimerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ConstraintLayout planContainer;

  @NonNull
  public final TextView publishResult;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only instances are the ones bind builds after all nine lookups succeed.
   */
  private TimerDialogBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView2,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull ImageView imageView17,
      @NonNull ImageView info, @NonNull ConstraintLayout planContainer,
      @NonNull TextView publishResult, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageView17 = imageView17;
    this.info = info;
    this.planContainer = planContainer;
    this.publishResult = publishResult;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the returned root has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the return value is the dialog's own root,
    // which bind needs; addView attaches it only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.timer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Since the guidelines are checked second and third, a layout lacking both guideline3 and
    // title reports guideline3, because the first break ends the search.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.plan_container;
      ConstraintLayout planContainer = rootView.findViewById(id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.publishResult;
      TextView publishResult = rootView.findViewById(id);
      if (publishResult == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the given root is another type,
      // even after every child was found.
      return new TimerDialogBinding((LinearLayout) rootView, cardView2, guideline2, guideline3,
          imageView17, info, planContainer, publishResult, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
