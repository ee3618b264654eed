/*
 * Binds the row_ebook_card_view_all_new layout, whose ConstraintLayout root holds five required
 * children: btnRead, ebookImageView, lastAttempt, score and titleText. Both inflate overloads end
 * in bind, which looks each child up by ID in that order. bind then returns a binding over all of
 * them, or throws naming the first ID not found. Every reference is final and set once in the
 * private constructor.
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

public final class RowEbookCardViewAllNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRead;

  @NonNull
  public final AspectRatioImageView ebookImageView;

  @NonNull
  public final TextView lastAttempt;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView titleText;

  private RowEbookCardViewAllNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRead, @NonNull AspectRatioImageView ebookImageView,
      @NonNull TextView lastAttempt, @NonNull TextView score, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.ebookImageView = ebookImageView;
    this.lastAttempt = lastAttempt;
    this.score = score;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEbookCardViewAllNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout parameters; addView attaches the root afterwards, and
   * only when attachToParent is true.
   */
  @NonNull
  public static RowEbookCardViewAllNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ebook_card_view_all_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEbookCardViewAllNewBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so any break leaves it on the missing view. With
    // last_attempt absent, for example, the message names last_attempt, and score and titleText
    // are never searched.
    int id;
    missingId: {
      id = R.id.btn_read;
      TextView btnRead = rootView.findViewById(R.id.btn_read);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.ebookImageView;
      // A view of another class under this ID throws ClassCastException at this typed assignment
      // instead of breaking out of the block.
      AspectRatioImageView ebookImageView = rootView.findViewById(R.id.ebookImageView);
      if (ebookImageView == null) {
        break missingId;
      }

      id = R.id.last_attempt;
      TextView lastAttempt = rootView.findViewById(R.id.last_attempt);
      if (lastAttempt == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(R.id.score);
      if (score == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout and otherwise throws
      // ClassCastException.
      return new RowEbookCardViewAllNewBinding((ConstraintLayout) rootView, btnRead, ebookImageView,
          lastAttempt, score, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
