/*
 * Inflates or wraps the notify_dialog layout and exposes its LinearLayout root plus five required
 * views. Those views are two text views, an AspectRatioImageView and two ConstraintLayout
 * Guidelines. bind checks every one before the private constructor runs, and the two inflate
 * overloads only produce the tree that bind then checks. The guidelines are held like any other
 * child, so removing either from the layout makes bind throw.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class NotifyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, with all five children already resolved, so none of the fields are null.
   */
  private NotifyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull AspectRatioImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Adding the view happens below on request, and
    // that step throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.notify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // description is checked first and title last. When several ids are missing, the message names
    // the earliest one in that order.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // Guidelines are found the same way as visible views, so a layout that drops guideline2
      // fails here even though nothing draws it.
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.image;
      // The found view must really be an AspectRatioImageView; a plain ImageView with this id
      // fails the assignment with ClassCastException.
      AspectRatioImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting requires the layout's top view to be a LinearLayout.
      return new NotifyDialogBinding((LinearLayout) rootView, description, guideline2, guideline3,
          image, title);
    }
    // Example: if only title is missing, the four earlier checks pass, id holds R.id.title, and
    // the exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
