/*
 * Binds the row_item_question_option layout: a LinearLayout root with a text field, a remove icon
 * and a character label. inflate builds the tree and passes it to bind, which looks the three
 * children up in order and fails on the first absent one.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemQuestionOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtQOption;

  @NonNull
  public final ImageView imgRemove;

  /**
   * optionContainer is the root itself, not a child, so it and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final TextView txtChar;

  private RowItemQuestionOptionBinding(@NonNull LinearLayout rootView, @NonNull EditText edtQOption,
      @NonNull ImageView imgRemove, @NonNull LinearLayout optionContainer,
      @NonNull TextView txtChar) {
    this.rootView = rootView;
    this.edtQOption = edtQOption;
    this.imgRemove = imgRemove;
    this.optionContainer = optionContainer;
    this.txtChar = txtChar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemQuestionOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_Q_option;
      EditText edtQOption = rootView.findViewById(id);
      if (edtQOption == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = rootView.findViewById(id);
      if (imgRemove == null) {
        break missingId;
      }

      // No lookup or null check is needed because the container is the root view. The cast throws
      // ClassCastException if the layout root is not a LinearLayout, and that happens before
      // txt_char is checked.
      LinearLayout optionContainer = (LinearLayout) rootView;

      id = R.id.txt_char;
      TextView txtChar = rootView.findViewById(id);
      if (txtChar == null) {
        break missingId;
      }

      return new RowItemQuestionOptionBinding((LinearLayout) rootView, edtQOption, imgRemove,
          optionContainer, txtChar);
    }
    // Example: a row lacking txt_char passes the first two lookups, breaks with id set to
    // R.id.txt_char, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
