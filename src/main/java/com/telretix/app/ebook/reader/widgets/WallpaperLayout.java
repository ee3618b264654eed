/*
 * Paints a wallpaper behind a FrameLayout's children. On every draw pass it first hands the canvas
 * to a PluginView, and only then does the normal child drawing run.
 */
package com.telretix.app.ebook.reader.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WallpaperLayout extends FrameLayout {

    /**
     * One PluginView is created with each layout and reused on every draw pass.
     */
    PluginView wallpaperPlugin = new PluginView();

    public WallpaperLayout(@NonNull Context context) {
        super(context);
    }

    public WallpaperLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WallpaperLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WallpaperLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing before super.dispatchDraw puts the wallpaper underneath; swapping the two calls
        // would paint it over the children.
        wallpaperPlugin.drawWallpaper(canvas);
        super.dispatchDraw(canvas);
    }
}
