/*
 * Gives typed access to the views of the promo_code_dialog layout, whose root is a LinearLayout:
 * two buttons, two Guideline views, an inner LinearLayout, an EditText and a TextView. inflate
 * builds the tree and passes its root to bind. bind looks up all seven children and either
 * constructs the binding or throws a NullPointerException naming the first id not found.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class PromoCodeDialogBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the ConstraintLayout roots of the other bindings shown, to match
   * the cast in bind.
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
  public final LinearLayout linearLayout16;

  @NonNull
  public final EditText sortByText;

  @NonNull
  public final TextView textView16;

  private PromoCodeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button done, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull LinearLayout linearLayout16, @NonNull EditText sortByText,
      @NonNull TextView textView16) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.linearLayout16 = linearLayout16;
    this.sortByText = sortByText;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching; attaching happens afterwards only on request. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.promo_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its resource id left in 'id'.
    int id;
    // The order cancel, done, guideline2, guideline3, linearLayout16, sort_by_text, textView16
    // decides which id is named when several are missing.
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

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = rootView.findViewById(id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.sort_by_text;
      EditText sortByText = rootView.findViewById(id);
      if (sortByText == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or a subclass, or this cast throws ClassCastException.
      return new PromoCodeDialogBinding((LinearLayout) rootView, cancel, done, guideline2,
          guideline3, linearLayout16, sortByText, textView16);
    }
    // Resolves the id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
