package com.github.axet.androidlibrary.app;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Small stand-in for axet android-library's MainApplication (not the real library): only its theme
 * lookup.
 */
public class MainApplication {

    /**
     * Returns themeAuto when the default shared preference under key holds darkValue, otherwise
     * themeDefault.
     */
    public static int getTheme(Context context, String key, int themeDefault, int themeAuto, String darkValue) {
        String theme = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
        return theme.equals(darkValue) ? themeAuto : themeDefault;
    }
}
