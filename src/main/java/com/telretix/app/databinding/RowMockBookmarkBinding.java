/*
 * Holds typed references to the views of the row_mock_bookmark layout, so callers can reach them
 * without looking them up again. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by ID and throws at the first one that is absent; otherwise
 * it returns an instance whose fields all point into that one tree. The layout root must be a
 * RelativeLayout, because bind casts it to that type and getRoot returns it.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowMockBookmarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView answerView;

  @NonNull
  public final ImageView bookmarkImage;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView questionInfo;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final WebView questionView;

  @NonNull
  public final TextView solutionText;

  @NonNull
  public final WebView solutionView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private RowMockBookmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView answerView, @NonNull ImageView bookmarkImage, @NonNull View line2,
      @NonNull TextView questionInfo, @NonNull TextView questionText, @NonNull WebView questionView,
      @NonNull TextView solutionText, @NonNull WebView solutionView, @NonNull TextView textView7,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.answerView = answerView;
    this.bookmarkImage = bookmarkImage;
    this.line2 = line2;
    this.questionInfo = questionInfo;
    this.questionText = questionText;
    this.questionView = questionView;
    this.solutionText = solutionText;
    this.solutionView = solutionView;
    this.textView7 = textView7;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMockBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container; use
    // the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMockBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach is false so
    // the call returns the layout's own root, which bind needs. Attaching here would return the
    // parent instead.
    View root = inflater.inflate(R.layout.row_mock_bookmark, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMockBookmarkBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break the message names the first
    // missing view.
    int id;
    // The only exits from this labeled block are a break on a null lookup and the final return, so
    // reaching the code after the block means a required view was missing.
    missingId: {
      id = R.id.answerView;
      // findViewById searches rootView and all its descendants, so each child may sit at any
      // depth.
      RecyclerView answerView = rootView.findViewById(id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.bookmarkImage;
      ImageView bookmarkImage = rootView.findViewById(id);
      if (bookmarkImage == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.questionInfo;
      TextView questionInfo = rootView.findViewById(id);
      if (questionInfo == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.questionView;
      WebView questionView = rootView.findViewById(id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.solutionText;
      TextView solutionText = rootView.findViewById(id);
      if (solutionText == null) {
        break missingId;
      }

      id = R.id.solutionView;
      WebView solutionView = rootView.findViewById(id);
      if (solutionView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, for example when
      // bind is given a view from another layout.
      return new RowMockBookmarkBinding((RelativeLayout) rootView, answerView, bookmarkImage, line2,
          questionInfo, questionText, questionView, solutionText, solutionView, textView7,
          timeText, titleText);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; a missing titleText
    // gives a message ending in id/titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
