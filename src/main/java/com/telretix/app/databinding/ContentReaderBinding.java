/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, exposed both through getRoot
 * and as mainContent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ContentReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainContent;

  private ContentReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContent) {
    this.rootView = rootView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as mainContent.
    return rootView;
  }

  @NonNull
  public static ContentReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout attributes. Attaching is done below so the returned view is
    // the root and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.content_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReaderBinding bind(@NonNull View rootView) {
    // This check is needed because bind has no lookups that would touch a null root. Without it,
    // the casts below would accept null and the binding would hold nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made: the root itself is mainContent, so the cast is the only check on the
    // layout.
    ConstraintLayout mainContent = (ConstraintLayout) rootView;

    return new ContentReaderBinding((ConstraintLayout) rootView, mainContent);
  }
}
