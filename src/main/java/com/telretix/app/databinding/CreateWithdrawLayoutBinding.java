/*
 * Gives typed access to the views of the create_withdraw_layout layout. inflate creates the tree
 * and passes it to bind. bind fetches each required id in turn and either builds the binding from
 * all of them or throws an error that names the first id it could not find.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class CreateWithdrawLayoutBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNumber;

  /**
   * Declared as AppCompatEditText, so the widget under the amount id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText amount;

  @NonNull
  public final TextView apply;

  @NonNull
  public final LinearLayout bankContainer;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout enterCreditContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView pendingMessage;

  @NonNull
  public final LinearLayout pendingMessageContainer;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView withdraw;

  private CreateWithdrawLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountNumber, @NonNull AppCompatEditText amount, @NonNull TextView apply,
      @NonNull LinearLayout bankContainer, @NonNull TextView edit,
      @NonNull LinearLayout enterCreditContainer, @NonNull TextView message,
      @NonNull LinearLayout messageContainer, @NonNull TextView pendingMessage,
      @NonNull LinearLayout pendingMessageContainer, @NonNull TextView textView26,
      @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.amount = amount;
    this.apply = apply;
    this.bankContainer = bankContainer;
    this.edit = edit;
    this.enterCreditContainer = enterCreditContainer;
    this.message = message;
    this.messageContainer = messageContainer;
    this.pendingMessage = pendingMessage;
    this.pendingMessageContainer = pendingMessageContainer;
    this.textView26 = textView26;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root even when a parent
    // is passed, which is the view bind expects.
    View root = inflater.inflate(R.layout.create_withdraw_layout, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateWithdrawLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in id-name order and stop at the first null, so if both apply and withdraw
      // were absent, only apply would be reported.
      id = R.id.account_number;
      TextView accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.amount;
      AppCompatEditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.bank_container;
      LinearLayout bankContainer = rootView.findViewById(id);
      if (bankContainer == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.enterCreditContainer;
      LinearLayout enterCreditContainer = rootView.findViewById(id);
      if (enterCreditContainer == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = rootView.findViewById(id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.pending_message;
      TextView pendingMessage = rootView.findViewById(id);
      if (pendingMessage == null) {
        break missingId;
      }

      id = R.id.pending_message_container;
      LinearLayout pendingMessageContainer = rootView.findViewById(id);
      if (pendingMessageContainer == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = rootView.findViewById(id);
      if (withdraw == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast fails if the root is not a
      // LinearLayout.
      return new CreateWithdrawLayoutBinding((LinearLayout) rootView, accountNumber, amount, apply,
          bankContainer, edit, enterCreditContainer, message, messageContainer, pendingMessage,
          pendingMessageContainer, textView26, withdraw);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view, e.g. id/pending_message when only pending_message is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
