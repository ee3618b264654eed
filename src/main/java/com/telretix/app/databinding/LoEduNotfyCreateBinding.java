/*
 * Gives typed, final references to the 28 views of the lo_edu_notfy_create layout, including text
 * inputs, plain Spinners, two SearchableSpinners from a third-party library, a check box, images
 * and many labels. Each inflate overload inflates that layout and hands its root to bind. bind
 * looks the ids up in alphabetical order of field name and throws on the first one missing, naming
 * it; otherwise it passes every view to the private constructor. The class stores references only
 * and wires no listeners, adapters or text watchers, so all behaviour between these views belongs
 * to the code holding the binding.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class LoEduNotfyCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is a different object from imgUploadContr, though
   * both are typed ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The dry-run check box, its container, its phone field and its label are bound separately;
   * nothing here ties the check box state to the others.
   */
  @NonNull
  public final CheckBox chkDryRun;

  @NonNull
  public final LinearLayout dryRunContr;

  @NonNull
  public final EditText editDryRunPhone;

  @NonNull
  public final EditText editNfyDesc;

  @NonNull
  public final EditText editNfyTitle;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ConstraintLayout imgUploadContr;

  @NonNull
  public final ImageView imgUploadedTick;

  @NonNull
  public final LinearLayout selLessonAssignContr;

  @NonNull
  public final LinearLayout selTypeNameContr;

  @NonNull
  public final Spinner spinnerAction;

  /**
   * Typed as SearchableSpinner rather than Spinner, so callers can use that class's own API; the
   * same holds for spinnerTypeName.
   */
  @NonNull
  public final SearchableSpinner spinnerLesAssignName;

  @NonNull
  public final Spinner spinnerScheduleType;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final SearchableSpinner spinnerTypeName;

  @NonNull
  public final TextView txtCommonRowItem;

  /**
   * Only a reference: nothing in this class updates it as editNfyDesc changes, so any counting
   * must be attached by the caller.
   */
  @NonNull
  public final TextView txtDescriptionCount;

  @NonNull
  public final TextView txtLblAddCoverImg;

  @NonNull
  public final TextView txtLblDryRunPhone;

  @NonNull
  public final TextView txtLblFinish;

  @NonNull
  public final TextView txtLblImgRestrictDimen;

  @NonNull
  public final TextView txtLblPreview;

  @NonNull
  public final TextView txtLblScheduleType;

  @NonNull
  public final TextView txtLblSelLesson;

  @NonNull
  public final TextView txtLblSelType;

  @NonNull
  public final TextView txtLblSelTypeName;

  @NonNull
  public final TextView txtLblUploadCoverImage;

  @NonNull
  public final TextView txtLblUploadedFileName;

  private LoEduNotfyCreateBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox chkDryRun,
      @NonNull LinearLayout dryRunContr, @NonNull EditText editDryRunPhone,
      @NonNull EditText editNfyDesc, @NonNull EditText editNfyTitle, @NonNull ImageView imgPreview,
      @NonNull ConstraintLayout imgUploadContr, @NonNull ImageView imgUploadedTick,
      @NonNull LinearLayout selLessonAssignContr, @NonNull LinearLayout selTypeNameContr,
      @NonNull Spinner spinnerAction, @NonNull SearchableSpinner spinnerLesAssignName,
      @NonNull Spinner spinnerScheduleType, @NonNull Spinner spinnerType,
      @NonNull SearchableSpinner spinnerTypeName, @NonNull TextView txtCommonRowItem,
      @NonNull TextView txtDescriptionCount, @NonNull TextView txtLblAddCoverImg,
      @NonNull TextView txtLblDryRunPhone, @NonNull TextView txtLblFinish,
      @NonNull TextView txtLblImgRestrictDimen, @NonNull TextView txtLblPreview,
      @NonNull TextView txtLblScheduleType, @NonNull TextView txtLblSelLesson,
      @NonNull TextView txtLblSelType, @NonNull TextView txtLblSelTypeName,
      @NonNull TextView txtLblUploadCoverImage, @NonNull TextView txtLblUploadedFileName) {
    this.rootView = rootView;
    this.chkDryRun = chkDryRun;
    this.dryRunContr = dryRunContr;
    this.editDryRunPhone = editDryRunPhone;
    this.editNfyDesc = editNfyDesc;
    this.editNfyTitle = editNfyTitle;
    this.imgPreview = imgPreview;
    this.imgUploadContr = imgUploadContr;
    this.imgUploadedTick = imgUploadedTick;
    this.selLessonAssignContr = selLessonAssignContr;
    this.selTypeNameContr = selTypeNameContr;
    this.spinnerAction = spinnerAction;
    this.spinnerLesAssignName = spinnerLesAssignName;
    this.spinnerScheduleType = spinnerScheduleType;
    this.spinnerType = spinnerType;
    this.spinnerTypeName = spinnerTypeName;
    this.txtCommonRowItem = txtCommonRowItem;
    this.txtDescriptionCount = txtDescriptionCount;
    this.txtLblAddCoverImg = txtLblAddCoverImg;
    this.txtLblDryRunPhone = txtLblDryRunPhone;
    this.txtLblFinish = txtLblFinish;
    this.txtLblImgRestrictDimen = txtLblImgRestrictDimen;
    this.txtLblPreview = txtLblPreview;
    this.txtLblScheduleType = txtLblScheduleType;
    this.txtLblSelLesson = txtLblSelLesson;
    this.txtLblSelType = txtLblSelType;
    this.txtLblSelTypeName = txtLblSelTypeName;
    this.txtLblUploadCoverImage = txtLblUploadCoverImage;
    this.txtLblUploadedFileName = txtLblUploadedFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoEduNotfyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_ attributes get no
    // LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoEduNotfyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root, but attaching is
    // left to the step below so that it happens at most once.
    View root = inflater.inflate(R.layout.lo_edu_notfy_create, parent, false);
    // attachToParent true with a null parent fails at addView, so that combination needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoEduNotfyCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from any check skips the constructor call and leaves id at the failing lookup; of
    // the 28 lookups, only the first absent one in this order is ever reported.
    missingId: {
      id = R.id.chk_dry_run;
      CheckBox chkDryRun = rootView.findViewById(id);
      if (chkDryRun == null) {
        break missingId;
      }

      id = R.id.dry_run_contr;
      LinearLayout dryRunContr = rootView.findViewById(id);
      if (dryRunContr == null) {
        break missingId;
      }

      id = R.id.edit_dry_run_phone;
      EditText editDryRunPhone = rootView.findViewById(id);
      if (editDryRunPhone == null) {
        break missingId;
      }

      id = R.id.edit_nfy_desc;
      EditText editNfyDesc = rootView.findViewById(id);
      if (editNfyDesc == null) {
        break missingId;
      }

      id = R.id.edit_nfy_title;
      EditText editNfyTitle = rootView.findViewById(id);
      if (editNfyTitle == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = rootView.findViewById(id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_upload_contr;
      ConstraintLayout imgUploadContr = rootView.findViewById(id);
      if (imgUploadContr == null) {
        break missingId;
      }

      id = R.id.img_uploaded_tick;
      ImageView imgUploadedTick = rootView.findViewById(id);
      if (imgUploadedTick == null) {
        break missingId;
      }

      id = R.id.sel_lesson_assign_contr;
      LinearLayout selLessonAssignContr = rootView.findViewById(id);
      if (selLessonAssignContr == null) {
        break missingId;
      }

      id = R.id.sel_type_name_contr;
      LinearLayout selTypeNameContr = rootView.findViewById(id);
      if (selTypeNameContr == null) {
        break missingId;
      }

      id = R.id.spinner_action;
      Spinner spinnerAction = rootView.findViewById(id);
      if (spinnerAction == null) {
        break missingId;
      }

      id = R.id.spinner_les_assign_name;
      // findViewById's result is cast to the declared type on assignment, so a view at this id
      // that is not a SearchableSpinner throws ClassCastException rather than the missing-view
      // error.
      SearchableSpinner spinnerLesAssignName = rootView.findViewById(id);
      if (spinnerLesAssignName == null) {
        break missingId;
      }

      id = R.id.spinner_schedule_type;
      Spinner spinnerScheduleType = rootView.findViewById(id);
      if (spinnerScheduleType == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = rootView.findViewById(id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.spinner_type_name;
      // The same type rule as for spinnerLesAssignName applies: a plain Spinner at
      // spinner_type_name would fail the cast, not the null check.
      SearchableSpinner spinnerTypeName = rootView.findViewById(id);
      if (spinnerTypeName == null) {
        break missingId;
      }

      id = R.id.txt_common_row_item;
      TextView txtCommonRowItem = rootView.findViewById(id);
      if (txtCommonRowItem == null) {
        break missingId;
      }

      id = R.id.txt_description_count;
      TextView txtDescriptionCount = rootView.findViewById(id);
      if (txtDescriptionCount == null) {
        break missingId;
      }

      id = R.id.txt_lbl_add_cover_img;
      TextView txtLblAddCoverImg = rootView.findViewById(id);
      if (txtLblAddCoverImg == null) {
        break missingId;
      }

      id = R.id.txt_lbl_dry_run_phone;
      TextView txtLblDryRunPhone = rootView.findViewById(id);
      if (txtLblDryRunPhone == null) {
        break missingId;
      }

      id = R.id.txt_lbl_finish;
      TextView txtLblFinish = rootView.findViewById(id);
      if (txtLblFinish == null) {
        break missingId;
      }

      id = R.id.txt_lbl_img_restrict_dimen;
      TextView txtLblImgRestrictDimen = rootView.findViewById(id);
      if (txtLblImgRestrictDimen == null) {
        break missingId;
      }

      id = R.id.txt_lbl_preview;
      TextView txtLblPreview = rootView.findViewById(id);
      if (txtLblPreview == null) {
        break missingId;
      }

      id = R.id.txt_lbl_schedule_type;
      TextView txtLblScheduleType = rootView.findViewById(id);
      if (txtLblScheduleType == null) {
        break missingId;
      }

      id = R.id.txt_lbl_sel_lesson;
      TextView txtLblSelLesson = rootView.findViewById(id);
      if (txtLblSelLesson == null) {
        break missingId;
      }

      id = R.id.txt_lbl_sel_type;
      TextView txtLblSelType = rootView.findViewById(id);
      if (txtLblSelType == null) {
        break missingId;
      }

      id = R.id.txt_lbl_sel_type_name;
      TextView txtLblSelTypeName = rootView.findViewById(id);
      if (txtLblSelTypeName == null) {
        break missingId;
      }

      id = R.id.txt_lbl_upload_cover_image;
      TextView txtLblUploadCoverImage = rootView.findViewById(id);
      if (txtLblUploadCoverImage == null) {
        break missingId;
      }

      id = R.id.txt_lbl_uploaded_file_name;
      TextView txtLblUploadedFileName = rootView.findViewById(id);
      if (txtLblUploadedFileName == null) {
        break missingId;
      }

      // Every view is passed in field order; the root cast assumes a ConstraintLayout and runs
      // only after all lookups pass, so a missing id is reported before a wrong root type.
      return new LoEduNotfyCreateBinding((ConstraintLayout) rootView, chkDryRun, dryRunContr,
          editDryRunPhone, editNfyDesc, editNfyTitle, imgPreview, imgUploadContr, imgUploadedTick,
          selLessonAssignContr, selTypeNameContr, spinnerAction, spinnerLesAssignName,
          spinnerScheduleType, spinnerType, spinnerTypeName, txtCommonRowItem, txtDescriptionCount,
          txtLblAddCoverImg, txtLblDryRunPhone, txtLblFinish, txtLblImgRestrictDimen,
          txtLblPreview, txtLblScheduleType, txtLblSelLesson, txtLblSelType, txtLblSelTypeName,
          txtLblUploadCoverImage, txtLblUploadedFileName);
    }
    // Reached only via a break; getResourceName turns the id into its package:type/entry form, so
    // a missing edit_nfy_title is reported with the entry edit_nfy_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means no caller ever holds a binding with some of
    // its 28 views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
