/*
 * Wraps the lo_solution layout, whose root is a LinearLayout, and exposes twelve of its
 * descendants as typed final fields, one of them a nested ToolBarMockSolutionBinding for the
 * included toolbar. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up each child by ID in a fixed order and builds the instance only after all of them are
 * found. If any lookup returns null, bind throws at once, naming the first missing ID.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LoSolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final LinearLayout correctContr;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final LinearLayout incorrectContr;

  @NonNull
  public final RecyclerView recyclerSolution;

  @NonNull
  public final LinearLayout resDtlContr;

  /**
   * Holds a binding for the included toolbar layout rather than a raw View, so the toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final ToolBarMockSolutionBinding rootLayoutToolbar;

  @NonNull
  public final TextView txtCorrectQuesCount;

  @NonNull
  public final AppCompatSpinner txtSpinner;

  @NonNull
  public final TextView txtUnattemptedCount;

  @NonNull
  public final TextView txtWrongCount;

  @NonNull
  public final LinearLayout unattemptedContr;

  private LoSolutionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull LinearLayout correctContr,
      @NonNull ImageView dropDownBtn, @NonNull LinearLayout incorrectContr,
      @NonNull RecyclerView recyclerSolution, @NonNull LinearLayout resDtlContr,
      @NonNull ToolBarMockSolutionBinding rootLayoutToolbar,
      @NonNull TextView txtCorrectQuesCount, @NonNull AppCompatSpinner txtSpinner,
      @NonNull TextView txtUnattemptedCount, @NonNull TextView txtWrongCount,
      @NonNull LinearLayout unattemptedContr) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.correctContr = correctContr;
    this.dropDownBtn = dropDownBtn;
    this.incorrectContr = incorrectContr;
    this.recyclerSolution = recyclerSolution;
    this.resDtlContr = resDtlContr;
    this.rootLayoutToolbar = rootLayoutToolbar;
    this.txtCorrectQuesCount = txtCorrectQuesCount;
    this.txtSpinner = txtSpinner;
    this.txtUnattemptedCount = txtUnattemptedCount;
    this.txtWrongCount = txtWrongCount;
    this.unattemptedContr = unattemptedContr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root instead of the parent, while passing the
    // parent still lets it supply layout params; attaching, when requested, is the addView call
    // that follows.
    View root = inflater.inflate(R.layout.lo_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoSolutionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    // For example, if txt_spinner is absent, every earlier lookup has succeeded and id is
    // R.id.txt_spinner when control leaves the block.
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.correct_contr;
      LinearLayout correctContr = rootView.findViewById(id);
      if (correctContr == null) {
        break missingId;
      }

      id = R.id.drop_down_btn;
      ImageView dropDownBtn = rootView.findViewById(id);
      if (dropDownBtn == null) {
        break missingId;
      }

      id = R.id.incorrect_contr;
      LinearLayout incorrectContr = rootView.findViewById(id);
      if (incorrectContr == null) {
        break missingId;
      }

      id = R.id.recycler_solution;
      RecyclerView recyclerSolution = rootView.findViewById(id);
      if (recyclerSolution == null) {
        break missingId;
      }

      id = R.id.res_dtl_contr;
      LinearLayout resDtlContr = rootView.findViewById(id);
      if (resDtlContr == null) {
        break missingId;
      }

      id = R.id.root_layout_toolbar;
      View rootLayoutToolbar = rootView.findViewById(id);
      if (rootLayoutToolbar == null) {
        break missingId;
      }
      // The included view is handed to ToolBarMockSolutionBinding.bind only after the null check
      // above, so that call never receives null.
      ToolBarMockSolutionBinding binding_rootLayoutToolbar = ToolBarMockSolutionBinding.bind(rootLayoutToolbar);

      id = R.id.txt_correct_ques_count;
      TextView txtCorrectQuesCount = rootView.findViewById(id);
      if (txtCorrectQuesCount == null) {
        break missingId;
      }

      id = R.id.txt_spinner;
      AppCompatSpinner txtSpinner = rootView.findViewById(id);
      if (txtSpinner == null) {
        break missingId;
      }

      id = R.id.txt_unattempted_count;
      TextView txtUnattemptedCount = rootView.findViewById(id);
      if (txtUnattemptedCount == null) {
        break missingId;
      }

      id = R.id.txt_wrong_count;
      TextView txtWrongCount = rootView.findViewById(id);
      if (txtWrongCount == null) {
        break missingId;
      }

      id = R.id.unattempted_contr;
      LinearLayout unattemptedContr = rootView.findViewById(id);
      if (unattemptedContr == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new LoSolutionBinding((LinearLayout) rootView, constraintLayout6, correctContr,
          dropDownBtn, incorrectContr, recyclerSolution, resDtlContr, binding_rootLayoutToolbar,
          txtCorrectQuesCount, txtSpinner, txtUnattemptedCount, txtWrongCount, unattemptedContr);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message points at
    // the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
