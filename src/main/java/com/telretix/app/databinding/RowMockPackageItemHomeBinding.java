/*
 * Binds the row_mock_package_item_home layout, whose ConstraintLayout root holds a nested
 * RecyclerView, a view-all text and a title. inflate builds the tree and hands the root to bind.
 * bind finds the two children before rootLayout, then titleText, and throws on the first one
 * missing. rootLayout is not looked up: it is the root itself, so it and getRoot return the same
 * object.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowMockPackageItemHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mockChildRecyclerView;

  @NonNull
  public final TextView newCourseViewAll;

  /**
   * Same object as rootView, assigned by cast in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  private RowMockPackageItemHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mockChildRecyclerView, @NonNull TextView newCourseViewAll,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.mockChildRecyclerView = mockChildRecyclerView;
    this.newCourseViewAll = newCourseViewAll;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMockPackageItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMockPackageItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.row_mock_package_item_home, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMockPackageItemHomeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here, and id then names the missing view in the exception below.
    missingId: {
      id = R.id.mockChildRecyclerView;
      RecyclerView mockChildRecyclerView = rootView.findViewById(id);
      if (mockChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.newCourseViewAll;
      TextView newCourseViewAll = rootView.findViewById(id);
      if (newCourseViewAll == null) {
        break missingId;
      }

      // The root view itself is the rootLayout
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same instance; a root that is not a
      // ConstraintLayout has already failed the earlier cast.
      return new RowMockPackageItemHomeBinding((ConstraintLayout) rootView, mockChildRecyclerView,
          newCourseViewAll, rootLayout, titleText);
    }
    // Turns the failing ID into a resource name, such as one ending in id/newCourseViewAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
