/*
 * Binds the fragment_common layout, which holds a RecyclerView, a "view all" TextView and three
 * LinearLayouts. Calls flow from inflate to bind. bind resolves each id in a fixed order, and the
 * first null stops it with an exception naming that id. Unlike some sibling bindings, every field
 * here comes from a lookup, including one named root that is distinct from the rootView returned
 * by getRoot.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final LinearLayout newCourseViewAll;

  /**
   * Found by the id R.id.root, not taken from the inflated root. getRoot returns rootView, not
   * this field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView transationRecycylerview;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Reached only from bind, so all six references are non-null once construction finishes.
   */
  private FragmentCommonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menuLayout,
      @NonNull LinearLayout newCourseViewAll, @NonNull LinearLayout root,
      @NonNull RecyclerView transationRecycylerview, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
    this.newCourseViewAll = newCourseViewAll;
    this.root = root;
    this.transationRecycylerview = transationRecycylerview;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. With false, the caller adds the root view itself.
    View root = inflater.inflate(R.layout.fragment_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.menu_layout;
      LinearLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.newCourseViewAll;
      LinearLayout newCourseViewAll = rootView.findViewById(id);
      if (newCourseViewAll == null) {
        break missingId;
      }

      // View.findViewById also tests rootView itself, so if the outer view carried this id, this
      // field and rootView would be the same object.
      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.transation_recycylerview;
      RecyclerView transationRecycylerview = rootView.findViewById(id);
      if (transationRecycylerview == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = rootView.findViewById(id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentCommonBinding((LinearLayout) rootView, menuLayout, newCourseViewAll, root,
          transationRecycylerview, tvViewAll);
    }
    // Example: if the first four lookups succeed and tv_view_all is absent, the message ends with
    // package:id/tv_view_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
