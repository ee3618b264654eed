/*
 * Binds the create_group_dialog layout and exposes its two text inputs, three spinners, image
 * preview, two buttons, text views, six containers and two guidelines as 23 final fields, so a
 * dialog can read input and wire actions without further lookups. Both inflate overloads inflate
 * without attaching and pass the root to bind. bind resolves all 23 IDs in field-name order and
 * builds the binding only if every one is found. The first absent ID ends binding with a
 * NullPointerException carrying its resource name, and a root that is not a LinearLayout fails the
 * cast.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * an instance exists.
 */
public final class CreateGroupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final Button done;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  /**
   * The two Guideline fields are required by bind like every other view, so removing either one
   * from the layout breaks binding.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView image;

  @NonNull
  public final TextView imageBtn;

  @NonNull
  public final LinearLayout imageContainer;

  /**
   * previewImage is the only ImageView here; image and imageBtn are typed as TextView.
   */
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final LinearLayout subCategoryContainer;

  @NonNull
  public final Spinner subCategorySpinner;

  @NonNull
  public final TextView subCategoryTitle;

  @NonNull
  public final LinearLayout subjectContainer;

  @NonNull
  public final Spinner subjectSpinner;

  @NonNull
  public final TextView subjectTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final Spinner typeSpinner;

  /**
   * Parameter order is the field-name order in which bind passes its arguments; reordering
   * parameters of the same type, such as the three Spinners, would still compile but wire the
   * wrong views.
   */
  private CreateGroupDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextView description, @NonNull LinearLayout descriptionContainer,
      @NonNull Button done, @NonNull EditText etDescription, @NonNull EditText etTitle,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull TextView image,
      @NonNull TextView imageBtn, @NonNull LinearLayout imageContainer,
      @NonNull ImageView previewImage, @NonNull LinearLayout subCategoryContainer,
      @NonNull Spinner subCategorySpinner, @NonNull TextView subCategoryTitle,
      @NonNull LinearLayout subjectContainer, @NonNull Spinner subjectSpinner,
      @NonNull TextView subjectTitle, @NonNull TextView title, @NonNull LinearLayout titleContainer,
      @NonNull TextView type, @NonNull LinearLayout typeContainer, @NonNull Spinner typeSpinner) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.done = done;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.image = image;
    this.imageBtn = imageBtn;
    this.imageContainer = imageContainer;
    this.previewImage = previewImage;
    this.subCategoryContainer = subCategoryContainer;
    this.subCategorySpinner = subCategorySpinner;
    this.subCategoryTitle = subCategoryTitle;
    this.subjectContainer = subjectContainer;
    this.subjectSpinner = subjectSpinner;
    this.subjectTitle = subjectTitle;
    this.title = title;
    this.titleContainer = titleContainer;
    this.type = type;
    this.typeContainer = typeContainer;
    this.typeSpinner = typeSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ size attributes are not turned into layout params until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the dialog's own root; with true it would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.create_group_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateGroupDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // The lookups follow the field names alphabetically, so with both done and type absent the
      // message names done, and type is never looked up.
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_container;
      LinearLayout descriptionContainer = rootView.findViewById(id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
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

      id = R.id.image;
      TextView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_btn;
      TextView imageBtn = rootView.findViewById(id);
      if (imageBtn == null) {
        break missingId;
      }

      id = R.id.image_container;
      LinearLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.sub_category_container;
      LinearLayout subCategoryContainer = rootView.findViewById(id);
      if (subCategoryContainer == null) {
        break missingId;
      }

      // Each lookup searches rootView and its descendants, so an ID reused deeper in the tree
      // returns whichever match the traversal reaches first.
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

      id = R.id.subject_container;
      LinearLayout subjectContainer = rootView.findViewById(id);
      if (subjectContainer == null) {
        break missingId;
      }

      id = R.id.subject_spinner;
      Spinner subjectSpinner = rootView.findViewById(id);
      if (subjectSpinner == null) {
        break missingId;
      }

      id = R.id.subject_title;
      TextView subjectTitle = rootView.findViewById(id);
      if (subjectTitle == null) {
        break missingId;
      }

      // This title is a TextView, while the editable input is etTitle, looked up earlier under
      // et_title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_container;
      LinearLayout typeContainer = rootView.findViewById(id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.type_spinner;
      Spinner typeSpinner = rootView.findViewById(id);
      if (typeSpinner == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast requires the layout's top view to be
      // a LinearLayout.
      return new CreateGroupDialogBinding((LinearLayout) rootView, cancel, description,
          descriptionContainer, done, etDescription, etTitle, guideline2, guideline3, image,
          imageBtn, imageContainer, previewImage, subCategoryContainer, subCategorySpinner,
          subCategoryTitle, subjectContainer, subjectSpinner, subjectTitle, title, titleContainer,
          type, typeContainer, typeSpinner);
    }
    // id still holds the value set just before the failing lookup; for example, if only
    // type_spinner is missing, the message ends in com.telretix.app:id/type_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
