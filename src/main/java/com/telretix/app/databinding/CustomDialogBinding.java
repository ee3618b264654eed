/*
 * Binds the views of a dialog layout whose root is a RelativeLayout with two buttons, a button row
 * and three text views. Both inflate overloads load the custom_dialog resource and pass the result
 * to bind. bind resolves each view by id and fails with a NullPointerException naming the first
 * absent id. Unlike the other fields, mainRelativeLayout is not looked up: it is the root view
 * itself, so rootView and mainRelativeLayout refer to the same object.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final LinearLayout linearLayoutBtn;

  /**
   * This is the same object as rootView. bind takes it from the root rather than by id, so it can
   * never be reported missing.
   */
  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewDialogMessage;

  @NonNull
  public final TextView textviewDialogTitle;

  private CustomDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonOk, @NonNull LinearLayout linearLayoutBtn,
      @NonNull RelativeLayout mainRelativeLayout, @NonNull TextView textView,
      @NonNull TextView textViewDialogMessage, @NonNull TextView textviewDialogTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.linearLayoutBtn = linearLayoutBtn;
    this.mainRelativeLayout = mainRelativeLayout;
    this.textView = textView;
    this.textViewDialogMessage = textViewDialogMessage;
    this.textviewDialogTitle = textviewDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attachment is the explicit addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup leaves the block by break with id set to that lookup, so only the first
    // absent view is reported.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = (Button) rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = (Button) rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.linear_layout_btn;
      LinearLayout linearLayoutBtn = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutBtn == null) {
        break missingId;
      }

      // The root is reused without a lookup, and id is left unchanged. The cast happens here,
      // before the text views are looked up, so a root that is not a RelativeLayout fails with
      // ClassCastException at this step.
      RelativeLayout mainRelativeLayout = (RelativeLayout) rootView;

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView_dialog_message;
      TextView textViewDialogMessage = (TextView) rootView.findViewById(id);
      if (textViewDialogMessage == null) {
        break missingId;
      }

      id = R.id.textview_dialog_title;
      TextView textviewDialogTitle = (TextView) rootView.findViewById(id);
      if (textviewDialogTitle == null) {
        break missingId;
      }

      return new CustomDialogBinding((RelativeLayout) rootView, buttonCancel, buttonOk,
          linearLayoutBtn, mainRelativeLayout, textView, textViewDialogMessage, textviewDialogTitle);
    }
    // Resolves the numeric id to its full resource name for the message; a missing button_ok gives
    // a name ending in id/button_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
