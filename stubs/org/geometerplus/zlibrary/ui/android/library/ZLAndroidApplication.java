package org.geometerplus.zlibrary.ui.android.library;

import android.app.Application;

/**
 * Small stand-in for FBReader's ZLAndroidApplication (not the real library): the reader library's
 * Application object, which the app attaches to its context and starts by hand. No reader engine
 * is set up here.
 */
public class ZLAndroidApplication extends Application {
}
