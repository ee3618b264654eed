/*
 * Binds the row_item_subject layout and exposes its image and text children as non-null fields
 * once bind has found both. inflate creates the tree, leaves it unattached unless asked, then
 * hands it to bind.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSubject;

  @NonNull
  public final TextView txtSubject;

  private RowItemSubjectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSubject,
      @NonNull TextView txtSubject) {
    this.rootView = rootView;
    this.imgSubject = imgSubject;
    this.txtSubject = txtSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so inflate returns the layout root rather than parent. A
    // given parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.row_item_subject, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSubjectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.img_subject;
      ImageView imgSubject = rootView.findViewById(id);
      if (imgSubject == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = rootView.findViewById(id);
      if (txtSubject == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found. A root of another
      // type therefore raises ClassCastException instead of the missing-view error.
      return new RowItemSubjectBinding((ConstraintLayout) rootView, imgSubject, txtSubject);
    }
    // id still holds the ID whose lookup returned null, for example R.id.txt_subject when only the
    // image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
