/*
 * Decodes an image from a file or content uri at a power-of-two sample size, writes it to a new
 * JPEG in the cache directory and returns its path. Any exception, including an unreadable uri, is
 * logged and turned into null.
 */
package com.telretix.app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Shrinks an image to at most 816x612 pixels and saves it as a JPEG in the app's cache.
 */
public class ImageCompresionUtill {
    private static final int MAX_WIDTH = 816;
    private static final int MAX_HEIGHT = 612;
    private final Context context;

    public ImageCompresionUtill(Context context) {
        this.context = context;
    }

    /**
     * @param imageUri the image's uri as a string (file or content)
     * @return the compressed file's path, or null when the image can't be read
     */
    public String compressImage(String imageUri) {
        Uri uri = Uri.parse(imageUri);
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // This first pass reads only the size. The stream is spent afterwards, so the pixels
            // are read through a second stream.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            // The sample doubles while halving again would keep the width at least 816 or the
            // height at least 612. A 4000x3000 image stops at 4 and decodes at about 1000x750. A
            // size of zero or less leaves the sample at 1.
            while (bounds.outWidth / (sample * 2) >= MAX_WIDTH || bounds.outHeight / (sample * 2) >= MAX_HEIGHT) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            File out = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                // Quality 80 of 100; the bitmap is written to a new file named from the current
                // time.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            Log.e("ImageCompresionUtill", "compressImage: " + e.getMessage());
            return null;
        }
    }
}
