package com.github.axet.androidlibrary.net;

import android.content.Context;

/**
 * Small stand-in for axet android-library's HttpClient (not the real library): only SpongyLoader,
 * which in the real library installs the SpongyCastle security provider for old devices' TLS.
 * Here the platform's own provider is used, so there is nothing to install.
 */
public class HttpClient {

    public static class SpongyLoader {

        public SpongyLoader(Context context, boolean next) {
        }
    }
}
