/*
 * Binds the row_mock_test_item_option_solution layout, rooted at a LinearLayout, to four child
 * views: two TextViews, a RadioButton and a WebView. The root view is also exposed as rootItem.
 * Inflating the layout and binding an existing view both end in bind, which checks the four ids in
 * a fixed order. The first missing one aborts with a NullPointerException naming it, and otherwise
 * the private constructor receives every reference. Compared with the option row without a
 * solution, this adds only optionInfoText.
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

public final class RowMockTestItemOptionSolutionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView optionInfoText;

    @NonNull
    public final RadioButton optionRadioButton;

    @NonNull
    public final TextView optionText;

    @NonNull
    public final WebView optionWebView;

    /**
     * The same object as rootView, assigned from the root in bind without any id lookup, so it can
     * never be reported missing.
     */
    @NonNull
    public final LinearLayout rootItem;

    /**
     * Private, so every instance has passed all four null checks in bind.
     */
    private RowMockTestItemOptionSolutionBinding(@NonNull LinearLayout rootView,
                                                 @NonNull TextView optionInfoText,
                                                 @NonNull RadioButton optionRadioButton,
                                                 @NonNull TextView optionText,
                                                 @NonNull WebView optionWebView,
                                                 @NonNull LinearLayout rootItem) {
      this.rootView = rootView;
      this.optionInfoText = optionInfoText;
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
    public static RowMockTestItemOptionSolutionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMockTestItemOptionSolutionBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so inflate returns the new row rather than the parent. Attaching is
      // left to the addView call below, which requires a non-null parent.
      View root = inflater.inflate(R.layout.row_mock_test_item_option_solution, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static RowMockTestItemOptionSolutionBinding bind(@NonNull View rootView) {
      // Each id is recorded before its lookup so a missing view can be named in the exception.
      int id;
      // Example of the failure path: if optionInfoText is present but optionRadioButton is
      // missing, id holds R.id.optionRadioButton at the break, and the exception names that view.
      // optionText and optionWebView are never looked up.
      missingId: {
        id = R.id.optionInfoText;
        TextView optionInfoText = rootView.findViewById(id);
        if (optionInfoText == null) {
          break missingId;
        }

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

        // Reuses the root instead of searching for it. The cast also fixes the root type: any
        // layout root other than LinearLayout makes bind throw ClassCastException.
        LinearLayout rootItem = (LinearLayout) rootView;

        return new RowMockTestItemOptionSolutionBinding((LinearLayout) rootView, optionInfoText,
            optionRadioButton, optionText, optionWebView, rootItem);
      }
      // Runs only after a break. It converts the int id held at that moment into its resource name
      // for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
