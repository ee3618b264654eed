/*
 * Binds the widgets of the create_update_course_filter_dialog layout to typed final fields for
 * direct access. inflate builds the tree from that layout and delegates to bind. bind looks up
 * each id under the root, aborts on the first one that is absent, and otherwise passes every found
 * view to the private constructor. As a result, a live instance guarantees that each public field
 * refers to a view inside the tree returned by getRoot.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class CreateUpdateCourseFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final so callers read widgets directly; these fields are never null, because bind
   * refuses to construct the binding if any lookup returned null.
   */
  @NonNull
  public final ImageView CourseImagePreview;

  @NonNull
  public final TextView CourseImageText;

  @NonNull
  public final TextView CourseImageTitle;

  @NonNull
  public final LinearLayout ValidityContainer;

  @NonNull
  public final Spinner ValiditySpinner;

  @NonNull
  public final TextView ValidityTitle;

  @NonNull
  public final LinearLayout batchNameContainer;

  @NonNull
  public final EditText batchText;

  @NonNull
  public final TextView batchTitle;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final LinearLayout courseImageContainer;

  @NonNull
  public final Button done;

  @NonNull
  public final CheckBox enableOnWeb;

  @NonNull
  public final LinearLayout enableWebContainer;

  /**
   * Guideline views draw nothing and only serve as anchors for constraints, yet bind treats a
   * missing one as fatal like any other view.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout progressiveCourseContainer;

  @NonNull
  public final Spinner progressiveCourseSpinner;

  @NonNull
  public final TextView progressiveCourseTitle;

  @NonNull
  public final LinearLayout subCategoryContainer;

  @NonNull
  public final Spinner subCategorySpinner;

  @NonNull
  public final TextView subCategoryTitle;

  @NonNull
  public final LinearLayout videoTypeContainer;

  @NonNull
  public final Spinner videoTypeSpinner;

  @NonNull
  public final TextView videoTypeTitle;

  /**
   * Only bind calls this, after checking every view; it performs no lookups of its own.
   */
  private CreateUpdateCourseFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView CourseImagePreview, @NonNull TextView CourseImageText,
      @NonNull TextView CourseImageTitle, @NonNull LinearLayout ValidityContainer,
      @NonNull Spinner ValiditySpinner, @NonNull TextView ValidityTitle,
      @NonNull LinearLayout batchNameContainer, @NonNull EditText batchText,
      @NonNull TextView batchTitle, @NonNull Button cancel, @NonNull LinearLayout categoryContainer,
      @NonNull Spinner categorySpinner, @NonNull TextView categoryTitle,
      @NonNull LinearLayout courseImageContainer, @NonNull Button done,
      @NonNull CheckBox enableOnWeb, @NonNull LinearLayout enableWebContainer,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull LinearLayout progressiveCourseContainer, @NonNull Spinner progressiveCourseSpinner,
      @NonNull TextView progressiveCourseTitle, @NonNull LinearLayout subCategoryContainer,
      @NonNull Spinner subCategorySpinner, @NonNull TextView subCategoryTitle,
      @NonNull LinearLayout videoTypeContainer, @NonNull Spinner videoTypeSpinner,
      @NonNull TextView videoTypeTitle) {
    // Assignments mirror the parameter list. Swapping two parameters of the same type, such as
    // categorySpinner and subCategorySpinner, in the call from bind would still compile but would
    // bind the wrong widgets.
    this.rootView = rootView;
    this.CourseImagePreview = CourseImagePreview;
    this.CourseImageText = CourseImageText;
    this.CourseImageTitle = CourseImageTitle;
    this.ValidityContainer = ValidityContainer;
    this.ValiditySpinner = ValiditySpinner;
    this.ValidityTitle = ValidityTitle;
    this.batchNameContainer = batchNameContainer;
    this.batchText = batchText;
    this.batchTitle = batchTitle;
    this.cancel = cancel;
    this.categoryContainer = categoryContainer;
    this.categorySpinner = categorySpinner;
    this.categoryTitle = categoryTitle;
    this.courseImageContainer = courseImageContainer;
    this.done = done;
    this.enableOnWeb = enableOnWeb;
    this.enableWebContainer = enableWebContainer;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.progressiveCourseContainer = progressiveCourseContainer;
    this.progressiveCourseSpinner = progressiveCourseSpinner;
    this.progressiveCourseTitle = progressiveCourseTitle;
    this.subCategoryContainer = subCategoryContainer;
    this.subCategorySpinner = subCategorySpinner;
    this.subCategoryTitle = subCategoryTitle;
    this.videoTypeContainer = videoTypeContainer;
    this.videoTypeSpinner = videoTypeSpinner;
    this.videoTypeTitle = videoTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, declared with a narrower type than the
    // View in the interface so callers need no cast.
    return rootView;
  }

  @NonNull
  public static CreateUpdateCourseFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateUpdateCourseFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Attaching is done separately below, so
    // inflate returns the layout root and not the parent, and bind always receives the dialog's
    // own LinearLayout.
    View root = inflater.inflate(R.layout.create_update_course_filter_dialog, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so required ids may sit at any depth
   * inside this tree.
   */
  @NonNull
  public static CreateUpdateCourseFilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids that start with an uppercase letter are checked first, since the lookups follow ASCII
      // name order; a layout missing both Validity_title and batch_text reports Validity_title.
      id = R.id.Course_image_preview;
      // The result of findViewById is cast to the declared type on assignment, so a different
      // widget class under this id throws ClassCastException here instead of producing the
      // missing-view error.
      ImageView CourseImagePreview = rootView.findViewById(id);
      if (CourseImagePreview == null) {
        break missingId;
      }

      id = R.id.Course_image_text;
      TextView CourseImageText = rootView.findViewById(id);
      if (CourseImageText == null) {
        break missingId;
      }

      id = R.id.Course_image_title;
      TextView CourseImageTitle = rootView.findViewById(id);
      if (CourseImageTitle == null) {
        break missingId;
      }

      id = R.id.Validity_container;
      LinearLayout ValidityContainer = rootView.findViewById(id);
      if (ValidityContainer == null) {
        break missingId;
      }

      id = R.id.Validity_spinner;
      Spinner ValiditySpinner = rootView.findViewById(id);
      if (ValiditySpinner == null) {
        break missingId;
      }

      id = R.id.Validity_title;
      TextView ValidityTitle = rootView.findViewById(id);
      if (ValidityTitle == null) {
        break missingId;
      }

      id = R.id.batch_name_container;
      LinearLayout batchNameContainer = rootView.findViewById(id);
      if (batchNameContainer == null) {
        break missingId;
      }

      id = R.id.batch_text;
      EditText batchText = rootView.findViewById(id);
      if (batchText == null) {
        break missingId;
      }

      id = R.id.batch_title;
      TextView batchTitle = rootView.findViewById(id);
      if (batchTitle == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.category_container;
      LinearLayout categoryContainer = rootView.findViewById(id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.category_spinner;
      Spinner categorySpinner = rootView.findViewById(id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.course_image_container;
      LinearLayout courseImageContainer = rootView.findViewById(id);
      if (courseImageContainer == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.enable_on_web;
      CheckBox enableOnWeb = rootView.findViewById(id);
      if (enableOnWeb == null) {
        break missingId;
      }

      id = R.id.enable_web_container;
      LinearLayout enableWebContainer = rootView.findViewById(id);
      if (enableWebContainer == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.progressive_course_container;
      LinearLayout progressiveCourseContainer = rootView.findViewById(id);
      if (progressiveCourseContainer == null) {
        break missingId;
      }

      id = R.id.progressive_course_spinner;
      Spinner progressiveCourseSpinner = rootView.findViewById(id);
      if (progressiveCourseSpinner == null) {
        break missingId;
      }

      id = R.id.progressive_course_title;
      TextView progressiveCourseTitle = rootView.findViewById(id);
      if (progressiveCourseTitle == null) {
        break missingId;
      }

      id = R.id.sub_category_container;
      LinearLayout subCategoryContainer = rootView.findViewById(id);
      if (subCategoryContainer == null) {
        break missingId;
      }

      id = R.id.sub_category_spinner;
      Spinner subCategorySpinner = rootView.findViewById(id);
      if (subCategorySpinner == null) {
        break missingId;
      }

      id = R.id.sub_category_title;
      TextView subCategoryTitle = rootView.findViewById(id);
      if (subCategoryTitle == null) {
        break missingId;
      }

      id = R.id.video_type_container;
      LinearLayout videoTypeContainer = rootView.findViewById(id);
      if (videoTypeContainer == null) {
        break missingId;
      }

      id = R.id.video_type_spinner;
      Spinner videoTypeSpinner = rootView.findViewById(id);
      if (videoTypeSpinner == null) {
        break missingId;
      }

      id = R.id.video_type_title;
      TextView videoTypeTitle = rootView.findViewById(id);
      if (videoTypeTitle == null) {
        break missingId;
      }

      // Runs only when none of the lookups broke out; a root that is not a LinearLayout fails at
      // this cast.
      return new CreateUpdateCourseFilterDialogBinding((LinearLayout) rootView, CourseImagePreview,
          CourseImageText, CourseImageTitle, ValidityContainer, ValiditySpinner, ValidityTitle,
          batchNameContainer, batchText, batchTitle, cancel, categoryContainer, categorySpinner,
          categoryTitle, courseImageContainer, done, enableOnWeb, enableWebContainer, guideline2,
          guideline3, progressiveCourseContainer, progressiveCourseSpinner, progressiveCourseTitle,
          subCategoryContainer, subCategorySpinner, subCategoryTitle, videoTypeContainer,
          videoTypeSpinner, videoTypeTitle);
    }
    // Reached only through a break, so id is the first id whose lookup returned null, and the
    // message shows its full resource name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException at bind time rather than later, when a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
