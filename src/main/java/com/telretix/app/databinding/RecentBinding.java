/*
 * Gives typed access to the four required child views of the recent layout and its RelativeLayout
 * root. Both inflate overloads build the view tree and pass it to bind, which finds each child by
 * ID and constructs the binding. Callers can also call bind directly to wrap a tree inflated
 * elsewhere. All fields are final, so a binding stays tied to the one tree it was created from.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;
import com.telretix.app.ebook.reader.widgets.FBReaderView;

public final class RecentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout recentControls;

  @NonNull
  public final FBReaderView recentFbview;

  @NonNull
  public final TextView recentJson;

  @NonNull
  public final LinearLayout recentPages;

  private RecentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout recentControls,
      @NonNull FBReaderView recentFbview, @NonNull TextView recentJson,
      @NonNull LinearLayout recentPages) {
    this.rootView = rootView;
    this.recentControls = recentControls;
    this.recentFbview = recentFbview;
    this.recentJson = recentJson;
    this.recentPages = recentPages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the new root gets layout parameters suited to it.
   * Attaching is a separate step that runs only when attachToParent is true.
   */
  @NonNull
  public static RecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break out of the labeled block, it still
    // names the view that was not found. If recent_json is absent, for example, the message names
    // recent_json and recent_pages is never searched.
    int id;
    missingId: {
      id = R.id.recent_controls;
      LinearLayout recentControls = rootView.findViewById(R.id.recent_controls);
      if (recentControls == null) {
        break missingId;
      }

      id = R.id.recent_fbview;
      FBReaderView recentFbview = rootView.findViewById(R.id.recent_fbview);
      if (recentFbview == null) {
        break missingId;
      }

      id = R.id.recent_json;
      TextView recentJson = rootView.findViewById(R.id.recent_json);
      if (recentJson == null) {
        break missingId;
      }

      id = R.id.recent_pages;
      LinearLayout recentPages = rootView.findViewById(R.id.recent_pages);
      if (recentPages == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root view is a RelativeLayout.
      return new RecentBinding((RelativeLayout) rootView, recentControls, recentFbview, recentJson,
          recentPages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
