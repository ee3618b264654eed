/*
 * Holds typed references to the three child views of the row_mock_side_item_list layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind, which looks each child up by id
 * and either builds the holder or throws, naming the first id it could not find, so a returned
 * binding never has a null field.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class RowMockSideItemListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bookmarkImage;

    @NonNull
    public final TextView indexItem;

    @NonNull
    public final TextView textItem;

    /**
     * Private, so bind is the only way to get an instance, and every argument has already passed
     * its null check.
     */
    private RowMockSideItemListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bookmarkImage,
                                       @NonNull TextView indexItem, @NonNull TextView textItem) {
      this.rootView = rootView;
      this.bookmarkImage = bookmarkImage;
      this.indexItem = indexItem;
      this.textItem = textItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static RowMockSideItemListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMockSideItemListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here. The parent is still passed so LayoutInflater can give
      // the root matching layout params, and attaching happens separately below, so parent must be
      // non-null whenever attachToParent is true.
      View root = inflater.inflate(R.layout.row_mock_side_item_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static RowMockSideItemListBinding bind(@NonNull View rootView) {
      // Each id is recorded before its lookup so a missing view can be named in the exception.
      int id;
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

        id = R.id.textItem;
        TextView textItem = rootView.findViewById(id);
        if (textItem == null) {
          break missingId;
        }

        // The cast needs the layout's root to be a ConstraintLayout; any other root type fails
        // with ClassCastException, not the missing-view error.
        return new RowMockSideItemListBinding((ConstraintLayout) rootView, bookmarkImage, indexItem,
            textItem);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
