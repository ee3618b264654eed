/*
 * Hides any native ad template view passed to it by setting it GONE, so the list lays out as if
 * the slot were absent. A null view is ignored.
 */
package com.telretix.app.Admob;

import android.app.Activity;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Fills the native ad slots of the lists. No ad network is reachable from this app, so a slot is
 * hidden rather than left empty.
 */
public class AdHelper {
    private final Activity activity;

    public AdHelper(Activity activity) {
        this.activity = activity;
    }

    public void ShowNativeBannerAd(TemplateView templateView, String adUnitId) {
        if (templateView != null) {
            templateView.setVisibility(View.GONE);
        }
    }
}
