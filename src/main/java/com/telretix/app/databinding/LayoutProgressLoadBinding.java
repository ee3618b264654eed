/*
 * Gives typed access to the views of the layout_progress_load layout: a LinearLayout root holding
 * one ProgressBar. inflate creates the view tree and passes its root to bind, which may also be
 * called alone on a view that already exists. bind either returns a holder with the ProgressBar
 * set or throws naming its ID.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LayoutProgressLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingBar;

  private LayoutProgressLoadBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the view is added to parent just
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_progress_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressLoadBinding bind(@NonNull View rootView) {
    // Reports the ID of the required child if it is missing.
    int id;
    // With one child, the labeled block has a single exit on failure; id can only hold
    // loadingBar's ID when the error path below runs.
    missingId: {
      id = R.id.loadingBar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutProgressLoadBinding((LinearLayout) rootView, loadingBar);
    }
    // getResourceName turns the numeric ID into a readable name, such as
    // com.telretix.app:id/loadingBar, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
