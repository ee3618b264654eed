/*
 * Holds typed references to the views of the add_student_dialog layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds the eleven required children by ID in a fixed order and creates an instance
 * only when every one is present. The first missing child ends the search and is reported as a
 * NullPointerException that names its ID. All references are final and set once in the private
 * constructor, so an instance always matches the tree it was bound to.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class AddStudentDialogBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; bind fills it by casting the given view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView amountView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button done;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView19;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private AddStudentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView amountView, @NonNull Button cancel, @NonNull Button done,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull LinearLayout linearLayout16, @NonNull LinearLayout linearLayout21,
      @NonNull RecyclerView memberRecyclerView, @NonNull SearchView searchView,
      @NonNull TextView textView16, @NonNull TextView textView19) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.cancel = cancel;
    this.done = done;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.linearLayout16 = linearLayout16;
    this.linearLayout21 = linearLayout21;
    this.memberRecyclerView = memberRecyclerView;
    this.searchView = searchView;
    this.textView16 = textView16;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStudentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes get no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddStudentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the parent only supplies layout params and inflate
    // returns the layout's own root rather than the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.add_student_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStudentDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block. The block otherwise ends only by
    // returning, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.amountView;
      // findViewById checks rootView itself and all its descendants, so a view nested at any depth
      // is found.
      SearchView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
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

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = rootView.findViewById(id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.linearLayout21;
      LinearLayout linearLayout21 = rootView.findViewById(id);
      if (linearLayout21 == null) {
        break missingId;
      }

      id = R.id.memberRecyclerView;
      RecyclerView memberRecyclerView = rootView.findViewById(id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, for example when a view from
      // another layout is passed in.
      return new AddStudentDialogBinding((LinearLayout) rootView, amountView, cancel, done,
          guideline2, guideline3, linearLayout16, linearLayout21, memberRecyclerView, searchView,
          textView16, textView19);
    }
    // getResourceName returns the name in package:type/entry form. For example, if done is absent,
    // id still equals R.id.done and the message ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
