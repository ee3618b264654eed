/*
 * Binds the fragment_course_detail_progress_quiz layout to a TextView for the empty state and a
 * RecyclerView for quiz progress. inflate creates the tree and passes it to bind. bind checks
 * emptyText first, then qProgressRCView, and throws on the first one it cannot find. A returned
 * binding therefore always holds both views.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentCourseDetailProgressQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView qProgressRCView;

  /**
   * Called only by bind once both lookups have succeeded.
   */
  private FragmentCourseDetailProgressQuizBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyText, @NonNull RecyclerView qProgressRCView) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.qProgressRCView = qProgressRCView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailProgressQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailProgressQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    // When false, the caller attaches the root.
    View root = inflater.inflate(R.layout.fragment_course_detail_progress_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailProgressQuizBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // This lookup runs only after emptyText was found. If both are absent, only emptyText is
      // reported.
      id = R.id.qProgressRCView;
      RecyclerView qProgressRCView = rootView.findViewById(id);
      if (qProgressRCView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentCourseDetailProgressQuizBinding((LinearLayout) rootView, emptyText,
          qProgressRCView);
    }
    // Example: with emptyText present and qProgressRCView absent, id holds R.id.qProgressRCView
    // and the message ends package:id/qProgressRCView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
