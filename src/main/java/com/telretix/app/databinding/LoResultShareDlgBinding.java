/*
 * Binds the lo_result_share_dlg layout to nineteen typed children: one nested ConstraintLayout,
 * four RelativeLayouts and fourteen TextViews, all found under a ConstraintLayout root. The two
 * inflate overloads reduce to one path that inflates the layout, optionally appends it to a parent
 * and passes it to bind. bind walks the IDs in a fixed order, keeping the current ID in a local so
 * that the first failed lookup can be reported by name. Only when all are found does it call the
 * private constructor, which stores each reference unchanged.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LoResultShareDlgBinding implements ViewBinding {
  /**
   * This outer root is a different object from overallDataLayput unless the root itself carries
   * that ID, because findViewById also matches the view it is called on.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ConstraintLayout, so the view under overallDataLayput must be one; a different
   * type fails with ClassCastException in bind rather than with the missing-view message.
   */
  @NonNull
  public final ConstraintLayout overallDataLayput;

  @NonNull
  public final RelativeLayout percentageContr;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final RelativeLayout rlTimeTakenContr;

  @NonNull
  public final TextView txtDlgMarkObtained;

  @NonNull
  public final TextView txtDlgOverAllRank;

  @NonNull
  public final TextView txtDlgPercentileVal;

  @NonNull
  public final TextView txtDlgRankObtained;

  @NonNull
  public final TextView txtDlgTimeTakenVal;

  @NonNull
  public final TextView txtDlgTotalMark;

  @NonNull
  public final TextView txtMockTestName;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtPercentageSymbol;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtShareTitle;

  @NonNull
  public final TextView txtTagRank;

  @NonNull
  public final TextView txtTagScore;

  @NonNull
  public final TextView txtTagTimeTaken;

  /**
   * Takes the root and the nineteen children in field order; it performs no checks, since bind has
   * already rejected every null.
   */
  private LoResultShareDlgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout overallDataLayput, @NonNull RelativeLayout percentageContr,
      @NonNull RelativeLayout relativeLayout12, @NonNull RelativeLayout relativeLayout13,
      @NonNull RelativeLayout rlTimeTakenContr, @NonNull TextView txtDlgMarkObtained,
      @NonNull TextView txtDlgOverAllRank, @NonNull TextView txtDlgPercentileVal,
      @NonNull TextView txtDlgRankObtained, @NonNull TextView txtDlgTimeTakenVal,
      @NonNull TextView txtDlgTotalMark, @NonNull TextView txtMockTestName,
      @NonNull TextView txtPercentage, @NonNull TextView txtPercentageSymbol,
      @NonNull TextView txtShare, @NonNull TextView txtShareTitle, @NonNull TextView txtTagRank,
      @NonNull TextView txtTagScore, @NonNull TextView txtTagTimeTaken) {
    this.rootView = rootView;
    this.overallDataLayput = overallDataLayput;
    this.percentageContr = percentageContr;
    this.relativeLayout12 = relativeLayout12;
    this.relativeLayout13 = relativeLayout13;
    this.rlTimeTakenContr = rlTimeTakenContr;
    this.txtDlgMarkObtained = txtDlgMarkObtained;
    this.txtDlgOverAllRank = txtDlgOverAllRank;
    this.txtDlgPercentileVal = txtDlgPercentileVal;
    this.txtDlgRankObtained = txtDlgRankObtained;
    this.txtDlgTimeTakenVal = txtDlgTimeTakenVal;
    this.txtDlgTotalMark = txtDlgTotalMark;
    this.txtMockTestName = txtMockTestName;
    this.txtPercentage = txtPercentage;
    this.txtPercentageSymbol = txtPercentageSymbol;
    this.txtShare = txtShare;
    this.txtShareTitle = txtShareTitle;
    this.txtTagRank = txtTagRank;
    this.txtTagScore = txtTagScore;
    this.txtTagTimeTaken = txtTagTimeTaken;
  }

  /**
   * Returns the root as ConstraintLayout, a narrower type than the View required by ViewBinding,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoResultShareDlgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the add-to-parent branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoResultShareDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false here even when attaching, because inflate with true would return the parent, not
    // the root that bind must cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.lo_result_share_dlg, parent, false);
    // With attachToParent true the parent must be non-null; addView then appends the root after
    // any existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoResultShareDlgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // In this labelled block, a break jumps past the return to the exception below. Leaving the
    // block any other way is impossible, because it ends in a return.
    missingId: {
      // Order decides the report when several views are absent. For example, with txt_share and
      // txt_tag_rank both missing, the message names txt_share, because its lookup comes first and
      // ends the block.
      id = R.id.overallDataLayput;
      ConstraintLayout overallDataLayput = rootView.findViewById(id);
      if (overallDataLayput == null) {
        break missingId;
      }

      id = R.id.percentage_contr;
      RelativeLayout percentageContr = rootView.findViewById(id);
      if (percentageContr == null) {
        break missingId;
      }

      id = R.id.relativeLayout12;
      RelativeLayout relativeLayout12 = rootView.findViewById(id);
      if (relativeLayout12 == null) {
        break missingId;
      }

      id = R.id.relativeLayout13;
      RelativeLayout relativeLayout13 = rootView.findViewById(id);
      if (relativeLayout13 == null) {
        break missingId;
      }

      id = R.id.rl_time_taken_contr;
      RelativeLayout rlTimeTakenContr = rootView.findViewById(id);
      if (rlTimeTakenContr == null) {
        break missingId;
      }

      id = R.id.txt_dlg_mark_obtained;
      TextView txtDlgMarkObtained = rootView.findViewById(id);
      if (txtDlgMarkObtained == null) {
        break missingId;
      }

      id = R.id.txt_dlg_over_all_rank;
      TextView txtDlgOverAllRank = rootView.findViewById(id);
      if (txtDlgOverAllRank == null) {
        break missingId;
      }

      id = R.id.txt_dlg_percentile_val;
      TextView txtDlgPercentileVal = rootView.findViewById(id);
      if (txtDlgPercentileVal == null) {
        break missingId;
      }

      id = R.id.txt_dlg_rank_obtained;
      TextView txtDlgRankObtained = rootView.findViewById(id);
      if (txtDlgRankObtained == null) {
        break missingId;
      }

      id = R.id.txt_dlg_time_taken_val;
      TextView txtDlgTimeTakenVal = rootView.findViewById(id);
      if (txtDlgTimeTakenVal == null) {
        break missingId;
      }

      id = R.id.txt_dlg_total_mark;
      TextView txtDlgTotalMark = rootView.findViewById(id);
      if (txtDlgTotalMark == null) {
        break missingId;
      }

      id = R.id.txt_mockTestName;
      TextView txtMockTestName = rootView.findViewById(id);
      if (txtMockTestName == null) {
        break missingId;
      }

      id = R.id.txt_percentage;
      TextView txtPercentage = rootView.findViewById(id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txt_percentage_symbol;
      TextView txtPercentageSymbol = rootView.findViewById(id);
      if (txtPercentageSymbol == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = rootView.findViewById(id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_share_title;
      TextView txtShareTitle = rootView.findViewById(id);
      if (txtShareTitle == null) {
        break missingId;
      }

      id = R.id.txt_tag_rank;
      TextView txtTagRank = rootView.findViewById(id);
      if (txtTagRank == null) {
        break missingId;
      }

      id = R.id.txt_tag_score;
      TextView txtTagScore = rootView.findViewById(id);
      if (txtTagScore == null) {
        break missingId;
      }

      id = R.id.txt_tag_time_taken;
      TextView txtTagTimeTaken = rootView.findViewById(id);
      if (txtTagTimeTaken == null) {
        break missingId;
      }

      // Only this path returns. It passes the found views by position, so the argument order must
      // match the constructor's parameter order, which matches the lookups.
      return new LoResultShareDlgBinding((ConstraintLayout) rootView, overallDataLayput,
          percentageContr, relativeLayout12, relativeLayout13, rlTimeTakenContr, txtDlgMarkObtained,
          txtDlgOverAllRank, txtDlgPercentileVal, txtDlgRankObtained, txtDlgTimeTakenVal,
          txtDlgTotalMark, txtMockTestName, txtPercentage, txtPercentageSymbol, txtShare,
          txtShareTitle, txtTagRank, txtTagScore, txtTagTimeTaken);
    }
    // id still holds the value from the last assignment before the break, so the name reported is
    // the failed view's, not that of the last view found.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type raised for any absent required view, with the full resource
    // name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
