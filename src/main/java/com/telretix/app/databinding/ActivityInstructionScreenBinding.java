/*
 * Gives typed, non-null access to the fourteen child views of the activity_instruction_screen
 * layout plus its LinearLayout root. Callers get an instance from inflate, which inflates the
 * layout and optionally attaches it, or from bind on an existing tree. Both routes check every
 * required view before the private constructor runs. A missing view stops the lookup chain at once
 * and is reported by resource name, so a partly filled binding is never returned.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityInstructionScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionButton;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ScrollView infoSectionalView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayout mockSideToolbar;

  @NonNull
  public final TextView point1;

  @NonNull
  public final TextView point2;

  @NonNull
  public final TextView point6;

  @NonNull
  public final RecyclerView pointSectionListView;

  @NonNull
  public final TextView totalDurationText;

  @NonNull
  public final TextView totalMarksText;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, after each argument has been checked as
   * non-null; the parameter order must match the call in bind.
   */
  private ActivityInstructionScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionButton, @NonNull View dividerView, @NonNull ImageView goBack,
      @NonNull TextView headerText, @NonNull ScrollView infoSectionalView,
      @NonNull ProgressBar loadingBar, @NonNull LinearLayout mockSideToolbar,
      @NonNull TextView point1, @NonNull TextView point2, @NonNull TextView point6,
      @NonNull RecyclerView pointSectionListView, @NonNull TextView totalDurationText,
      @NonNull TextView totalMarksText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.goBack = goBack;
    this.headerText = headerText;
    this.infoSectionalView = infoSectionalView;
    this.loadingBar = loadingBar;
    this.mockSideToolbar = mockSideToolbar;
    this.point1 = point1;
    this.point2 = point2;
    this.point6 = point6;
    this.pointSectionListView = pointSectionListView;
    this.totalDurationText = totalDurationText;
    this.totalMarksText = totalMarksText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout params from a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; that root is what bind expects to search.
    View root = inflater.inflate(R.layout.activity_instruction_screen, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned root the same whichever flag is
      // passed; a true flag with a null parent would fail at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several views are missing
    // only the earliest in this sequence is reported. For example, with goBack and webView both
    // absent, the message names goBack.
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // Looked up as a plain View, so any view type carrying this id satisfies the check.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.infoSectionalView;
      ScrollView infoSectionalView = rootView.findViewById(id);
      if (infoSectionalView == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.mockSideToolbar;
      LinearLayout mockSideToolbar = rootView.findViewById(id);
      if (mockSideToolbar == null) {
        break missingId;
      }

      id = R.id.point1;
      TextView point1 = rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      TextView point2 = rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point6;
      TextView point6 = rootView.findViewById(id);
      if (point6 == null) {
        break missingId;
      }

      id = R.id.pointSectionListView;
      RecyclerView pointSectionListView = rootView.findViewById(id);
      if (pointSectionListView == null) {
        break missingId;
      }

      id = R.id.totalDurationText;
      TextView totalDurationText = rootView.findViewById(id);
      if (totalDurationText == null) {
        break missingId;
      }

      id = R.id.totalMarksText;
      TextView totalMarksText = rootView.findViewById(id);
      if (totalMarksText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type fails with
      // ClassCastException even after all lookups have passed.
      return new ActivityInstructionScreenBinding((LinearLayout) rootView, actionButton, dividerView,
          goBack, headerText, infoSectionalView, loadingBar, mockSideToolbar, point1, point2,
          point6, pointSectionListView, totalDurationText, totalMarksText, webView);
    }
    // Reached only by a break, so id is the first absent view; getResourceName turns it into a
    // package:id/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
