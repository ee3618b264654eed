/*
 * Gives typed access to the three option rows of the add-more post layout: add doubt, post
 * question and share info. inflate builds the layout and delegates to bind. bind looks up every
 * row by id and either returns a binding holding all three or throws naming the first one that is
 * absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityAddMorePostFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddMoreAddDoubtOption;

  @NonNull
  public final LinearLayout llAddMorePostQuestionOption;

  @NonNull
  public final LinearLayout llAddMoreShareInfoOption;

  private ActivityAddMorePostFeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddMoreAddDoubtOption,
      @NonNull LinearLayout llAddMorePostQuestionOption,
      @NonNull LinearLayout llAddMoreShareInfoOption) {
    this.rootView = rootView;
    this.llAddMoreAddDoubtOption = llAddMoreAddDoubtOption;
    this.llAddMorePostQuestionOption = llAddMorePostQuestionOption;
    this.llAddMoreShareInfoOption = llAddMoreShareInfoOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMorePostFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root's layout params
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMorePostFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards keeps the returned root as the inflated view
    // itself. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_more_post_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMorePostFeedBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order and the first miss breaks out. For example, if both the
    // question and share rows are absent, only the question row's id is reported.
    missingId: {
      id = R.id.ll_add_more_add_doubt_option;
      LinearLayout llAddMoreAddDoubtOption = rootView.findViewById(id);
      if (llAddMoreAddDoubtOption == null) {
        break missingId;
      }

      id = R.id.ll_add_more_post_question_option;
      LinearLayout llAddMorePostQuestionOption = rootView.findViewById(id);
      if (llAddMorePostQuestionOption == null) {
        break missingId;
      }

      id = R.id.ll_add_more_share_info_option;
      LinearLayout llAddMoreShareInfoOption = rootView.findViewById(id);
      if (llAddMoreShareInfoOption == null) {
        break missingId;
      }

      return new ActivityAddMorePostFeedBinding((LinearLayout) rootView, llAddMoreAddDoubtOption,
          llAddMorePostQuestionOption, llAddMoreShareInfoOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
