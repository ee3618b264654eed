/*
 * Forces labels to show on every item of a BottomNavigationView by reaching its internal menu view
 * and rebuilding it so the new label mode takes effect.
 */
package com.telretix.app.utils;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

public class BottomNavigationUtil {
    private static final String TAG = "BottomNavigationUtil";


    /**
     * BottomNavigationMenuView methods are marked restricted by the Material library, hence the
     * suppression.
     */
    @SuppressLint("RestrictedApi")
    public static void setBottomNavigationBadge(final AppCompatActivity activity, final BottomNavigationView bnv) {
        // Assumes the first child is the menu view; any other layout throws ClassCastException.
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) bnv.getChildAt(0);

        bottomNavigationMenuView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        bottomNavigationMenuView.buildMenuView();


    }


}
