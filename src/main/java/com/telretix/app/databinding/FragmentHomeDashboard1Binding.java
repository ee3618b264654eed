/*
 * Binds the fragment_home_dashboard1 layout, whose root is a NestedScrollView, to typed fields for
 * that root, a ProgressBar and a LinearLayout container. inflate builds the layout and passes it
 * to bind. bind casts the root, then looks up the two children by id, throwing with the missing
 * id's resource name if either is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FragmentHomeDashboard1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the root view itself
   * rather than by an id lookup.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout sectionsContainer;

  private FragmentHomeDashboard1Binding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout sectionsContainer) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.sectionsContainer = sectionsContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDashboard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDashboard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_dashboard1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDashboard1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast happens before any lookup. A root that is not a NestedScrollView therefore fails
      // with ClassCastException before a missing child could be reported.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sections_container;
      LinearLayout sectionsContainer = rootView.findViewById(id);
      if (sectionsContainer == null) {
        break missingId;
      }

      return new FragmentHomeDashboard1Binding((NestedScrollView) rootView, nestedScrollView,
          progressBar, sectionsContainer);
    }
    // id holds whichever of progress_bar or sections_container was looked up last, which is the
    // one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
