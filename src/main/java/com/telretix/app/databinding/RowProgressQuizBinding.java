/*
 * Binds the row_progress_quiz layout, rooted at a LinearLayout, to four TextViews found by id.
 * Both inflate overloads create the hierarchy without attaching it, optionally add it to the
 * parent, and then call bind. bind checks each id in a fixed order and either builds the binding
 * through the private constructor or throws a NullPointerException naming the first view it could
 * not find.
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

public final class RowProgressQuizBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView quizDate;

    @NonNull
    public final TextView quizName;

    @NonNull
    public final TextView quizScore;

    @NonNull
    public final TextView quizStatus;

    /**
     * Private, so bind is the only caller, and each argument has already been checked for null.
     */
    private RowProgressQuizBinding(@NonNull LinearLayout rootView, @NonNull TextView quizDate,
                                   @NonNull TextView quizName, @NonNull TextView quizScore,
                                   @NonNull TextView quizStatus) {
      this.rootView = rootView;
      this.quizDate = quizDate;
      this.quizName = quizName;
      this.quizScore = quizScore;
      this.quizStatus = quizStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static RowProgressQuizBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static RowProgressQuizBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the row gets suitable layout params. Attaching is done
      // separately, and parent must not be null when attachToParent is true.
      View root = inflater.inflate(R.layout.row_progress_quiz, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static RowProgressQuizBinding bind(@NonNull View rootView) {
      // Each id is recorded before its lookup so a missing view can be named in the exception.
      int id;
      // A break leaves id on the lookup that failed. For example, if quizName and quizStatus are
      // both missing, the loop stops at quizName, since quizDate is checked before it, and only
      // quizName appears in the message.
      missingId: {
        id = R.id.quizDate;
        TextView quizDate = rootView.findViewById(id);
        if (quizDate == null) {
          break missingId;
        }

        id = R.id.quizName;
        TextView quizName = rootView.findViewById(id);
        if (quizName == null) {
          break missingId;
        }

        id = R.id.quizScore;
        TextView quizScore = rootView.findViewById(id);
        if (quizScore == null) {
          break missingId;
        }

        id = R.id.quizStatus;
        TextView quizStatus = rootView.findViewById(id);
        if (quizStatus == null) {
          break missingId;
        }

        // Reached only when all four TextViews were found. The cast assumes the root is a
        // LinearLayout.
        return new RowProgressQuizBinding((LinearLayout) rootView, quizDate, quizName, quizScore,
            quizStatus);
      }
      // getResourceName gives the readable name of the failed id, so the message identifies the
      // view and not just a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
