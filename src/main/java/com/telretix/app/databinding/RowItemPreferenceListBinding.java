/*
 * Holds the row_item_preference_list layout's LinearLayout root and its one CheckBox, built either
 * by inflating the layout or by binding an already inflated view. Both inflate paths end in bind,
 * which throws an exception naming the id if the check box is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowItemPreferenceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cvSubscribedCategory;

  private RowItemPreferenceListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cvSubscribedCategory) {
    this.rootView = rootView;
    this.cvSubscribedCategory = cvSubscribedCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemPreferenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemPreferenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the same bind path runs whether or not the row joins parent.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_preference_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemPreferenceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_subscribed_category;
      CheckBox cvSubscribedCategory = rootView.findViewById(id);
      if (cvSubscribedCategory == null) {
        break missingId;
      }

      return new RowItemPreferenceListBinding((LinearLayout) rootView, cvSubscribedCategory);
    }
    // This line is only reached when the check box lookup fails, so id here is always
    // R.id.cv_subscribed_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
