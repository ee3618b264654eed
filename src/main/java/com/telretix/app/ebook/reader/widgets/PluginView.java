/*
 * Paints the whole canvas in one solid colour, which the constructor sets once and every draw
 * reuses.
 */
package com.telretix.app.ebook.reader.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws what lies behind a page: a plain paper-coloured background (the reading engine's
 * wallpapers are not part of this build).
 */
public class PluginView {
    private final Paint paint = new Paint();

    public PluginView() {
        paint.setColor(Color.rgb(0xFA, 0xF6, 0xEC));
        paint.setStyle(Paint.Style.FILL);
    }

    public void drawWallpaper(Canvas canvas) {
        // The rectangle is sized from the canvas itself, so the fill covers whatever area the
        // canvas reports.
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
    }
}
