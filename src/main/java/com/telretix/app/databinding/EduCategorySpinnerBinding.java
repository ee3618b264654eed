/*
 * Binds the edu_category_spinner layout, whose ConstraintLayout root holds an ImageView and a
 * TextView. Callers inflate the layout, optionally into a parent, or bind a view they already
 * have, and get back both child views with their types, or a NullPointerException naming the first
 * one that is missing.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class EduCategorySpinnerBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;
@NonNull
public final ImageView addImage;
@NonNull
public final TextView addItem;

private EduCategorySpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addImage,
    @NonNull TextView addItem) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.addItem = addItem;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static EduCategorySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * parent only supplies layout params during inflation; the view is added to it afterwards only
 * when attachToParent is true, and in that case parent must be non-null.
 */
@NonNull
public static EduCategorySpinnerBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.edu_category_spinner, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static EduCategorySpinnerBinding bind(@NonNull View rootView) {
  int id;
  // add_image is checked before add_item, so when both are missing the error names add_image.
  missingId: {
    id = R.id.add_image;
    ImageView addImage = rootView.findViewById(id);
    if (addImage == null) {
      break missingId;
    }

    id = R.id.add_item;
    TextView addItem = rootView.findViewById(id);
    if (addItem == null) {
      break missingId;
    }

    // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    return new EduCategorySpinnerBinding((ConstraintLayout) rootView, addImage, addItem);
  }
  // id still holds whichever of the two lookups returned null.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
