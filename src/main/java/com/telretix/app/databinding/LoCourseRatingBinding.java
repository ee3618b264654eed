/*
 * Exposes the six child views of the course rating layout, among them an EditText and a RatingBar,
 * as final fields alongside the ConstraintLayout root. Instances come only from bind, reached
 * directly or through either inflate overload. bind throws instead of returning when any of the
 * six ids is absent, so no field of a returned binding is ever null.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LoCourseRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView dummy;

  @NonNull
  public final EditText editComments;

  @NonNull
  public final RatingBar rbAuthor;

  @NonNull
  public final TextView txtReview;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Private. Its only caller is bind, after all six views are confirmed.
   */
  private LoCourseRatingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeDialog,
      @NonNull TextView dummy, @NonNull EditText editComments, @NonNull RatingBar rbAuthor,
      @NonNull TextView txtReview, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.dummy = dummy;
    this.editComments = editComments;
    this.rbAuthor = rbAuthor;
    this.txtReview = txtReview;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoCourseRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoCourseRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this returns the layout root itself. Attaching, if requested, happens
    // on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.lo_course_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoCourseRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The six lookups run in field order. For a layout missing both rb_author and txtSubmit, id
    // holds the id of rb_author at the break.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.dummy;
      TextView dummy = rootView.findViewById(id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.edit_comments;
      EditText editComments = rootView.findViewById(id);
      if (editComments == null) {
        break missingId;
      }

      id = R.id.rb_author;
      RatingBar rbAuthor = rootView.findViewById(id);
      if (rbAuthor == null) {
        break missingId;
      }

      id = R.id.txt_review;
      TextView txtReview = rootView.findViewById(id);
      if (txtReview == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Casting rootView assumes the view passed to bind is the ConstraintLayout root of the
      // layout, not one of its children.
      return new LoCourseRatingBinding((ConstraintLayout) rootView, closeDialog, dummy, editComments,
          rbAuthor, txtReview, txtSubmit);
    }
    // Resolves the failing id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
