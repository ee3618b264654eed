/*
 * Binds the lo_forum_term_condition layout to typed fields. Its NestedScrollView root holds a
 * WebView, a LinearLayout and two TextView fields named for accept and cancel. inflate creates the
 * view tree and hands it to bind. bind checks the four ids in order and throws on the first one it
 * cannot find.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LoForumTermConditionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Typed as TextView, so a TextView or any subclass such as Button under btn_accept satisfies the
   * lookup.
   */
  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final WebView webviewTermsCondition;

  private LoForumTermConditionBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bottomContainer, @NonNull TextView btnAccept,
      @NonNull TextView btnCancel, @NonNull WebView webviewTermsCondition) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.webviewTermsCondition = webviewTermsCondition;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoForumTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoForumTermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the layout root, not the parent, reaches bind. Attaching is
    // done manually below and requires a non-null parent.
    View root = inflater.inflate(R.layout.lo_forum_term_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoForumTermConditionBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing and reports its resource id.
    int id;
    // The four lookups run in order. A null result jumps past the constructor to the error path,
    // with id naming that lookup.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      TextView btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.webview_terms_condition;
      WebView webviewTermsCondition = rootView.findViewById(id);
      if (webviewTermsCondition == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A root of another type throws
      // ClassCastException here.
      return new LoForumTermConditionBinding((NestedScrollView) rootView, bottomContainer,
          btnAccept, btnCancel, webviewTermsCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
