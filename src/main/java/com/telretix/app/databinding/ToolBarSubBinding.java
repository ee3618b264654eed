/*
 * Holds typed references to the views of the tool_bar_sub layout: the LinearLayout root, a
 * TextView and a ConstraintLayout. inflate creates the layout and passes its root to bind, and
 * bind can also wrap an existing tree. bind throws a NullPointerException naming whichever of the
 * two looked-up ids is found missing first.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ToolBarSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayoutToolbar1;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ConstraintLayout toolbarEbook;

  private ToolBarSubBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayoutToolbar1, @NonNull TextView textView8,
      @NonNull ConstraintLayout toolbarEbook) {
    this.rootView = rootView;
    this.rootLayoutToolbar1 = rootLayoutToolbar1;
    this.textView8 = textView8;
    this.toolbarEbook = toolbarEbook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.tool_bar_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarSubBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported. rootLayoutToolbar1 is
      // therefore the same object getRoot returns.
      LinearLayout rootLayoutToolbar1 = (LinearLayout) rootView;

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // Here toolbarEbook is a ConstraintLayout found by R.id.toolbar_ebook, not the root.
      id = R.id.toolbar_ebook;
      ConstraintLayout toolbarEbook = rootView.findViewById(id);
      if (toolbarEbook == null) {
        break missingId;
      }

      return new ToolBarSubBinding((LinearLayout) rootView, rootLayoutToolbar1, textView8,
          toolbarEbook);
    }
    // Reached only by a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
