/*
 * Binds the toolbar_quiz_result layout, exposing a back ImageView and a header TextView under a
 * LinearLayout root. Both inflate overloads end in bind, which either returns an instance with all
 * fields set or throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ToolbarQuizResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout rootToolbar;

  private ToolbarQuizResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView goBack,
      @NonNull TextView headerText, @NonNull LinearLayout rootToolbar) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.headerText = headerText;
    this.rootToolbar = rootToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that root stays the toolbar, and this requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarQuizResultBinding bind(@NonNull View rootView) {
    int id;
    // goBack is checked before headerText, so when both are missing, only goBack is named in the
    // exception.
    missingId: {
      id = R.id.goBack;
      ImageView goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // The root is cast last, after both children are found, so a non-LinearLayout root surfaces
      // as ClassCastException only when nothing is missing.
      LinearLayout rootToolbar = (LinearLayout) rootView;

      return new ToolbarQuizResultBinding((LinearLayout) rootView, goBack, headerText, rootToolbar);
    }
    // getResourceName turns the stored id into readable text for the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
