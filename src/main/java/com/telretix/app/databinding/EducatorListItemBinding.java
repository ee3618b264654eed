/*
 * Binds one educator_list_item layout: a CardView root holding text fields for category,
 * subcategory, title, status, validity and two counts, plus edit, delete and upload icons, two
 * more ImageViews and an AspectRatioImageView. Given a parent and attachToParent false, inflate
 * lets the parent supply layout params but leaves the item detached until the caller adds it. bind
 * then checks the thirteen child IDs in order, and either returns a binding holding them or throws
 * naming the first one missing.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.utils.AspectRatioImageView;

public final class EducatorListItemBinding implements ViewBinding {
@NonNull
private final CardView rootView;
@NonNull
public final TextView category;
@NonNull
public final TextView classCount;
@NonNull
public final ImageView delete;
@NonNull
public final ImageView edit;
/**
 * Only imageView uses the app's AspectRatioImageView type; imageView14, imageView18 and the icons
 * are platform ImageViews. The layout must match these types, or bind throws ClassCastException.
 */
@NonNull
public final AspectRatioImageView imageView;
@NonNull
public final ImageView imageView14;
@NonNull
public final ImageView imageView18;
@NonNull
public final TextView status;
@NonNull
public final TextView studentCount;
@NonNull
public final TextView subcategory;
@NonNull
public final TextView title;
@NonNull
public final ImageView upload;
@NonNull
public final TextView validity;

private EducatorListItemBinding(@NonNull CardView rootView, @NonNull TextView category,
    @NonNull TextView classCount, @NonNull ImageView delete, @NonNull ImageView edit,
    @NonNull AspectRatioImageView imageView, @NonNull ImageView imageView14,
    @NonNull ImageView imageView18, @NonNull TextView status, @NonNull TextView studentCount,
    @NonNull TextView subcategory, @NonNull TextView title, @NonNull ImageView upload,
    @NonNull TextView validity) {
    this.rootView = rootView;
    this.category = category;
    this.classCount = classCount;
    this.delete = delete;
    this.edit = edit;
    this.imageView = imageView;
    this.imageView14 = imageView14;
    this.imageView18 = imageView18;
    this.status = status;
    this.studentCount = studentCount;
    this.subcategory = subcategory;
    this.title = title;
    this.upload = upload;
    this.validity = validity;
}

@Override
@NonNull
public CardView getRoot() {
  return rootView;
}

@NonNull
public static EducatorListItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * When attachToParent is true the item is added to parent at once, and parent must be non-null;
 * bind always receives the item's own CardView, not parent.
 */
@NonNull
public static EducatorListItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.educator_list_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static EducatorListItemBinding bind(@NonNull View rootView) {
  // Holds the ID of the most recent lookup, which is the ID the throw reports after a break.
  int id;
  // Lookups run in the order shown and stop at the first null. For example, if both status and
  // title are missing, status is reported, because it is checked first.
  missingId: {
    id = R.id.category;
    TextView category = rootView.findViewById(id);
    if (category == null) {
      break missingId;
    }

    id = R.id.classCount;
    TextView classCount = rootView.findViewById(id);
    if (classCount == null) {
      break missingId;
    }

    id = R.id.delete;
    ImageView delete = rootView.findViewById(id);
    if (delete == null) {
      break missingId;
    }

    id = R.id.edit;
    ImageView edit = rootView.findViewById(id);
    if (edit == null) {
      break missingId;
    }

    id = R.id.imageView;
    AspectRatioImageView imageView = rootView.findViewById(id);
    if (imageView == null) {
      break missingId;
    }

    id = R.id.imageView14;
    ImageView imageView14 = rootView.findViewById(id);
    if (imageView14 == null) {
      break missingId;
    }

    id = R.id.imageView18;
    ImageView imageView18 = rootView.findViewById(id);
    if (imageView18 == null) {
      break missingId;
    }

    id = R.id.status;
    TextView status = rootView.findViewById(id);
    if (status == null) {
      break missingId;
    }

    id = R.id.studentCount;
    TextView studentCount = rootView.findViewById(id);
    if (studentCount == null) {
      break missingId;
    }

    id = R.id.subcategory;
    TextView subcategory = rootView.findViewById(id);
    if (subcategory == null) {
      break missingId;
    }

    id = R.id.title;
    TextView title = rootView.findViewById(id);
    if (title == null) {
      break missingId;
    }

    id = R.id.upload;
    ImageView upload = rootView.findViewById(id);
    if (upload == null) {
      break missingId;
    }

    id = R.id.validity;
    TextView validity = rootView.findViewById(id);
    if (validity == null) {
      break missingId;
    }

    // Reached only after all thirteen lookups succeed; the cast requires the root to be a
    // CardView.
    return new EducatorListItemBinding((CardView) rootView, category, classCount, delete, edit,
        imageView, imageView14, imageView18, status, studentCount, subcategory, title, upload,
        validity);
  }
  // Converts the numeric ID into its full package:type/name resource form for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
