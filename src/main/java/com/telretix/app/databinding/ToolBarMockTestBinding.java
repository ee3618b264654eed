/*
 * Holds typed references to the views of the tool_bar_mock_test layout: a countdown text, two
 * images and a Toolbar inside a LinearLayout root. inflate creates the layout and passes its root
 * to bind, and bind also accepts an existing tree. bind throws a NullPointerException naming the
 * first of the four ids it cannot find, so a returned binding has no null field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ToolBarMockTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mockCountDown;

  @NonNull
  public final ImageView mockLanguage;

  @NonNull
  public final ImageView mockPause;

  @NonNull
  public final Toolbar toolbar;

  private ToolBarMockTestBinding(@NonNull LinearLayout rootView, @NonNull TextView mockCountDown,
      @NonNull ImageView mockLanguage, @NonNull ImageView mockPause, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mockCountDown = mockCountDown;
    this.mockLanguage = mockLanguage;
    this.mockPause = mockPause;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarMockTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarMockTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout root. When attachToParent is true,
    // parent must be non-null or the addView below throws.
    View root = inflater.inflate(R.layout.tool_bar_mock_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarMockTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if mockCountDown and mockPause are both absent, the message names
      // mockCountDown.
      id = R.id.mockCountDown;
      TextView mockCountDown = rootView.findViewById(id);
      if (mockCountDown == null) {
        break missingId;
      }

      id = R.id.mockLanguage;
      ImageView mockLanguage = rootView.findViewById(id);
      if (mockLanguage == null) {
        break missingId;
      }

      id = R.id.mockPause;
      ImageView mockPause = rootView.findViewById(id);
      if (mockPause == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the view is not a LinearLayout, even
      // after every lookup succeeds.
      return new ToolBarMockTestBinding((LinearLayout) rootView, mockCountDown, mockLanguage,
          mockPause, toolbar);
    }
    // Reached only by a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
