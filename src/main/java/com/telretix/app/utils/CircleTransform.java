/*
 * Turns a Picasso-loaded bitmap into a round image. It crops the centre square, paints it through
 * a shader as a filled circle, outlines it with a faint dark ring and, when the flag is set, adds
 * a white ring at the edge.
 */
package com.telretix.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleTransform implements Transformation {

    /**
     * When true, transform also draws a 4-pixel white ring at the circle's edge.
     */
    boolean mCircleSeparator = false;

    public CircleTransform() {
    }

    public CircleTransform(boolean mCircleSeparator) {
        this.mCircleSeparator = mCircleSeparator;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // A 300x200 source gives size 200 and offsets x=50, y=0, so the middle square is kept.
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap can return source itself; in that case source is not freed here but through
        // squaredBitmap below.
        if (squaredBitmap != source) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        BitmapShader shader = new BitmapShader(squaredBitmap,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);

        // The radius is inset by one pixel, 99 for a 200-pixel square, so the 1-pixel outline
        // stays inside the bitmap.
        float r = size / 2f;
        float sr = 1;
        canvas.drawCircle(r, r, r - sr, paint);


        Paint stroke = new Paint();
        stroke.setStyle(Paint.Style.STROKE);
        // An alpha of 30 out of 255 gives a faint black outline.
        stroke.setColor(Color.argb(30, 0, 0, 0));
        stroke.setAntiAlias(true);
        stroke.setStrokeWidth(1);
        canvas.drawCircle(r, r, r - sr, stroke);

        if (mCircleSeparator) {
            Paint stroke1 = new Paint();
            stroke1.setStyle(Paint.Style.STROKE);
            stroke1.setColor(Color.parseColor("#ffffff"));
            stroke1.setAntiAlias(true);
            stroke1.setStrokeWidth(4);
            canvas.drawCircle(r, r, r + 1, stroke1);
        }

        // The shader's pixels are already drawn into bitmap, so the crop can be freed.
        squaredBitmap.recycle();


        return bitmap;
    }

    @Override
    public String key() {
        // Picasso uses this with the request key when caching the transformed image.
        return "circle";
    }
}
