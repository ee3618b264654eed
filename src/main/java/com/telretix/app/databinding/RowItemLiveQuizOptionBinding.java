/*
 * Gives typed access to one inflated row_item_live_quiz_option view tree: a LinearLayout root and
 * four children found by id. Both inflate overloads build the tree and hand it to bind. bind looks
 * up cancel, checkBox, edt_Q_option and txt_char in that order, and builds the binding only when
 * each lookup succeeds. Otherwise it throws with the name of the first absent id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemLiveQuizOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText edtQOption;

  /**
   * Not found by id: bind stores the root view itself here, so this field and rootView are always
   * the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final TextView txtChar;

  private RowItemLiveQuizOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull CheckBox checkBox, @NonNull EditText edtQOption,
      @NonNull LinearLayout optionContainer, @NonNull TextView txtChar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.edtQOption = edtQOption;
    this.optionContainer = optionContainer;
    this.txtChar = txtChar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemLiveQuizOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemLiveQuizOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build layout params from parent
    // without adding the view. The manual add below runs only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_live_quiz_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemLiveQuizOptionBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the lookup that failed; for example, if cancel is found but
    // checkBox is not, id is R.id.checkBox and the exception below names that resource.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.edt_Q_option;
      EditText edtQOption = rootView.findViewById(id);
      if (edtQOption == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the bound view is not a LinearLayout, before
      // txt_char is even looked up.
      LinearLayout optionContainer = (LinearLayout) rootView;

      id = R.id.txt_char;
      TextView txtChar = rootView.findViewById(id);
      if (txtChar == null) {
        break missingId;
      }

      return new RowItemLiveQuizOptionBinding((LinearLayout) rootView, cancel, checkBox, edtQOption,
          optionContainer, txtChar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
