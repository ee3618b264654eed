/*
 * Holds direct references to the widgets of the create_update_course_class_filter_dialog layout so
 * callers can reach them without repeated lookups. Callers get an instance from inflate, which
 * builds the view tree and passes it to bind, or they call bind themselves on a tree inflated
 * elsewhere. bind resolves every required id under the given root and hands them all to the
 * private constructor, so an instance exists only after every view was found. The fields are
 * final, so a binding keeps pointing at the same views for its whole lifetime.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class CreateUpdateCourseClassFilterDialogBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and reachable only through getRoot, the accessor
   * that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText dateText;

  @NonNull
  public final Button done;

  @NonNull
  public final EditText durationText;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView previewPdf;

  @NonNull
  public final SearchView quizText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText sortByText;

  @NonNull
  public final EditText timeText;

  @NonNull
  public final EditText titleText;

  @NonNull
  public final TextView uploadPdf;

  @NonNull
  public final LinearLayout urlContainer;

  @NonNull
  public final EditText urlText;

  @NonNull
  public final LinearLayout zoomIdContainer;

  @NonNull
  public final EditText zoomIdText;

  @NonNull
  public final LinearLayout zoomPasswordContainer;

  @NonNull
  public final EditText zoomPasswordText;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores the references.
   */
  private CreateUpdateCourseClassFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancel, @NonNull EditText dateText, @NonNull Button done,
      @NonNull EditText durationText, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull TextView previewPdf, @NonNull SearchView quizText, @NonNull RecyclerView recyclerView,
      @NonNull EditText sortByText, @NonNull EditText timeText, @NonNull EditText titleText,
      @NonNull TextView uploadPdf, @NonNull LinearLayout urlContainer, @NonNull EditText urlText,
      @NonNull LinearLayout zoomIdContainer, @NonNull EditText zoomIdText,
      @NonNull LinearLayout zoomPasswordContainer, @NonNull EditText zoomPasswordText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dateText = dateText;
    this.done = done;
    this.durationText = durationText;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.previewPdf = previewPdf;
    this.quizText = quizText;
    this.recyclerView = recyclerView;
    this.sortByText = sortByText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.uploadPdf = uploadPdf;
    this.urlContainer = urlContainer;
    this.urlText = urlText;
    this.zoomIdContainer = zoomIdContainer;
    this.zoomIdText = zoomIdText;
    this.zoomPasswordContainer = zoomPasswordContainer;
    this.zoomPasswordText = zoomPasswordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateUpdateCourseClassFilterDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams and the view is left
    // detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateUpdateCourseClassFilterDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies LayoutParams, and inflate
    // then returns the layout's own root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.create_update_course_class_filter_dialog, parent, false);
    // Passing attachToParent true requires a non-null parent, because the view is added by calling
    // addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateUpdateCourseClassFilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names, so if both done and zoom_id_text
      // were missing, the error would name only done.
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.date_text;
      EditText dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.duration_text;
      EditText durationText = rootView.findViewById(id);
      if (durationText == null) {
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

      id = R.id.preview_pdf;
      TextView previewPdf = rootView.findViewById(id);
      if (previewPdf == null) {
        break missingId;
      }

      id = R.id.quiz_text;
      SearchView quizText = rootView.findViewById(id);
      if (quizText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sort_by_text;
      EditText sortByText = rootView.findViewById(id);
      if (sortByText == null) {
        break missingId;
      }

      id = R.id.time_text;
      EditText timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      EditText titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.upload_pdf;
      TextView uploadPdf = rootView.findViewById(id);
      if (uploadPdf == null) {
        break missingId;
      }

      id = R.id.url_container;
      LinearLayout urlContainer = rootView.findViewById(id);
      if (urlContainer == null) {
        break missingId;
      }

      id = R.id.url_text;
      EditText urlText = rootView.findViewById(id);
      if (urlText == null) {
        break missingId;
      }

      id = R.id.zoom_id_container;
      LinearLayout zoomIdContainer = rootView.findViewById(id);
      if (zoomIdContainer == null) {
        break missingId;
      }

      id = R.id.zoom_id_text;
      EditText zoomIdText = rootView.findViewById(id);
      if (zoomIdText == null) {
        break missingId;
      }

      id = R.id.zoom_password_container;
      LinearLayout zoomPasswordContainer = rootView.findViewById(id);
      if (zoomPasswordContainer == null) {
        break missingId;
      }

      id = R.id.zoom_password_text;
      EditText zoomPasswordText = rootView.findViewById(id);
      if (zoomPasswordText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root itself to be a
      // LinearLayout, otherwise it throws ClassCastException rather than the missing-view error.
      return new CreateUpdateCourseClassFilterDialogBinding((LinearLayout) rootView, cancel,
          dateText, done, durationText, guideline2, guideline3, previewPdf, quizText, recyclerView,
          sortByText, timeText, titleText, uploadPdf, urlContainer, urlText, zoomIdContainer,
          zoomIdText, zoomPasswordContainer, zoomPasswordText);
    }
    // Control reaches this point only through a break, so id holds the first id that failed;
    // getResourceName gives its package:id/name form, e.g. a missing date_text yields a message
    // ending in id/date_text.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops a required view therefore fails as soon as bind runs, instead of leaving
    // a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
