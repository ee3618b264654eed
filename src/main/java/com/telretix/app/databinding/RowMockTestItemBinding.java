/*
 * Binds the row_mock_test_item layout, rooted at a RelativeLayout, to eight typed child views: an
 * ImageView, five TextViews, a RecyclerView and a WebView. Inflating and binding an existing view
 * share one path. inflate creates the hierarchy without attaching it, optionally adds it to the
 * parent, then calls bind, which checks each id in turn. Any null lookup ends in a
 * NullPointerException that names that view's resource, so a binding that is returned always holds
 * all eight references.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowMockTestItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bookmarkImage;

    @NonNull
    public final TextView indexItem;

    @NonNull
    public final TextView negativeItem;

    /**
     * Only the reference is kept; this class sets no adapter or layout manager on the list.
     */
    @NonNull
    public final RecyclerView optionsRView;

    @NonNull
    public final TextView positiveItem;

    @NonNull
    public final TextView timeItem;

    @NonNull
    public final TextView webText;

    @NonNull
    public final WebView webView;

    /**
     * Private, so bind is the only constructor path and no field can be null.
     */
    private RowMockTestItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bookmarkImage,
                                   @NonNull TextView indexItem, @NonNull TextView negativeItem,
                                   @NonNull RecyclerView optionsRView, @NonNull TextView positiveItem,
                                   @NonNull TextView timeItem, @NonNull TextView webText,
                                   @NonNull WebView webView) {
      this.rootView = rootView;
      this.bookmarkImage = bookmarkImage;
      this.indexItem = indexItem;
      this.negativeItem = negativeItem;
      this.optionsRView = optionsRView;
      this.positiveItem = positiveItem;
      this.timeItem = timeItem;
      this.webText = webText;
      this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static RowMockTestItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMockTestItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so bind always gets the inflated row itself, not the parent. The
      // parent only shapes layout params, and it must be non-null if attachToParent is true.
      View root = inflater.inflate(R.layout.row_mock_test_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static RowMockTestItemBinding bind(@NonNull View rootView) {
      // Each id is recorded before its lookup so a missing view can be named in the exception.
      int id;
      // The lookup order decides which id is reported when several are missing. For example, if
      // both negativeItem and webView are absent, the loop stops at negativeItem, and the message
      // names only that view.
      missingId: {
        id = R.id.bookmarkImage;
        ImageView bookmarkImage = rootView.findViewById(id);
        if (bookmarkImage == null) {
          break missingId;
        }

        id = R.id.indexItem;
        TextView indexItem = rootView.findViewById(id);
        if (indexItem == null) {
          break missingId;
        }

        id = R.id.negativeItem;
        TextView negativeItem = rootView.findViewById(id);
        if (negativeItem == null) {
          break missingId;
        }

        id = R.id.optionsRView;
        RecyclerView optionsRView = rootView.findViewById(id);
        if (optionsRView == null) {
          break missingId;
        }

        id = R.id.positiveItem;
        TextView positiveItem = rootView.findViewById(id);
        if (positiveItem == null) {
          break missingId;
        }

        id = R.id.timeItem;
        TextView timeItem = rootView.findViewById(id);
        if (timeItem == null) {
          break missingId;
        }

        id = R.id.webText;
        TextView webText = rootView.findViewById(id);
        if (webText == null) {
          break missingId;
        }

        id = R.id.webView;
        WebView webView = rootView.findViewById(id);
        if (webView == null) {
          break missingId;
        }

        // Reached only when all eight lookups succeed. The cast assumes the layout root is a
        // RelativeLayout.
        return new RowMockTestItemBinding((RelativeLayout) rootView, bookmarkImage, indexItem,
            negativeItem, optionsRView, positiveItem, timeItem, webText, webView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
