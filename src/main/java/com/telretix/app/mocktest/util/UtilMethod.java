/*
 * Static helpers for mock-test screens: a blank-to-"0" fallback for numeric strings, a lookup of a
 * Toolbar's navigation button view, and a renderer that shows a question text in either a WebView
 * or a TextView. handleWebText first hides both views and then shows exactly one, depending on
 * whether the text contains an image tag. For the WebView case it routes image requests through
 * Picasso.
 */
package com.telretix.app.mocktest.util;

import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class UtilMethod {

    private static DecimalFormat df2 = new DecimalFormat("#.##");

    /**
     * Returns the input unchanged unless AppUtils.isEmpty reports it empty, in which case "0" is
     * returned; any exception from that check also yields "0".
     */
    public static String getProperDecimal(String value){
        try {
            if (AppUtils.isEmpty(value)){
                return "0";
            }
            return value;
        }catch (Exception e){
            return "0";
        }

    }

    /**
     * @return
     * A view that was referenced by a findViewsWithText() call,
     * or null if the specified text does not match any text in this view.
     */
    public static View getToolbarNavigationIcon(Toolbar toolbar) {
        // The navigation button can only be found by content description, so a temporary label
        // "navigationIcon" is set when none exists and removed again at the end; an existing label
        // is reused as is.
        boolean hadContentDescription = !TextUtils.isEmpty(toolbar.getNavigationContentDescription());
        String contentDescription = !hadContentDescription ? "navigationIcon" : String.valueOf(toolbar.getNavigationContentDescription());
        toolbar.setNavigationContentDescription(contentDescription);
        ArrayList<View> potentialViews = new ArrayList<View>();
        toolbar.findViewsWithText(potentialViews, contentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View navIcon = null;
        // Only the first match is taken; with no match the method returns null.
        if (potentialViews.size() > 0) {
            navIcon = potentialViews.get(0);
        }
        if (!hadContentDescription)
            toolbar.setNavigationContentDescription(null);
        return navIcon;

    }


    public static void handleWebText(WebView web, TextView text, String description) {

        // Both views start hidden so that exactly one is made visible below, even when the same
        // pair of views is reused for different texts.
        web.setVisibility(View.GONE);
        text.setVisibility(View.GONE);

        // Any occurrence of "<img" selects the WebView; text without it goes to the TextView as
        // plain text.
        if (description.contains("<img")) {
            web.getSettings().setAppCacheEnabled(true);
            web.getSettings().setLoadWithOverviewMode(true);
            web.getSettings().setUseWideViewPort(false);
            web.getSettings().setSupportZoom(true);
            web.getSettings().setBuiltInZoomControls(false);
            web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // When NetworkUtil reports no connection, cached content is preferred over the
            // network; otherwise the default cache policy applies.
            if (!NetworkUtil.checkNetworkStatus(web.getContext())) {
                web.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } else {
                web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            }
            web.getSettings().setAppCacheEnabled(true);
            web.getSettings().setDomStorageEnabled(true);
            web.setFocusable(true);
            web.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            web.setScrollbarFadingEnabled(true);
            web.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            web.setWebViewClient(new WebViewClient() {
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    // The MIME type is guessed from the URL's file name only: a URL ending in .png
                    // gives image/png and is re-encoded as PNG, while .gif gives image/gif and
                    // falls through to default loading.
                    String mimeType = URLConnection.guessContentTypeFromName(url);

                    if (mimeType != null && mimeType.startsWith("image")) {
                        try {
                            // Picasso's get() loads synchronously; shouldInterceptRequest is
                            // called off the UI thread, so this blocking call does not stall the
                            // UI.
                            Bitmap bitmap = Picasso.get()
                                    .load(url)
                                    .get();

                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            if (mimeType.endsWith("jpeg")) {
                                // Quality 100 keeps the JPEG re-encoding as close to the loaded
                                // bitmap as the format allows; PNG is lossless and ignores the
                                // quality value.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                            } else if (mimeType.endsWith("png")) {
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                            } else {
                                return super.shouldInterceptRequest(view, url);
                            }
                            ByteArrayInputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                            return new WebResourceResponse(mimeType, "UTF-8", inputStream);
                        } catch (IOException ex) {
                            Log.e("webView", "Unable to load image", ex);
                        }
                    }

                    return super.shouldInterceptRequest(view, url);
                }
            });

            web.loadDataWithBaseURL(null, description.trim(), "text/html", "utf-8", null);


            web.setVisibility(View.VISIBLE);
            text.setVisibility(View.GONE);
        } else {
            // Html.fromHtml parses the markup, so the tags are dropped and only the trimmed text
            // is shown.
            text.setText(Html.fromHtml(description).toString().trim());
            web.setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
        }


    }
}
