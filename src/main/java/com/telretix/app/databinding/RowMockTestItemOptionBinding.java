/*
 * Binds a row_mock_test_item_option layout, rooted at a LinearLayout, to a RadioButton, a TextView
 * and a WebView found by id. It also exposes the root a second time as rootItem. bind is the
 * single place where views are resolved, and both inflate overloads call it. A missing child view
 * raises a NullPointerException that names its resource id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowMockTestItemOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton optionRadioButton;

    @NonNull
    public final TextView optionText;

    @NonNull
    public final WebView optionWebView;

    /**
     * Never looked up by id. bind assigns the root view itself, so rootItem and getRoot() return
     * the same LinearLayout object.
     */
    @NonNull
    public final LinearLayout rootItem;

    /**
     * Private; the only caller is bind, which passes the same object for rootView and rootItem.
     */
    private RowMockTestItemOptionBinding(@NonNull LinearLayout rootView,
                                         @NonNull RadioButton optionRadioButton, @NonNull TextView optionText,
                                         @NonNull WebView optionWebView, @NonNull LinearLayout rootItem) {
      this.rootView = rootView;
      this.optionRadioButton = optionRadioButton;
      this.optionText = optionText;
      this.optionWebView = optionWebView;
      this.rootItem = rootItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static RowMockTestItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMockTestItemOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching, so the returned root is the row itself; addView attaches it
      // only on request and needs a non-null parent.
      View root = inflater.inflate(R.layout.row_mock_test_item_option, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static RowMockTestItemOptionBinding bind(@NonNull View rootView) {
      // Each id is recorded before its lookup so a missing view can be named in the exception.
      int id;
      // Only the three child lookups below can fail. Breaking out leaves id on the failed lookup,
      // and that id is used for the exception message.
      missingId: {
        id = R.id.optionRadioButton;
        RadioButton optionRadioButton = rootView.findViewById(id);
        if (optionRadioButton == null) {
          break missingId;
        }

        id = R.id.optionText;
        TextView optionText = rootView.findViewById(id);
        if (optionText == null) {
          break missingId;
        }

        id = R.id.optionWebView;
        WebView optionWebView = rootView.findViewById(id);
        if (optionWebView == null) {
          break missingId;
        }

        // No findViewById or null check here. The root is reused directly, and a root that is not
        // a LinearLayout fails with ClassCastException instead of the missing-view error.
        LinearLayout rootItem = (LinearLayout) rootView;

        return new RowMockTestItemOptionBinding((LinearLayout) rootView, optionRadioButton, optionText,
            optionWebView, rootItem);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
