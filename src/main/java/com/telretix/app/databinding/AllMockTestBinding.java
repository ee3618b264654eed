/*
 * Binds the all_mock_test layout, whose root is a CardView, to typed references for three
 * TextViews. inflate creates the tree and passes the root to bind. bind looks up txt_marks,
 * txt_mock_test_name and txt_ques_count in that order and throws on the first one that is missing.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class AllMockTestBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot. It comes from casting the view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtMarks;

  @NonNull
  public final TextView txtMockTestName;

  @NonNull
  public final TextView txtQuesCount;

  private AllMockTestBinding(@NonNull CardView rootView, @NonNull TextView txtMarks,
      @NonNull TextView txtMockTestName, @NonNull TextView txtQuesCount) {
    this.rootView = rootView;
    this.txtMarks = txtMarks;
    this.txtMockTestName = txtMockTestName;
    this.txtQuesCount = txtQuesCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllMockTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllMockTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment is done separately below. So bind
    // always receives the CardView itself, never the parent.
    View root = inflater.inflate(R.layout.all_mock_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllMockTestBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break leaves this block with id set to the missing view's
    // ID.
    missingId: {
      id = R.id.txt_marks;
      TextView txtMarks = rootView.findViewById(id);
      if (txtMarks == null) {
        break missingId;
      }

      id = R.id.txt_mock_test_name;
      TextView txtMockTestName = rootView.findViewById(id);
      if (txtMockTestName == null) {
        break missingId;
      }

      id = R.id.txt_ques_count;
      TextView txtQuesCount = rootView.findViewById(id);
      if (txtQuesCount == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView; any other type throws ClassCastException.
      return new AllMockTestBinding((CardView) rootView, txtMarks, txtMockTestName, txtQuesCount);
    }
    // Reached only through a break. For example, a tree without txt_ques_count gives a message
    // naming that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
