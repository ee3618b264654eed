/*
 * Gives typed handles to fifteen child views of the nav_header_real_mock layout, among them
 * several status text views, a section spinner, a side RecyclerView and toolbar, and a group of
 * image controls. inflate builds the tree from the layout resource and passes its root to bind;
 * bind can also be called on a tree that already exists. bind resolves IDs in the fixed order of
 * the fields, stops at the first missing one and throws, so the private constructor is reached
 * only with every view found. Each bind call runs all its lookups again, so binding the same root
 * twice repeats up to fifteen searches.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class NavHeaderRealMockBinding implements ViewBinding {
  /**
   * Root of the tree that every other field was found under; getRoot hands back this same
   * reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answeredText;

  @NonNull
  public final TextView attemptedText;

  @NonNull
  public final TextView bookmarkedText;

  /**
   * Looked up by ID like the other children, so it is a nested ConstraintLayout distinct from the
   * root unless the root itself carries this ID, since findViewById also matches the view it is
   * called on.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final LinearLayout mockInfo;

  @NonNull
  public final RecyclerView mockSideRecyclerView;

  @NonNull
  public final LinearLayout mockSideToolbar;

  @NonNull
  public final TextView mockSubmit;

  @NonNull
  public final TextView notAttemptedText;

  @NonNull
  public final Spinner sectionSpinner;

  @NonNull
  public final ImageView showGrid;

  @NonNull
  public final ImageView showList;

  private NavHeaderRealMockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answeredText, @NonNull TextView attemptedText,
      @NonNull TextView bookmarkedText, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ImageView dropDownBtn, @NonNull ImageView filterBtn, @NonNull ImageView goBack,
      @NonNull LinearLayout mockInfo, @NonNull RecyclerView mockSideRecyclerView,
      @NonNull LinearLayout mockSideToolbar, @NonNull TextView mockSubmit,
      @NonNull TextView notAttemptedText, @NonNull Spinner sectionSpinner,
      @NonNull ImageView showGrid, @NonNull ImageView showList) {
    this.rootView = rootView;
    this.answeredText = answeredText;
    this.attemptedText = attemptedText;
    this.bookmarkedText = bookmarkedText;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.filterBtn = filterBtn;
    this.goBack = goBack;
    this.mockInfo = mockInfo;
    this.mockSideRecyclerView = mockSideRecyclerView;
    this.mockSideToolbar = mockSideToolbar;
    this.mockSubmit = mockSubmit;
    this.notAttemptedText = notAttemptedText;
    this.sectionSpinner = sectionSpinner;
    this.showGrid = showGrid;
    this.showList = showList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderRealMockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderRealMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater build the root's layout params
    // from the parent's type while leaving it detached; attachToParent then adds it by hand, so
    // parent must not be null when that flag is true.
    View root = inflater.inflate(R.layout.nav_header_real_mock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderRealMockBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.answeredText;
      // Each assignment casts the found View to the declared type, so an ID present but attached
      // to a different widget class throws ClassCastException instead of taking the break path.
      TextView answeredText = rootView.findViewById(id);
      if (answeredText == null) {
        break missingId;
      }

      id = R.id.attemptedText;
      TextView attemptedText = rootView.findViewById(id);
      if (attemptedText == null) {
        break missingId;
      }

      id = R.id.bookmarkedText;
      TextView bookmarkedText = rootView.findViewById(id);
      if (bookmarkedText == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.drop_down_btn;
      ImageView dropDownBtn = rootView.findViewById(id);
      if (dropDownBtn == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      ImageView filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.mockInfo;
      LinearLayout mockInfo = rootView.findViewById(id);
      if (mockInfo == null) {
        break missingId;
      }

      id = R.id.mockSideRecyclerView;
      RecyclerView mockSideRecyclerView = rootView.findViewById(id);
      if (mockSideRecyclerView == null) {
        break missingId;
      }

      id = R.id.mockSideToolbar;
      LinearLayout mockSideToolbar = rootView.findViewById(id);
      if (mockSideToolbar == null) {
        break missingId;
      }

      id = R.id.mockSubmit;
      TextView mockSubmit = rootView.findViewById(id);
      if (mockSubmit == null) {
        break missingId;
      }

      id = R.id.notAttemptedText;
      TextView notAttemptedText = rootView.findViewById(id);
      if (notAttemptedText == null) {
        break missingId;
      }

      id = R.id.sectionSpinner;
      Spinner sectionSpinner = rootView.findViewById(id);
      if (sectionSpinner == null) {
        break missingId;
      }

      id = R.id.showGrid;
      ImageView showGrid = rootView.findViewById(id);
      if (showGrid == null) {
        break missingId;
      }

      id = R.id.showList;
      ImageView showList = rootView.findViewById(id);
      if (showList == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; because many parameters share
      // a type, such as the five ImageViews and the five TextViews, a swap would compile yet wire
      // the wrong view to a field.
      return new NavHeaderRealMockBinding((ConstraintLayout) rootView, answeredText, attemptedText,
          bookmarkedText, constraintLayout6, dropDownBtn, filterBtn, goBack, mockInfo,
          mockSideRecyclerView, mockSideToolbar, mockSubmit, notAttemptedText, sectionSpinner,
          showGrid, showList);
    }
    // If the first thirteen lookups succeed and showGrid is missing, id is left at R.id.showGrid
    // and the message ends with its full resource name, of the form package:id/showGrid; showList
    // is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
