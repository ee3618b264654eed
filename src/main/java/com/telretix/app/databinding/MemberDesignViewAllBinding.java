/*
 * Binds the member_design_view_all layout to typed fields under a ConstraintLayout root, including
 * a nested binding for an included toolbar. inflate creates the hierarchy and passes it to bind.
 * bind resolves each child by id in declaration order and wraps the include's root with
 * ToolbarWithTextBinding.bind. It then hands everything to the private constructor. A missing view
 * stops the whole bind, so a binding exists only when every listed view was found.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class MemberDesignViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FrameLayout filterBtn;

  /**
   * Holds a nested binding instead of a view. It is built by ToolbarWithTextBinding.bind from the
   * view carrying R.id.include12.
   */
  @NonNull
  public final ToolbarWithTextBinding include12;

  @NonNull
  public final LinearLayout linNoResult;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView viewActivity;

  @NonNull
  public final SearchView viewAllSearchView;

  private MemberDesignViewAllBinding(@NonNull ConstraintLayout rootView, @NonNull TextView empty,
      @NonNull FrameLayout filterBtn, @NonNull ToolbarWithTextBinding include12,
      @NonNull LinearLayout linNoResult, @NonNull LinearLayout linearLayout13,
      @NonNull RecyclerView recyclerView, @NonNull TextView viewActivity,
      @NonNull SearchView viewAllSearchView) {
    this.rootView = rootView;
    this.empty = empty;
    this.filterBtn = filterBtn;
    this.include12 = include12;
    this.linNoResult = linNoResult;
    this.linearLayout13 = linearLayout13;
    this.recyclerView = recyclerView;
    this.viewActivity = viewActivity;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberDesignViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberDesignViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView below runs only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.member_design_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberDesignViewAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id holding the failed id, so the exception names it. For
    // example, if empty and filter_btn resolve but include12 does not, the message names include12
    // and the toolbar is never bound.
    missingId: {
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

      id = R.id.include12;
      // The include's root is found as a plain View because only the nested binding needs its
      // concrete type.
      View include12 = rootView.findViewById(id);
      if (include12 == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method directly, before
      // linNoResult and the later ids are checked.
      ToolbarWithTextBinding binding_include12 = ToolbarWithTextBinding.bind(include12);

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // The root is cast here, so a non-ConstraintLayout root throws ClassCastException after all
      // lookups succeed.
      return new MemberDesignViewAllBinding((ConstraintLayout) rootView, empty, filterBtn,
          binding_include12, linNoResult, linearLayout13, recyclerView, viewActivity,
          viewAllSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
