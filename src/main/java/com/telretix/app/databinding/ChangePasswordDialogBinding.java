/*
 * Gives typed access to the change-password dialog layout: its two text inputs, two buttons and
 * two guidelines. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * every required child by id and only then calls the private constructor, so any instance it
 * returns holds non-null views. Callers use getRoot as the dialog content and read or watch the
 * public fields; no reference changes after construction.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ChangePasswordDialogBinding implements ViewBinding {
  /**
   * The layout's top view, shown only through getRoot. bind casts it to LinearLayout, so a layout
   * with a different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button done;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  private ChangePasswordDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button done, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull EditText newPassword, @NonNull EditText oldPassword) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it. Attaching is
    // done by hand below, because inflating with attach set to true returns the parent instead of
    // the layout root, and bind needs the root. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.change_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // A break leaves the block before the constructor runs, so control falls to the throw with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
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

      id = R.id.new_password;
      EditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      EditText oldPassword = rootView.findViewById(id);
      if (oldPassword == null) {
        break missingId;
      }

      return new ChangePasswordDialogBinding((LinearLayout) rootView, cancel, done, guideline2,
          guideline3, newPassword, oldPassword);
    }
    // getResourceName gives package:type/entry text, for example ending in id/old_password, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
