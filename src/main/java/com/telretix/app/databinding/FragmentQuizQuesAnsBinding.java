/*
 * Wraps the fragment_quiz_ques_ans layout, a RelativeLayout root with nine required child views: a
 * RecyclerView, a CardView, an ImageView, two LinearLayouts and four TextViews. The two inflate
 * overloads build the tree and hand it to bind. bind finds every child once and constructs the
 * instance only if all nine exist. A caller holding an instance can therefore use any field
 * without a null check.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentQuizQuesAnsBinding implements ViewBinding {
  /**
   * Root of the tree. getRoot returns it typed as RelativeLayout, the type bind casts the incoming
   * view to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLine;

  @NonNull
  public final ImageView ivBack;

  /**
   * A CardView bound from order_button_layout. Like every field but bottomLine, its name is the
   * camelCase form of a snake_case ID.
   */
  @NonNull
  public final CardView orderButtonLayout;

  @NonNull
  public final RecyclerView rlQuesAnswer;

  @NonNull
  public final LinearLayout rootLayoutToolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeRemaining;

  private FragmentQuizQuesAnsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLine, @NonNull ImageView ivBack,
      @NonNull CardView orderButtonLayout, @NonNull RecyclerView rlQuesAnswer,
      @NonNull LinearLayout rootLayoutToolbar, @NonNull TextView tvNext,
      @NonNull TextView tvPrevious, @NonNull TextView tvSubmit, @NonNull TextView tvTimeRemaining) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivBack = ivBack;
    this.orderButtonLayout = orderButtonLayout;
    this.rlQuesAnswer = rlQuesAnswer;
    this.rootLayoutToolbar = rootLayoutToolbar;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvSubmit = tvSubmit;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root has no container
   * layout params until the caller adds it.
   */
  @NonNull
  public static FragmentQuizQuesAnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizQuesAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's own root, not parent. Attaching
    // follows by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_ques_ans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizQuesAnsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one not found breaks out with its ID.
    int id;
    // id is reassigned before each lookup, so a break leaves the ID of the first view not found.
    // With both bottomLine and tv_submit missing, only bottomLine is reported.
    missingId: {
      id = R.id.bottomLine;
      LinearLayout bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.order_button_layout;
      CardView orderButtonLayout = rootView.findViewById(id);
      if (orderButtonLayout == null) {
        break missingId;
      }

      id = R.id.rl_ques_answer;
      RecyclerView rlQuesAnswer = rootView.findViewById(id);
      if (rlQuesAnswer == null) {
        break missingId;
      }

      id = R.id.root_layout_toolbar;
      LinearLayout rootLayoutToolbar = rootView.findViewById(id);
      if (rootLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = rootView.findViewById(id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time_remaining;
      TextView tvTimeRemaining = rootView.findViewById(id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      return new FragmentQuizQuesAnsBinding((RelativeLayout) rootView, bottomLine, ivBack,
          orderButtonLayout, rlQuesAnswer, rootLayoutToolbar, tvNext, tvPrevious, tvSubmit,
          tvTimeRemaining);
    }
    // Converts the numeric ID into its resource name, such as one ending in id/tv_time_remaining,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
