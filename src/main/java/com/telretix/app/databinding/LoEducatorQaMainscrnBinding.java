/*
 * Holds typed references to the views of the lo_educator_qa_mainscrn layout, so callers use fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind can also be called on a view inflated elsewhere. It looks up nine child ids in a
 * fixed order and then calls the private constructor. Every field is final, so a binding never
 * changes after it is built, and getRoot returns the same root view that bind received.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class LoEducatorQaMainscrnBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it is given to ConstraintLayout
   * only after all nine lookups succeed, so a root of another type fails with ClassCastException
   * at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView editSearchStudent;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerUserList;

  /**
   * bind assigns the found view straight to this library type, so the layout must declare
   * spinner_course as a SearchableSpinner or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final SearchableSpinner spinnerCourse;

  @NonNull
  public final LinearLayout toolContr;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final TextView txtLblSearchStudent;

  @NonNull
  public final TextView txtLblSelCourse;

  private LoEducatorQaMainscrnBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView editSearchStudent, @NonNull ImageView goBack,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerUserList,
      @NonNull SearchableSpinner spinnerCourse, @NonNull LinearLayout toolContr,
      @NonNull TextView toolTitle, @NonNull TextView txtLblSearchStudent,
      @NonNull TextView txtLblSelCourse) {
    this.rootView = rootView;
    this.editSearchStudent = editSearchStudent;
    this.goBack = goBack;
    this.pullToRefresh = pullToRefresh;
    this.recyclerUserList = recyclerUserList;
    this.spinnerCourse = spinnerCourse;
    this.toolContr = toolContr;
    this.toolTitle = toolTitle;
    this.txtLblSearchStudent = txtLblSearchStudent;
    this.txtLblSelCourse = txtLblSelCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoEducatorQaMainscrnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoEducatorQaMainscrnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, because with true
    // LayoutInflater would return the parent instead of the layout root that bind needs. The
    // parent is still passed so the root gets layout params generated by that parent.
    View root = inflater.inflate(R.layout.lo_educator_qa_mainscrn, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
      // here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoEducatorQaMainscrnBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing and reports its resource id.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor, so id always
    // holds the id of the lookup that just returned null.
    missingId: {
      id = R.id.edit_search_student;
      SearchView editSearchStudent = rootView.findViewById(id);
      if (editSearchStudent == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_user_list;
      RecyclerView recyclerUserList = rootView.findViewById(id);
      if (recyclerUserList == null) {
        break missingId;
      }

      id = R.id.spinner_course;
      SearchableSpinner spinnerCourse = rootView.findViewById(id);
      if (spinnerCourse == null) {
        break missingId;
      }

      id = R.id.tool_contr;
      LinearLayout toolContr = rootView.findViewById(id);
      if (toolContr == null) {
        break missingId;
      }

      id = R.id.toolTitle;
      TextView toolTitle = rootView.findViewById(id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.txt_lbl_search_student;
      TextView txtLblSearchStudent = rootView.findViewById(id);
      if (txtLblSearchStudent == null) {
        break missingId;
      }

      id = R.id.txt_lbl_sel_course;
      TextView txtLblSelCourse = rootView.findViewById(id);
      if (txtLblSelCourse == null) {
        break missingId;
      }

      return new LoEducatorQaMainscrnBinding((ConstraintLayout) rootView, editSearchStudent, goBack,
          pullToRefresh, recyclerUserList, spinnerCourse, toolContr, toolTitle,
          txtLblSearchStudent, txtLblSelCourse);
    }
    // Turns the numeric id into its resource name so the message names the missing view. The
    // method throws rather than return a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
