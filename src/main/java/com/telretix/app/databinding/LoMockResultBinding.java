/*
 * Binds the views of the lo_mock_result layout to typed, final fields, so callers can reach each
 * view directly instead of looking it up again. A caller gets an instance either from inflate,
 * which builds the layout from its resource and passes the root to bind, or by calling bind on a
 * root that is already inflated. bind looks up every required id under the root in a fixed order
 * and wraps three of the found views in their own binding types. Only then does it call the
 * private constructor, so every instance it returns has all fields set. If any lookup returns
 * null, bind throws an exception naming that id instead of returning a partial object.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LoMockResultBinding implements ViewBinding {
  /**
   * The view passed to bind. It is kept private and exposed only through getRoot, so callers
   * cannot swap the root that the other fields were found under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a LoMockCompareBinding, not a plain View. bind builds it from the view with this id, so
   * the views under that child are reached through this object's own fields.
   */
  @NonNull
  public final LoMockCompareBinding compareLinLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ImageView dropDown1;

  @NonNull
  public final TextView hdrSelSection;

  @NonNull
  public final ImageView imgSecTimeTake;

  @NonNull
  public final ImageView imgSecUnattempted;

  @NonNull
  public final ImageView imgSecWrong;

  @NonNull
  public final ImageView imgSectionCorect;

  /**
   * The name is spelled this way in the layout id and the field, and bind uses the same spelling.
   * Renaming only one of them would break the lookup or stop the code from compiling.
   */
  @NonNull
  public final ConstraintLayout overallDataLayput;

  @NonNull
  public final RelativeLayout percentageContr;

  /**
   * A second nested binding, built the same way as compareLinLayout from the view with this id.
   */
  @NonNull
  public final LoMockPerformanceBinding performanceLinLayout;

  @NonNull
  public final RecyclerView recyclerPieChart;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final LinearLayout resDtlContr;

  @NonNull
  public final NestedScrollView resultDtlContr;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ConstraintLayout rlShareContr;

  @NonNull
  public final RelativeLayout rlTimeTakenContr;

  /**
   * A third nested binding. Its root is the view found under the root_layout_toolbar id, and the
   * toolbar's inner views are reached through it.
   */
  @NonNull
  public final ToolBar1Binding rootLayoutToolbar;

  @NonNull
  public final ConstraintLayout secTabularContr;

  /**
   * A Spinner is an AdapterView, so anything it shows has to come from an adapter set by the
   * caller. This binding only holds the reference.
   */
  @NonNull
  public final Spinner sectionSelSpinner;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView txtCutOffScore;

  @NonNull
  public final TextView txtFb;

  @NonNull
  public final TextView txtGraphicalForm;

  @NonNull
  public final TextView txtHdrSection;

  @NonNull
  public final TextView txtLblScore;

  @NonNull
  public final TextView txtLeaderBoard;

  @NonNull
  public final TextView txtMarkObtained;

  @NonNull
  public final TextView txtOopsDataNotFound;

  @NonNull
  public final TextView txtOverAllRank;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtPercentageSymbol;

  @NonNull
  public final TextView txtPercentileVal;

  @NonNull
  public final TextView txtQuesCount;

  @NonNull
  public final TextView txtRankObtained;

  @NonNull
  public final TextView txtSecCorrect;

  @NonNull
  public final TextView txtSecCorrectCount;

  @NonNull
  public final TextView txtSecTimeTaken;

  @NonNull
  public final TextView txtSecTimeTakenVal;

  @NonNull
  public final TextView txtSecUnAttempted;

  @NonNull
  public final TextView txtSecUnattemptedVal;

  @NonNull
  public final TextView txtSecWrong;

  @NonNull
  public final TextView txtSecWrongVal;

  @NonNull
  public final TextView txtSectionObtained;

  @NonNull
  public final TextView txtSectionTotalMark;

  @NonNull
  public final TextView txtShareTag;

  @NonNull
  public final TextView txtTabularForm;

  @NonNull
  public final TextView txtTagRank;

  @NonNull
  public final TextView txtTagScore;

  @NonNull
  public final TextView txtTagTimeTaken;

  @NonNull
  public final TextView txtTimeTakenVal;

  @NonNull
  public final TextView txtTotalMark;

  @NonNull
  public final TextView txtUnattemptedCount;

  @NonNull
  public final TextView txtViewSolution;

  @NonNull
  public final TextView txtWhatsapp;

  @NonNull
  public final TextView txtWrongCount;

  /**
   * Private, so bind is the only way to build an instance, and bind passes a value only after that
   * value has passed its null check. The argument order must match the call at the end of bind
   * exactly. Many parameters share a type, so swapping two of them would still compile but would
   * point fields at the wrong views.
   */
  private LoMockResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoMockCompareBinding compareLinLayout,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ImageView dropDown1,
      @NonNull TextView hdrSelSection, @NonNull ImageView imgSecTimeTake,
      @NonNull ImageView imgSecUnattempted, @NonNull ImageView imgSecWrong,
      @NonNull ImageView imgSectionCorect, @NonNull ConstraintLayout overallDataLayput,
      @NonNull RelativeLayout percentageContr,
      @NonNull LoMockPerformanceBinding performanceLinLayout,
      @NonNull RecyclerView recyclerPieChart, @NonNull RelativeLayout relativeLayout12,
      @NonNull RelativeLayout relativeLayout13, @NonNull LinearLayout resDtlContr,
      @NonNull NestedScrollView resultDtlContr, @NonNull TextView resultText,
      @NonNull ConstraintLayout rlShareContr, @NonNull RelativeLayout rlTimeTakenContr,
      @NonNull ToolBar1Binding rootLayoutToolbar, @NonNull ConstraintLayout secTabularContr,
      @NonNull Spinner sectionSelSpinner, @NonNull ImageView shareImage,
      @NonNull TextView txtCutOffScore, @NonNull TextView txtFb,
      @NonNull TextView txtGraphicalForm, @NonNull TextView txtHdrSection,
      @NonNull TextView txtLblScore, @NonNull TextView txtLeaderBoard,
      @NonNull TextView txtMarkObtained, @NonNull TextView txtOopsDataNotFound,
      @NonNull TextView txtOverAllRank, @NonNull TextView txtPercentage,
      @NonNull TextView txtPercentageSymbol, @NonNull TextView txtPercentileVal,
      @NonNull TextView txtQuesCount, @NonNull TextView txtRankObtained,
      @NonNull TextView txtSecCorrect, @NonNull TextView txtSecCorrectCount,
      @NonNull TextView txtSecTimeTaken, @NonNull TextView txtSecTimeTakenVal,
      @NonNull TextView txtSecUnAttempted, @NonNull TextView txtSecUnattemptedVal,
      @NonNull TextView txtSecWrong, @NonNull TextView txtSecWrongVal,
      @NonNull TextView txtSectionObtained, @NonNull TextView txtSectionTotalMark,
      @NonNull TextView txtShareTag, @NonNull TextView txtTabularForm,
      @NonNull TextView txtTagRank, @NonNull TextView txtTagScore,
      @NonNull TextView txtTagTimeTaken, @NonNull TextView txtTimeTakenVal,
      @NonNull TextView txtTotalMark, @NonNull TextView txtUnattemptedCount,
      @NonNull TextView txtViewSolution, @NonNull TextView txtWhatsapp,
      @NonNull TextView txtWrongCount) {
    // Plain assignments with no checks, because bind has already rejected null views and the cast
    // of the root has already succeeded.
    this.rootView = rootView;
    this.compareLinLayout = compareLinLayout;
    this.constraintLayout1 = constraintLayout1;
    this.dropDown1 = dropDown1;
    this.hdrSelSection = hdrSelSection;
    this.imgSecTimeTake = imgSecTimeTake;
    this.imgSecUnattempted = imgSecUnattempted;
    this.imgSecWrong = imgSecWrong;
    this.imgSectionCorect = imgSectionCorect;
    this.overallDataLayput = overallDataLayput;
    this.percentageContr = percentageContr;
    this.performanceLinLayout = performanceLinLayout;
    this.recyclerPieChart = recyclerPieChart;
    this.relativeLayout12 = relativeLayout12;
    this.relativeLayout13 = relativeLayout13;
    this.resDtlContr = resDtlContr;
    this.resultDtlContr = resultDtlContr;
    this.resultText = resultText;
    this.rlShareContr = rlShareContr;
    this.rlTimeTakenContr = rlTimeTakenContr;
    this.rootLayoutToolbar = rootLayoutToolbar;
    this.secTabularContr = secTabularContr;
    this.sectionSelSpinner = sectionSelSpinner;
    this.shareImage = shareImage;
    this.txtCutOffScore = txtCutOffScore;
    this.txtFb = txtFb;
    this.txtGraphicalForm = txtGraphicalForm;
    this.txtHdrSection = txtHdrSection;
    this.txtLblScore = txtLblScore;
    this.txtLeaderBoard = txtLeaderBoard;
    this.txtMarkObtained = txtMarkObtained;
    this.txtOopsDataNotFound = txtOopsDataNotFound;
    this.txtOverAllRank = txtOverAllRank;
    this.txtPercentage = txtPercentage;
    this.txtPercentageSymbol = txtPercentageSymbol;
    this.txtPercentileVal = txtPercentileVal;
    this.txtQuesCount = txtQuesCount;
    this.txtRankObtained = txtRankObtained;
    this.txtSecCorrect = txtSecCorrect;
    this.txtSecCorrectCount = txtSecCorrectCount;
    this.txtSecTimeTaken = txtSecTimeTaken;
    this.txtSecTimeTakenVal = txtSecTimeTakenVal;
    this.txtSecUnAttempted = txtSecUnAttempted;
    this.txtSecUnattemptedVal = txtSecUnattemptedVal;
    this.txtSecWrong = txtSecWrong;
    this.txtSecWrongVal = txtSecWrongVal;
    this.txtSectionObtained = txtSectionObtained;
    this.txtSectionTotalMark = txtSectionTotalMark;
    this.txtShareTag = txtShareTag;
    this.txtTabularForm = txtTabularForm;
    this.txtTagRank = txtTagRank;
    this.txtTagScore = txtTagScore;
    this.txtTagTimeTaken = txtTagTimeTaken;
    this.txtTimeTakenVal = txtTimeTakenVal;
    this.txtTotalMark = txtTotalMark;
    this.txtUnattemptedCount = txtUnattemptedCount;
    this.txtViewSolution = txtViewSolution;
    this.txtWhatsapp = txtWhatsapp;
    this.txtWrongCount = txtWrongCount;
  }

  /**
   * Returns the same view that was handed to bind. When the instance came from inflate, this is
   * the root inflated from lo_mock_result.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attach, so the root gets no layout params from any parent. The
   * caller has to add it to a container or set it as content.
   */
  @NonNull
  public static LoMockResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attachToParent false, which lets the inflater build
   * layout params from the parent without adding the view. The view is then added by hand if
   * requested. When attachToParent is true, parent must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static LoMockResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view here with attachToRoot true would make inflate return the parent instead of
    // the inflated root. bind would then search from the wrong view and try to cast the parent to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.lo_mock_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the returned object refers to the views now inside the
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, so the ids may sit at any depth
   * under rootView. The views are resolved in the same order the fields are declared, and the
   * first null one ends the search.
   */
  @NonNull
  public static LoMockResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets any null check jump straight to the error code after it, skipping the
    // constructor call. It takes the place of one throw per view.
    missingId: {
      // The id is assigned before each lookup. When a break happens, id still holds the id that
      // failed, and the error message is built from it.
      id = R.id.compareLinLayout;
      View compareLinLayout = rootView.findViewById(id);
      if (compareLinLayout == null) {
        break missingId;
      }
      // The child binding is created as soon as its view is found, before the next lookup. If a
      // later view is missing, the exception is still thrown and this nested object is simply
      // discarded.
      LoMockCompareBinding binding_compareLinLayout = LoMockCompareBinding.bind(compareLinLayout);

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = rootView.findViewById(id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.drop_down_1;
      ImageView dropDown1 = rootView.findViewById(id);
      if (dropDown1 == null) {
        break missingId;
      }

      id = R.id.hdr_sel_section;
      TextView hdrSelSection = rootView.findViewById(id);
      if (hdrSelSection == null) {
        break missingId;
      }

      id = R.id.img_sec_time_take;
      ImageView imgSecTimeTake = rootView.findViewById(id);
      if (imgSecTimeTake == null) {
        break missingId;
      }

      id = R.id.img_sec_unattempted;
      ImageView imgSecUnattempted = rootView.findViewById(id);
      if (imgSecUnattempted == null) {
        break missingId;
      }

      id = R.id.img_sec_wrong;
      ImageView imgSecWrong = rootView.findViewById(id);
      if (imgSecWrong == null) {
        break missingId;
      }

      id = R.id.img_section_corect;
      ImageView imgSectionCorect = rootView.findViewById(id);
      if (imgSectionCorect == null) {
        break missingId;
      }

      // Like every lookup here, this relies on the declared local type matching the view's real
      // class. findViewById is generic, so a mismatch fails with a ClassCastException at this
      // assignment, not with the missing-view message.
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

      // The local is a plain View because it is only used to build LoMockPerformanceBinding. The
      // typed field stores that binding, not this view.
      id = R.id.performanceLinLayout;
      View performanceLinLayout = rootView.findViewById(id);
      if (performanceLinLayout == null) {
        break missingId;
      }
      // Until this nested binding is built, the views under performanceLinLayout have no typed
      // references at all. Later lookups in this method do not depend on it.
      LoMockPerformanceBinding binding_performanceLinLayout = LoMockPerformanceBinding.bind(performanceLinLayout);

      id = R.id.recycler_pieChart;
      RecyclerView recyclerPieChart = rootView.findViewById(id);
      if (recyclerPieChart == null) {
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

      id = R.id.res_dtl_contr;
      LinearLayout resDtlContr = rootView.findViewById(id);
      if (resDtlContr == null) {
        break missingId;
      }

      id = R.id.result_dtl_contr;
      NestedScrollView resultDtlContr = rootView.findViewById(id);
      if (resultDtlContr == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.rl_share_contr;
      ConstraintLayout rlShareContr = rootView.findViewById(id);
      if (rlShareContr == null) {
        break missingId;
      }

      id = R.id.rl_time_taken_contr;
      RelativeLayout rlTimeTakenContr = rootView.findViewById(id);
      if (rlTimeTakenContr == null) {
        break missingId;
      }

      // This lookup and the ToolBar1Binding built from it follow the same steps as the two earlier
      // nested bindings.
      id = R.id.root_layout_toolbar;
      View rootLayoutToolbar = rootView.findViewById(id);
      if (rootLayoutToolbar == null) {
        break missingId;
      }
      ToolBar1Binding binding_rootLayoutToolbar = ToolBar1Binding.bind(rootLayoutToolbar);

      id = R.id.sec_tabular_contr;
      ConstraintLayout secTabularContr = rootView.findViewById(id);
      if (secTabularContr == null) {
        break missingId;
      }

      id = R.id.section_sel_spinner;
      Spinner sectionSelSpinner = rootView.findViewById(id);
      if (sectionSelSpinner == null) {
        break missingId;
      }

      // If an id occurs more than once under the root, findViewById returns the first match it
      // reaches while traversing the tree. Each field therefore refers to just one view, even if
      // the layout repeats an id.
      id = R.id.share_image;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.txt_cut_off_score;
      TextView txtCutOffScore = rootView.findViewById(id);
      if (txtCutOffScore == null) {
        break missingId;
      }

      id = R.id.txt_fb;
      TextView txtFb = rootView.findViewById(id);
      if (txtFb == null) {
        break missingId;
      }

      id = R.id.txt_graphical_form;
      TextView txtGraphicalForm = rootView.findViewById(id);
      if (txtGraphicalForm == null) {
        break missingId;
      }

      id = R.id.txt_hdr_section;
      TextView txtHdrSection = rootView.findViewById(id);
      if (txtHdrSection == null) {
        break missingId;
      }

      id = R.id.txt_lbl_score;
      TextView txtLblScore = rootView.findViewById(id);
      if (txtLblScore == null) {
        break missingId;
      }

      id = R.id.txt_leader_board;
      TextView txtLeaderBoard = rootView.findViewById(id);
      if (txtLeaderBoard == null) {
        break missingId;
      }

      id = R.id.txt_mark_obtained;
      TextView txtMarkObtained = rootView.findViewById(id);
      if (txtMarkObtained == null) {
        break missingId;
      }

      // Every id in the layout listed here is mandatory. To make a view optional, drop its null
      // check and mark the field and constructor parameter @Nullable, or the constructor's
      // non-null contract no longer holds.
      id = R.id.txt_oops_data_not_found;
      TextView txtOopsDataNotFound = rootView.findViewById(id);
      if (txtOopsDataNotFound == null) {
        break missingId;
      }

      id = R.id.txt_over_all_rank;
      TextView txtOverAllRank = rootView.findViewById(id);
      if (txtOverAllRank == null) {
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

      id = R.id.txt_percentile_val;
      TextView txtPercentileVal = rootView.findViewById(id);
      if (txtPercentileVal == null) {
        break missingId;
      }

      id = R.id.txt_ques_count;
      TextView txtQuesCount = rootView.findViewById(id);
      if (txtQuesCount == null) {
        break missingId;
      }

      id = R.id.txt_rank_obtained;
      TextView txtRankObtained = rootView.findViewById(id);
      if (txtRankObtained == null) {
        break missingId;
      }

      id = R.id.txt_sec_correct;
      TextView txtSecCorrect = rootView.findViewById(id);
      if (txtSecCorrect == null) {
        break missingId;
      }

      id = R.id.txt_sec_correct_count;
      TextView txtSecCorrectCount = rootView.findViewById(id);
      if (txtSecCorrectCount == null) {
        break missingId;
      }

      id = R.id.txt_sec_time_taken;
      TextView txtSecTimeTaken = rootView.findViewById(id);
      if (txtSecTimeTaken == null) {
        break missingId;
      }

      id = R.id.txt_sec_time_taken_val;
      TextView txtSecTimeTakenVal = rootView.findViewById(id);
      if (txtSecTimeTakenVal == null) {
        break missingId;
      }

      id = R.id.txt_sec_un_attempted;
      TextView txtSecUnAttempted = rootView.findViewById(id);
      if (txtSecUnAttempted == null) {
        break missingId;
      }

      id = R.id.txt_sec_unattempted_val;
      TextView txtSecUnattemptedVal = rootView.findViewById(id);
      if (txtSecUnattemptedVal == null) {
        break missingId;
      }

      id = R.id.txt_sec_wrong;
      TextView txtSecWrong = rootView.findViewById(id);
      if (txtSecWrong == null) {
        break missingId;
      }

      id = R.id.txt_sec_wrong_val;
      TextView txtSecWrongVal = rootView.findViewById(id);
      if (txtSecWrongVal == null) {
        break missingId;
      }

      id = R.id.txt_section_obtained;
      TextView txtSectionObtained = rootView.findViewById(id);
      if (txtSectionObtained == null) {
        break missingId;
      }

      id = R.id.txt_section_total_mark;
      TextView txtSectionTotalMark = rootView.findViewById(id);
      if (txtSectionTotalMark == null) {
        break missingId;
      }

      id = R.id.txt_share_tag;
      TextView txtShareTag = rootView.findViewById(id);
      if (txtShareTag == null) {
        break missingId;
      }

      id = R.id.txt_tabular_form;
      TextView txtTabularForm = rootView.findViewById(id);
      if (txtTabularForm == null) {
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

      id = R.id.txt_time_taken_val;
      TextView txtTimeTakenVal = rootView.findViewById(id);
      if (txtTimeTakenVal == null) {
        break missingId;
      }

      id = R.id.txt_total_mark;
      TextView txtTotalMark = rootView.findViewById(id);
      if (txtTotalMark == null) {
        break missingId;
      }

      id = R.id.txt_unattempted_count;
      TextView txtUnattemptedCount = rootView.findViewById(id);
      if (txtUnattemptedCount == null) {
        break missingId;
      }

      id = R.id.txt_view_solution;
      TextView txtViewSolution = rootView.findViewById(id);
      if (txtViewSolution == null) {
        break missingId;
      }

      id = R.id.txt_whatsapp;
      TextView txtWhatsapp = rootView.findViewById(id);
      if (txtWhatsapp == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all the listed ids were found, so none of the
      // constructor arguments is null.
      id = R.id.txt_wrong_count;
      TextView txtWrongCount = rootView.findViewById(id);
      if (txtWrongCount == null) {
        break missingId;
      }

      // The cast assumes the root of lo_mock_result is a ConstraintLayout. If bind is given any
      // other kind of view, this throws a ClassCastException, even though every id was found.
      return new LoMockResultBinding((ConstraintLayout) rootView, binding_compareLinLayout,
          constraintLayout1, dropDown1, hdrSelSection, imgSecTimeTake, imgSecUnattempted,
          imgSecWrong, imgSectionCorect, overallDataLayput, percentageContr,
          binding_performanceLinLayout, recyclerPieChart, relativeLayout12, relativeLayout13,
          resDtlContr, resultDtlContr, resultText, rlShareContr, rlTimeTakenContr,
          binding_rootLayoutToolbar, secTabularContr, sectionSelSpinner, shareImage,
          txtCutOffScore, txtFb, txtGraphicalForm, txtHdrSection, txtLblScore, txtLeaderBoard,
          txtMarkObtained, txtOopsDataNotFound, txtOverAllRank, txtPercentage,
          txtPercentageSymbol, txtPercentileVal, txtQuesCount, txtRankObtained, txtSecCorrect,
          txtSecCorrectCount, txtSecTimeTaken, txtSecTimeTakenVal, txtSecUnAttempted,
          txtSecUnattemptedVal, txtSecWrong, txtSecWrongVal, txtSectionObtained,
          txtSectionTotalMark, txtShareTag, txtTabularForm, txtTagRank, txtTagScore,
          txtTagTimeTaken, txtTimeTakenVal, txtTotalMark, txtUnattemptedCount, txtViewSolution,
          txtWhatsapp, txtWrongCount);
    }
    // Reached only through a break, with id holding the id that failed. getResourceName gives a
    // string of the form package:type/entry. For example, if txt_fb were missing, the name would
    // end in id/txt_fb. That is clearer than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of a custom type, so callers that catch it see the
    // same exception a null view would cause. The message names only the first missing id, because
    // the search stopped there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
