/*
 * Gives typed access to the sixteen child views of the filter_dialog layout: two Buttons, two
 * Guidelines, and four each of LinearLayout, Spinner and TextView. inflate builds the view tree,
 * optionally adds it to a parent, and passes the root to bind. bind resolves each id in turn,
 * breaks to a single error path on the first absent one, and calls the private constructor only
 * when all are present. Any binding returned therefore has no null field, and its root is a
 * LinearLayout.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view bind found under its matching id and is set once, in the
   * constructor.
   */
  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final Button done;

  /**
   * Guideline is a ConstraintLayout class, but bind finds it by id like any other view anywhere
   * under the root.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout sortByContainer;

  @NonNull
  public final Spinner sortBySpinner;

  @NonNull
  public final TextView sortByTitle;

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

  /**
   * Arguments are positional and several share a type, such as the four Spinners and four
   * TextViews, so swapping two of them in bind's call would still compile and bind the wrong
   * views.
   */
  private FilterDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull LinearLayout categoryContainer, @NonNull Spinner categorySpinner,
      @NonNull TextView categoryTitle, @NonNull Button done, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull LinearLayout sortByContainer,
      @NonNull Spinner sortBySpinner, @NonNull TextView sortByTitle,
      @NonNull LinearLayout subCategoryContainer, @NonNull Spinner subCategorySpinner,
      @NonNull TextView subCategoryTitle, @NonNull LinearLayout subjectContainer,
      @NonNull Spinner subjectSpinner, @NonNull TextView subjectTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.categoryContainer = categoryContainer;
    this.categorySpinner = categorySpinner;
    this.categoryTitle = categoryTitle;
    this.done = done;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.sortByContainer = sortByContainer;
    this.sortBySpinner = sortBySpinner;
    this.sortByTitle = sortByTitle;
    this.subCategoryContainer = subCategoryContainer;
    this.subCategorySpinner = subCategorySpinner;
    this.subCategoryTitle = subCategoryTitle;
    this.subjectContainer = subjectContainer;
    this.subjectSpinner = subjectSpinner;
    this.subjectTitle = subjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place the returned root in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here so the returned view is the layout root, not parent; a non-null
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.filter_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException; the add also
      // runs before bind, so a missing id leaves the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Only a break leaves this block without returning, and id then keeps the id of the failed
    // lookup.
    missingId: {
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

      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      // If guideline2 is missing, the lookups for guideline3 onward are skipped and the error
      // names guideline2.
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

      id = R.id.sort_by_container;
      LinearLayout sortByContainer = rootView.findViewById(id);
      if (sortByContainer == null) {
        break missingId;
      }

      id = R.id.sort_by_spinner;
      Spinner sortBySpinner = rootView.findViewById(id);
      if (sortBySpinner == null) {
        break missingId;
      }

      id = R.id.sort_by_title;
      TextView sortByTitle = rootView.findViewById(id);
      if (sortByTitle == null) {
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

      // The root is cast to LinearLayout only after all sixteen lookups pass; a root of another
      // class fails with ClassCastException instead.
      return new FilterDialogBinding((LinearLayout) rootView, cancel, categoryContainer,
          categorySpinner, categoryTitle, done, guideline2, guideline3, sortByContainer,
          sortBySpinner, sortByTitle, subCategoryContainer, subCategorySpinner, subCategoryTitle,
          subjectContainer, subjectSpinner, subjectTitle);
    }
    // getResourceName turns the int id into its text name for the message, and the
    // NullPointerException thrown next takes the place of any null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
