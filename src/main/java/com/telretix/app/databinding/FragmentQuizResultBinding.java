/*
 * Wraps the fragment_quiz_result layout, a LinearLayout root with fifteen required child views:
 * thirteen TextViews, a LinearLayout and a RelativeLayout. Callers inflate through either
 * overload, both ending in bind, or bind a tree they inflated themselves. bind looks each child up
 * once in field order and calls the private constructor only when all fifteen are present, so the
 * fields never need null checks. If a view is missing, bind throws NullPointerException naming
 * that ID. If the wrong class sits under an ID, the typed assignment throws ClassCastException
 * instead.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentQuizResultBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the LinearLayout that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.bottomLine, the same ID constant FragmentQuizQuesAnsBinding looks up. Each
   * lookup searches only its own binding's tree.
   */
  @NonNull
  public final LinearLayout bottomLine;

  @NonNull
  public final TextView correctCount;

  @NonNull
  public final TextView incorrectCount;

  /**
   * Typed RelativeLayout, unlike the other container field here, so the layout must declare a
   * RelativeLayout or a subclass under linResult.
   */
  @NonNull
  public final RelativeLayout linResult;

  @NonNull
  public final TextView quizDuration;

  @NonNull
  public final TextView quizPercent;

  @NonNull
  public final TextView quizRank;

  @NonNull
  public final TextView quizRankTotal;

  @NonNull
  public final TextView quizScore;

  @NonNull
  public final TextView quizTime;

  @NonNull
  public final TextView quizTitle;

  @NonNull
  public final TextView reattempt;

  @NonNull
  public final TextView shareResult;

  @NonNull
  public final TextView skippedCount;

  @NonNull
  public final TextView toSolutions;

  /**
   * Private. Arguments arrive only from bind, after all fifteen null checks, so the fields are
   * non-null from construction.
   */
  private FragmentQuizResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLine, @NonNull TextView correctCount,
      @NonNull TextView incorrectCount, @NonNull RelativeLayout linResult,
      @NonNull TextView quizDuration, @NonNull TextView quizPercent, @NonNull TextView quizRank,
      @NonNull TextView quizRankTotal, @NonNull TextView quizScore, @NonNull TextView quizTime,
      @NonNull TextView quizTitle, @NonNull TextView reattempt, @NonNull TextView shareResult,
      @NonNull TextView skippedCount, @NonNull TextView toSolutions) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.correctCount = correctCount;
    this.incorrectCount = incorrectCount;
    this.linResult = linResult;
    this.quizDuration = quizDuration;
    this.quizPercent = quizPercent;
    this.quizRank = quizRank;
    this.quizRankTotal = quizRankTotal;
    this.quizScore = quizScore;
    this.quizTime = quizTime;
    this.quizTitle = quizTitle;
    this.reattempt = reattempt;
    this.shareResult = shareResult;
    this.skippedCount = skippedCount;
    this.toSolutions = toSolutions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no container layout params and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of parent. parent still
    // supplies layout params, and addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one not found breaks out with its ID.
    int id;
    // With fifteen lookups in sequence, the failure reported is the earliest missing view in field
    // order. A layout missing both quizRank and toSolutions reports only quizRank.
    missingId: {
      id = R.id.bottomLine;
      LinearLayout bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.correctCount;
      TextView correctCount = rootView.findViewById(id);
      if (correctCount == null) {
        break missingId;
      }

      id = R.id.incorrectCount;
      TextView incorrectCount = rootView.findViewById(id);
      if (incorrectCount == null) {
        break missingId;
      }

      id = R.id.linResult;
      RelativeLayout linResult = rootView.findViewById(id);
      if (linResult == null) {
        break missingId;
      }

      id = R.id.quizDuration;
      TextView quizDuration = rootView.findViewById(id);
      if (quizDuration == null) {
        break missingId;
      }

      id = R.id.quizPercent;
      TextView quizPercent = rootView.findViewById(id);
      if (quizPercent == null) {
        break missingId;
      }

      id = R.id.quizRank;
      TextView quizRank = rootView.findViewById(id);
      if (quizRank == null) {
        break missingId;
      }

      id = R.id.quizRankTotal;
      TextView quizRankTotal = rootView.findViewById(id);
      if (quizRankTotal == null) {
        break missingId;
      }

      id = R.id.quizScore;
      TextView quizScore = rootView.findViewById(id);
      if (quizScore == null) {
        break missingId;
      }

      id = R.id.quizTime;
      TextView quizTime = rootView.findViewById(id);
      if (quizTime == null) {
        break missingId;
      }

      id = R.id.quizTitle;
      TextView quizTitle = rootView.findViewById(id);
      if (quizTitle == null) {
        break missingId;
      }

      id = R.id.reattempt;
      TextView reattempt = rootView.findViewById(id);
      if (reattempt == null) {
        break missingId;
      }

      id = R.id.shareResult;
      TextView shareResult = rootView.findViewById(id);
      if (shareResult == null) {
        break missingId;
      }

      id = R.id.skippedCount;
      TextView skippedCount = rootView.findViewById(id);
      if (skippedCount == null) {
        break missingId;
      }

      id = R.id.toSolutions;
      TextView toSolutions = rootView.findViewById(id);
      if (toSolutions == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups pass. The unchecked cast to LinearLayout can still
      // throw for a root of another type.
      return new FragmentQuizResultBinding((LinearLayout) rootView, bottomLine, correctCount,
          incorrectCount, linResult, quizDuration, quizPercent, quizRank, quizRankTotal, quizScore,
          quizTime, quizTitle, reattempt, shareResult, skippedCount, toSolutions);
    }
    // The resource name has the form package:type/entry, for example ending in id/skippedCount, so
    // the message names the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
