/*
 * Holds the three child views of the row_item_selected_option layout and its LinearLayout root.
 * inflate creates the tree and calls bind, which looks up ll_et_option, txt_char and
 * txt_dont_know_tag in that order. bind throws, naming the first of them that is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemSelectedOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEtOption;

  @NonNull
  public final TextView txtChar;

  @NonNull
  public final TextView txtDontKnowTag;

  private RowItemSelectedOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEtOption, @NonNull TextView txtChar,
      @NonNull TextView txtDontKnowTag) {
    this.rootView = rootView;
    this.llEtOption = llEtOption;
    this.txtChar = txtChar;
    this.txtDontKnowTag = txtDontKnowTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemSelectedOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemSelectedOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the inflater itself is never
    // asked to attach.
    View root = inflater.inflate(R.layout.row_item_selected_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSelectedOptionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Leaving the block by break skips the return, so control reaches the throw only when a lookup
    // failed.
    missingId: {
      id = R.id.ll_et_option;
      LinearLayout llEtOption = rootView.findViewById(id);
      if (llEtOption == null) {
        break missingId;
      }

      id = R.id.txt_char;
      TextView txtChar = rootView.findViewById(id);
      if (txtChar == null) {
        break missingId;
      }

      id = R.id.txt_dont_know_tag;
      TextView txtDontKnowTag = rootView.findViewById(id);
      if (txtDontKnowTag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all three lookups succeed.
      return new RowItemSelectedOptionBinding((LinearLayout) rootView, llEtOption, txtChar,
          txtDontKnowTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
