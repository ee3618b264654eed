/*
 * Binds the lo_rating_dialog layout to eight typed child views, among them an EditText and a
 * RatingBar, held with the ConstraintLayout root. bind looks the views up one at a time in a fixed
 * order. The first lookup that returns null ends the search and produces an exception naming that
 * ID, so a returned binding always has all eight fields set. The inflate overloads only produce a
 * root view and hand it to bind.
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

public final class LoRatingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView dummy;

  /**
   * Typed as EditText, so a view under edit_comments that is not an EditText causes
   * ClassCastException in bind, not the missing-view exception.
   */
  @NonNull
  public final EditText editComments;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final RatingBar rbAuthor;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtRemindMe;

  @NonNull
  public final TextView txtSubmit;

  private LoRatingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView dummy, @NonNull EditText editComments,
      @NonNull TextView ratingTitle, @NonNull RatingBar rbAuthor, @NonNull TextView txtInitial,
      @NonNull TextView txtRemindMe, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.dummy = dummy;
    this.editComments = editComments;
    this.ratingTitle = ratingTitle;
    this.rbAuthor = rbAuthor;
    this.txtInitial = txtInitial;
    this.txtRemindMe = txtRemindMe;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching; the root then has no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_rating_dialog, parent, false);
    if (attachToParent) {
      // Runs only with attachToParent true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoRatingDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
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

      id = R.id.rating_title;
      TextView ratingTitle = rootView.findViewById(id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.rb_author;
      RatingBar rbAuthor = rootView.findViewById(id);
      if (rbAuthor == null) {
        break missingId;
      }

      id = R.id.txt_initial;
      TextView txtInitial = rootView.findViewById(id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txt_remind_me;
      TextView txtRemindMe = rootView.findViewById(id);
      if (txtRemindMe == null) {
        break missingId;
      }

      // If several views are absent, only the first in this order is reported; a missing txtSubmit
      // is found only after the seven views before it exist.
      id = R.id.txtSubmit;
      TextView txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The constructor receives the views in the same order as the fields are declared. Adding a
      // view therefore means changing the lookup, the constructor signature and this call
      // together.
      return new LoRatingDialogBinding((ConstraintLayout) rootView, closeDialog, dummy, editComments,
          ratingTitle, rbAuthor, txtInitial, txtRemindMe, txtSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
