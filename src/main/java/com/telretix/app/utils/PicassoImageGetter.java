/*
 * Supplies images for HTML text in a TextView without blocking the caller. Each image source gets
 * an empty placeholder drawable, returned at once, while a background task loads the bitmap
 * through Picasso. When the bitmap arrives on the main thread, the placeholder is given the loaded
 * drawable and its size, and the TextView's text is set again so the new size is laid out and
 * drawn.
 */
package com.telretix.app.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import com.telretix.app.R;
import com.squareup.picasso.Picasso;

public class PicassoImageGetter implements Html.ImageGetter {
    final Resources resources;
    final Picasso pablo;
    final TextView textView;

    public PicassoImageGetter(TextView textView, Resources resources, Picasso pablo) {
        this.textView = textView;
        this.resources = resources;
        this.pablo = pablo;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The placeholder starts with no inner drawable and empty bounds, so it takes no space and
        // draws nothing until the load finishes.
        BitmapDrawablePlaceHolder result;
        result = new BitmapDrawablePlaceHolder();

        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... meh) {
                try {
                    // Picasso's get() blocks until the bitmap is ready, which is why it runs in
                    // doInBackground and not on the main thread; any load error becomes a null
                    // result.
                    return pablo.load(source)
                            .placeholder(R.drawable.ic_play_arrow)
                            .get();
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                try {
                    // onPostExecute runs on the main thread, so the views and the placeholder
                    // handed to the TextView can be changed here.
                    Drawable drawable = new BitmapDrawable(resources, bitmap);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    result.setDrawable(drawable);
                    // The placeholder's own bounds must match the image, because the text layout
                    // sizes the image span from the placeholder and not from the inner drawable.
                    result.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    // Setting the text to its own value makes the TextView lay out its spans
                    // again, so the placeholder's new bounds are picked up.
                    textView.setText(textView.getText());
                } catch (Exception e) {
                }
            }
        }.execute((Void) null);

        return result;
    }

    @SuppressWarnings("deprecation")
    static class BitmapDrawablePlaceHolder extends BitmapDrawable {

        protected Drawable drawable;

        /**
         * Drawing goes to the loaded drawable; while none is set, the image area stays blank.
         */
        @Override
        public void draw(final Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }
    }

}
