/*
 * Rewrites its own launch intent before WebViewActivity reads it, adding the title and the
 * remotely configured URL.
 */
package com.telretix.app.account.activity;

import android.os.Bundle;

import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.ui.activity.WebViewActivity;

/**
 * The "About us" page. Extra "TITLE": the string resource of the page title.
 */
public class AboutUsActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 0 means no title extra was given, so the title extra is left as it was.
        int titleId = getIntent().getIntExtra("TITLE", 0);
        if (titleId != 0) {
            getIntent().putExtra("title", getString(titleId));
        }
        getIntent().putExtra("url", RemoteConfig.getAbout_us());
        // Called last so the parent sees the extras written above.
        super.onCreate(savedInstanceState);
    }
}
