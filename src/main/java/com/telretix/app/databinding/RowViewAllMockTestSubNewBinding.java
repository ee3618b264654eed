/*
 * Exposes the five child views of the row_view_all_mock_test_sub_new layout, with a
 * ConstraintLayout root. inflate creates the row and passes it to bind, or bind takes an existing
 * row directly. bind builds the instance only when every lookup finds a view, and throws with the
 * first missing id otherwise.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class RowViewAllMockTestSubNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AspectRatioImageView imageView4;

  @NonNull
  public final TextView lastAttempt;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView txtMockTestName;

  private RowViewAllMockTestSubNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AspectRatioImageView imageView4, @NonNull TextView lastAttempt,
      @NonNull TextView score, @NonNull TextView tvAction, @NonNull TextView txtMockTestName) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.lastAttempt = lastAttempt;
    this.score = score;
    this.tvAction = tvAction;
    this.txtMockTestName = txtMockTestName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewAllMockTestSubNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewAllMockTestSubNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_view_all_mock_test_sub_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewAllMockTestSubNewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The result is assigned to an AspectRatioImageView, so a view of another type under this id
      // fails here with ClassCastException, not the missing-view message.
      id = R.id.imageView4;
      AspectRatioImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.last_attempt;
      TextView lastAttempt = rootView.findViewById(id);
      if (lastAttempt == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.txt_mock_test_name;
      TextView txtMockTestName = rootView.findViewById(id);
      if (txtMockTestName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast is checked last.
      return new RowViewAllMockTestSubNewBinding((ConstraintLayout) rootView, imageView4,
          lastAttempt, score, tvAction, txtMockTestName);
    }
    // id holds the failed lookup's id, so a missing score view gives package:id/score in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
