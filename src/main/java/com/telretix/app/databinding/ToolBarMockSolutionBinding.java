/*
 * Holds typed references to the views of the tool_bar_mock_solution layout: a header text, two
 * images and a Toolbar under a LinearLayout root. inflate builds the layout and passes its root to
 * bind, and bind can also be called on a tree that already exists. bind looks up the four views in
 * a fixed order and throws a NullPointerException naming the first id that finds nothing.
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

public final class ToolBarMockSolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView mockLanguage;

  @NonNull
  public final Toolbar toolbar;

  private ToolBarMockSolutionBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText,
      @NonNull ImageView iconView, @NonNull ImageView mockLanguage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.iconView = iconView;
    this.mockLanguage = mockLanguage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarMockSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarMockSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root. Attaching is done next and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_bar_mock_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarMockSolutionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // The field iconView comes from the id R.id.icon_view.
      id = R.id.icon_view;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.mockLanguage;
      ImageView mockLanguage = rootView.findViewById(id);
      if (mockLanguage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout, even after all
      // four lookups succeed.
      return new ToolBarMockSolutionBinding((LinearLayout) rootView, headerText, iconView,
          mockLanguage, toolbar);
    }
    // Reached only by a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
