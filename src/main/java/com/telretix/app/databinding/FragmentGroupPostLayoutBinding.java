/*
 * Binds the fragment_group_post_layout layout, whose root must be a LinearLayout, to twelve typed
 * child views, including a FrameLayout filter_btn and an appcompat SearchView. inflate builds the
 * layout from R.layout.fragment_group_post_layout and forwards the root to bind. bind looks up
 * each child by id in a fixed order, and constructs the binding only when all are present. When
 * one is absent, it throws a NullPointerException naming the first missing id, so every field of a
 * returned binding is non-null.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentGroupPostLayoutBinding implements ViewBinding {
  /**
   * The top-level LinearLayout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final TextView empty;

  /**
   * Declared as FrameLayout; the layout's filter_btn view must be of that type or bind fails its
   * cast.
   */
  @NonNull
  public final FrameLayout filterBtn;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final FrameLayout memberLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar topProgress;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final TextView viewActivity;

  /**
   * The appcompat SearchView type; the layout must use that class for viewAllSearchView.
   */
  @NonNull
  public final SearchView viewAllSearchView;

  /**
   * Private; bind is the only caller, and it passes only references it has checked for null.
   */
  private FragmentGroupPostLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull ImageView dropDownBtn, @NonNull TextView empty,
      @NonNull FrameLayout filterBtn, @NonNull LinearLayout linNoResult,
      @NonNull LinearLayout linearLayout13, @NonNull FrameLayout memberLayout,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBar topProgress,
      @NonNull Spinner typeSpinner, @NonNull TextView viewActivity,
      @NonNull SearchView viewAllSearchView) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.dropDownBtn = dropDownBtn;
    this.empty = empty;
    this.filterBtn = filterBtn;
    this.linNoResult = linNoResult;
    this.linearLayout13 = linearLayout13;
    this.memberLayout = memberLayout;
    this.recyclerView = recyclerView;
    this.topProgress = topProgress;
    this.typeSpinner = typeSpinner;
    this.viewActivity = viewActivity;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached tree with no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent contributes only LayoutParams here. Attaching
    // happens in the explicit addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_group_post_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupPostLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in declaration order, and each first assigns id. For example, if type_spinner is
    // missing, nine lookups pass and the break leaves id as R.id.type_spinner.
    missingId: {
      id = R.id.bottom_progress;
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.drop_down_btn;
      ImageView dropDownBtn = rootView.findViewById(id);
      if (dropDownBtn == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      FrameLayout filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.linNoResult;
      LinearLayout linNoResult = rootView.findViewById(id);
      if (linNoResult == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.member_layout;
      FrameLayout memberLayout = rootView.findViewById(id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_progress;
      ProgressBar topProgress = rootView.findViewById(id);
      if (topProgress == null) {
        break missingId;
      }

      id = R.id.type_spinner;
      Spinner typeSpinner = rootView.findViewById(id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.viewActivity;
      TextView viewActivity = rootView.findViewById(id);
      if (viewActivity == null) {
        break missingId;
      }

      id = R.id.viewAllSearchView;
      SearchView viewAllSearchView = rootView.findViewById(id);
      if (viewAllSearchView == null) {
        break missingId;
      }

      // Runs only when no lookup returned null. The root cast throws ClassCastException if the
      // tree does not start with a LinearLayout.
      return new FragmentGroupPostLayoutBinding((LinearLayout) rootView, bottomProgress, dropDownBtn,
          empty, filterBtn, linNoResult, linearLayout13, memberLayout, recyclerView, topProgress,
          typeSpinner, viewActivity, viewAllSearchView);
    }
    // The numeric id is resolved to its package:type/entry name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
