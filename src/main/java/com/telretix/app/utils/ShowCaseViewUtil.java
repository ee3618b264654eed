/*
 * Builds MaterialShowcaseView tutorial overlays. Each one highlights a target view and shows a
 * content text and a dismiss label; the builders differ only in the shape of the highlight
 * (rectangle, circle, oval or none). All but one return a built overlay that the caller must show.
 * The single-use circular builder shows its overlay at once and keys it by an id. addConfig gives
 * a sequence config with a 250 ms delay.
 */
package com.telretix.app.utils;

import android.app.Activity;
import android.view.View;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class ShowCaseViewUtil {
    public ShowcaseConfig addConfig() {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(250); // delay in milliseconds between each showcase view
        return config;
    }

    /**
     * string becomes the overlay's content text; the overlay is built but not shown.
     */
    public MaterialShowcaseView createRectangularShowCaseView(Activity activity, String string, View targetView, String dismissText) {
        return new MaterialShowcaseView.Builder(activity)
                .setTarget(targetView)
                .setDismissText(dismissText)
                .setContentText(string)
                .withRectangleShape()
                .build();
    }

    public MaterialShowcaseView createCircularShowCaseView(Activity activity, String string, View targetView, String dismissText) {
        return new MaterialShowcaseView.Builder(activity)
                .setTarget(targetView)
                .setDismissText(dismissText)
                .setContentText(string)
                .withCircleShape()
                .build();
    }

    /**
     * Unlike the other builders, this one calls show(), so the overlay appears at once and is also
     * returned.
     */
    public MaterialShowcaseView createSingleUseCircularShowCaseView(Activity activity, String string, View targetView, String uniqueId, String dismissText) {
        return new MaterialShowcaseView.Builder(activity)
                .setTarget(targetView)
                .setDismissText(dismissText)
                .setContentText(string)
                .withCircleShape()
                .singleUse(uniqueId) // provide a unique ID used to ensure it is only shown once
                .show();
    }

    public MaterialShowcaseView createOvalShowCaseView(Activity activity, String string, View targetView, String dismissText) {
        return new MaterialShowcaseView.Builder(activity)
                .setTarget(targetView)
                .setDismissText(dismissText)
                .setContentText(string)
                .withOvalShape()
                .build();
    }

    /**
     * No highlight shape, so the overlay covers the target with no cut-out.
     */
    public MaterialShowcaseView createNoShowCaseView(Activity activity, String string, View targetView, String dismissText) {
        return new MaterialShowcaseView.Builder(activity)
                .setTarget(targetView)
                .setDismissText(dismissText)
                .setContentText(string)
                .withoutShape()
                .build();
    }
}
