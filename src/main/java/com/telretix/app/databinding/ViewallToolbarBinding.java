/*
 * Looks up the three required views of the toolbar layout once and keeps direct references, so
 * callers avoid repeated findViewById. Both inflate overloads end in bind, which checks each id in
 * turn and throws naming the first one missing.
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

/**
 * Binds the views of the viewall_toolbar layout; back_press, bookmark and view_all_title are
 * required.
 */
public final class ViewallToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final TextView viewAllTitle;

  private ViewallToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backPress,
      @NonNull ImageView bookmark, @NonNull TextView viewAllTitle) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.bookmark = bookmark;
    this.viewAllTitle = viewAllTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewallToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewallToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with the add done below; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.viewall_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewallToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so the error names the
    // first missing view.
    missingId: {
      id = R.id.back_press;
      ImageView backPress = rootView.findViewById(id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.bookmark;
      ImageView bookmark = rootView.findViewById(id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.view_all_title;
      TextView viewAllTitle = rootView.findViewById(id);
      if (viewAllTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException.
      return new ViewallToolbarBinding((LinearLayout) rootView, backPress, bookmark, viewAllTitle);
    }
    // Turns the numeric id into its "package:type/name" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
