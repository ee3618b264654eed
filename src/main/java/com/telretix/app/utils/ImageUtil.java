/*
 * Two static helpers: one loads a URL with Picasso into the large view and shows it while hiding
 * the thumbnail, and the other hides the large view and shows the thumbnail again.
 */
package com.telretix.app.utils;

import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.telretix.app.R;

/**
 * Shows a tapped chat image full size over its screen and closes it again.
 */
public class ImageUtil {

    /**
     * Loads the image into the full-size view, shows it in its container and hides the thumbnail.
     */
    public static void zoomImageFromThumb(View container, ImageView thumbView, ImageView expandedImageView, String imageUrl) {
        // If the load fails, the noimage drawable is shown instead.
        Picasso.get().load(imageUrl).error(R.drawable.noimage).into(expandedImageView);
        container.setVisibility(View.VISIBLE);
        expandedImageView.setVisibility(View.VISIBLE);
        // Alpha 0 rather than GONE keeps the thumbnail's space, so the layout around it does not
        // move.
        thumbView.setAlpha(0f);
    }

    public static void zoomOut(ImageView thumbView, ImageView expandedImageView) {
        expandedImageView.setVisibility(View.GONE);
        thumbView.setAlpha(1f);
    }
}
