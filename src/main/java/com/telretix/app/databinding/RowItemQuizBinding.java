/*
 * Binds the row_item_quiz layout, whose root is a CardView holding an image and three text views
 * for a quiz row. Inflating goes through bind, which checks the four children in order and throws
 * naming the first absent id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemQuizBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * cardRow and getRoot() refer to the same CardView, since bind takes the root as the card rather
   * than looking it up.
   */
  @NonNull
  public final CardView cardRow;

  @NonNull
  public final ImageView ivNewPic;

  @NonNull
  public final TextView tvQuizDescription;

  @NonNull
  public final TextView tvQuizName;

  @NonNull
  public final TextView tvQuizRemark;

  private RowItemQuizBinding(@NonNull CardView rootView, @NonNull CardView cardRow,
      @NonNull ImageView ivNewPic, @NonNull TextView tvQuizDescription,
      @NonNull TextView tvQuizName, @NonNull TextView tvQuizRemark) {
    this.rootView = rootView;
    this.cardRow = cardRow;
    this.ivNewPic = ivNewPic;
    this.tvQuizDescription = tvQuizDescription;
    this.tvQuizName = tvQuizName;
    this.tvQuizRemark = tvQuizRemark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. addView attaches the row afterward when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_item_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemQuizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not searched for, so no id is set before it. If the cast fails, a
      // ClassCastException is thrown instead of the missing-view exception.
      CardView cardRow = (CardView) rootView;

      id = R.id.iv_new_pic;
      ImageView ivNewPic = rootView.findViewById(id);
      if (ivNewPic == null) {
        break missingId;
      }

      id = R.id.tv_quiz_description;
      TextView tvQuizDescription = rootView.findViewById(id);
      if (tvQuizDescription == null) {
        break missingId;
      }

      id = R.id.tv_quiz_name;
      TextView tvQuizName = rootView.findViewById(id);
      if (tvQuizName == null) {
        break missingId;
      }

      id = R.id.tv_quiz_remark;
      TextView tvQuizRemark = rootView.findViewById(id);
      if (tvQuizRemark == null) {
        break missingId;
      }

      return new RowItemQuizBinding((CardView) rootView, cardRow, ivNewPic, tvQuizDescription,
          tvQuizName, tvQuizRemark);
    }
    // Example: if tv_quiz_name is missing, id still equals R.id.tv_quiz_name from the line before
    // its lookup, so the message names it and tv_quiz_remark is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
