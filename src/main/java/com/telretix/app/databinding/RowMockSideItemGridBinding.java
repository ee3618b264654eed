/*
 * Binds the row_mock_side_item_grid layout, a ConstraintLayout root with a bookmark image and two
 * text items. The inflate overloads create the tree and pass its root to bind. bind looks up
 * bookmarkImage, indexItem and textItem in that order and throws, naming the first missing one;
 * otherwise it returns an instance holding all three.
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

public final class RowMockSideItemGridBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView bookmarkImage;
    @NonNull
    public final TextView indexItem;
    @NonNull
    public final TextView textItem;

    /**
     * Private, so instances come only from bind, with each view already checked for null.
     */
    private RowMockSideItemGridBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView bookmarkImage,
            @NonNull TextView indexItem,
            @NonNull TextView textItem
    ) {
        this.rootView = rootView;
        this.bookmarkImage = bookmarkImage;
        this.indexItem = indexItem;
        this.textItem = textItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowMockSideItemGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_* attributes are not applied against a container.
        return RowMockSideItemGridBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static RowMockSideItemGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so bind receives this layout's root rather than the parent, while parent
        // still shapes layout params.
        View root= inflater.inflate(R.layout.row_mock_side_item_grid, parent, false);
        // attachToParent set to true needs a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return RowMockSideItemGridBinding.bind(root);
    }

    @NonNull
    public static RowMockSideItemGridBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null leaves this block early, with id holding the failing ID.
        missingId:
        {
            id= R.id.bookmarkImage;
            ImageView bookmarkImage= rootView.findViewById(id);
            if (bookmarkImage == null) {
                break missingId;
            }

            id= R.id.indexItem;
            TextView indexItem= rootView.findViewById(id);
            if (indexItem == null) {
                break missingId;
            }

            id= R.id.textItem;
            TextView textItem= rootView.findViewById(id);
            if (textItem == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new RowMockSideItemGridBinding((ConstraintLayout)rootView, bookmarkImage,
                indexItem, textItem);
        }
        // getResourceName gives a readable name for the missing ID, e.g. one ending in
        // id/indexItem.
        String missingId= rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
