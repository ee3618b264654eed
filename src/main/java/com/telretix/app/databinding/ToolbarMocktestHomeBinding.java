/*
 * Binds the toolbar_mocktest_home layout: a LinearLayout root holding a search ImageView, a
 * TextView and an appcompat Toolbar. Both inflate overloads end in bind, which resolves the three
 * children in order. bind returns a complete instance or throws a NullPointerException naming the
 * first id it could not find, and rootToolbar and getRoot refer to the same object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ToolbarMocktestHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootToolbar;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarMocktestHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootToolbar, @NonNull ImageView search, @NonNull TextView textView8,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rootToolbar = rootToolbar;
    this.search = search;
    this.textView8 = textView8;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMocktestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMocktestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept away from the inflater, so the returned view is the toolbar root, not
    // the parent. When attaching, parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar_mocktest_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMocktestHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when children are also missing. In that case no missing-id message
      // is produced.
      LinearLayout rootToolbar = (LinearLayout) rootView;

      // id is written before each lookup so that a break carries the failing id. For example, if
      // search and textView8 exist but toolbar does not, the message names toolbar.
      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The assignment casts the found view to the appcompat Toolbar class, so a plain framework
      // Toolbar under this id would throw ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarMocktestHomeBinding((LinearLayout) rootView, rootToolbar, search, textView8,
          toolbar);
    }
    // This is reached only by a break; the resource name makes the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
