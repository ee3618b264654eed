/*
 * Wraps a row_mock_solution layout rooted at a RelativeLayout and exposes thirteen of its child
 * views as public final fields: a RecyclerView, two WebViews, an ImageView, two plain Views and
 * seven TextViews. Callers either inflate the layout or pass an existing root to bind, and both
 * paths end in bind. It resolves the thirteen ids in a fixed order and either returns a binding
 * with every field set or throws on the first id it cannot find. The binding keeps references
 * only; it sets no content, adapters or listeners.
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

public final class RowMockSolutionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView answerView;

    @NonNull
    public final ImageView bookmarkImage;

    /**
     * Typed as plain View, so any view class under this id is accepted by bind, and only View
     * methods are available without a cast; the same holds for line3.
     */
    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final TextView negativeItem;

    @NonNull
    public final TextView positiveItem;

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
     * Private, so instances come only from bind, after all thirteen lookups have returned non-null
     * views.
     */
    private RowMockSolutionBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView answerView,
                                   @NonNull ImageView bookmarkImage, @NonNull View line2, @NonNull View line3,
                                   @NonNull TextView negativeItem, @NonNull TextView positiveItem,
                                   @NonNull TextView questionText, @NonNull WebView questionView,
                                   @NonNull TextView solutionText, @NonNull WebView solutionView,
                                   @NonNull TextView textView7, @NonNull TextView timeText,
                                   @NonNull TextView titleText) {
      this.rootView = rootView;
      this.answerView = answerView;
      this.bookmarkImage = bookmarkImage;
      this.line2 = line2;
      this.line3 = line3;
      this.negativeItem = negativeItem;
      this.positiveItem = positiveItem;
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
    public static RowMockSolutionBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout params from a container and is not attached
      // anywhere.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMockSolutionBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false, even when attaching is wanted. The parent only supplies
      // layout params here, and addView below does the attaching, so parent must be non-null when
      // attachToParent is true.
      View root = inflater.inflate(R.layout.row_mock_solution, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static RowMockSolutionBinding bind(@NonNull View rootView) {
      // Each id is recorded before its lookup so a missing view can be named in the exception.
      int id;
      // The labeled block is the single failure exit. Any null lookup breaks out with id still
      // holding the id just tried, which skips the return. Example: if answerView and
      // bookmarkImage are found but line2 is absent, id equals R.id.line2 on exit, and the
      // exception names line2 even if later views such as timeText are also missing.
      missingId: {
        id = R.id.answerView;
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

        id = R.id.line3;
        View line3 = rootView.findViewById(id);
        if (line3 == null) {
          break missingId;
        }

        id = R.id.negativeItem;
        TextView negativeItem = rootView.findViewById(id);
        if (negativeItem == null) {
          break missingId;
        }

        id = R.id.positiveItem;
        TextView positiveItem = rootView.findViewById(id);
        if (positiveItem == null) {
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

        // Reached only when all thirteen lookups succeed. The cast assumes the layout root is a
        // RelativeLayout.
        return new RowMockSolutionBinding((RelativeLayout) rootView, answerView, bookmarkImage, line2,
            line3, negativeItem, positiveItem, questionText, questionView, solutionText, solutionView,
            textView7, timeText, titleText);
      }
      // getResourceName turns the numeric id into its full resource name, so the message names the
      // view rather than showing a bare integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
