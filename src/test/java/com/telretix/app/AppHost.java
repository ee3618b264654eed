/*
 * Makes a Robolectric run behave like an installed, online app that talks to a local backend.
 * startBackend has to run before the application is created, because it publishes the backend's
 * base URL as a system property. install then supplies what the platform would: the process name,
 * a signature, the manifest's providers and a validated network. settle runs the main looper while
 * backend replies arrive. Tests call these three in that order, and the class keeps no state of
 * its own.
 */
package com.telretix.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.time.Duration;

import backend.BackendServer;

/**
 * The host's part for the tests and the start command: the backend stand-in with a seed, the setting
 * that points the app at it, the signature an installed package has, and the main looper run while the
 * app's calls come back.
 */
public final class AppHost {
    private AppHost() {
    }

    /** Call from @BeforeClass, so that the application is created with the setting in place. */
    public static BackendServer startBackend(String seedJson) throws IOException {
        // The caller keeps the returned server so it can stop it in its @AfterClass.
        BackendServer backend = BackendServer.start(seedJson);
        // The property is set for the whole JVM, so each test class that starts its own backend
        // replaces the URL set by the one before it.
        System.setProperty("api.base.url", backend.baseUrl());
        return backend;
    }

    /**
     * What the platform does for an installed app and Robolectric 4.18 leaves out: the process name, a signing
     * certificate, the manifest's content providers created (Firebase's and WorkManager's
     * initialisers, the FileProvider), and a network that is online, as a phone's is.
     */
    @SuppressWarnings("unchecked")
    public static void install() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Robolectric leaves the process name out once the manifest's application has meta-data; WorkManager then
        // takes this for a secondary process and runs no work.
        context.getApplicationInfo().processName = context.getPackageName();
        // This edits the shadow's own package record rather than a copy of it, so the signature
        // shows up in later getPackageInfo calls.
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.signatures = new Signature[]{new Signature("3082")};
        // The providers array is filled in only when GET_PROVIDERS is asked for, so this flag is
        // what makes the loop below see the manifest's providers.
        PackageInfo withProviders = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : withProviders.providers) {
            // Each provider class is loaded by the name in its manifest entry and created with
            // that ProviderInfo, so its authority and metadata match the manifest; the order
            // follows the manifest's list.
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
        // The network is set up last, after the providers exist, which is the state a phone's app
        // starts in.
        online();
    }

    /** The device is online: its network has internet access the system has validated (WorkManager's CONNECTED waits for it). */
    private static void online() {
        ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the current active network, so a check of the active
        // network's capabilities finds both internet and validated.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Runs the main looper, with time passing, while the app's calls to the backend come back. */
    public static void settle() throws InterruptedException {
        // Twelve rounds of 500 ms looper time and a 100 ms real sleep give 6 s of simulated
        // main-thread time and about 1.2 s of real time. idleFor alone only moves the clock, while
        // the sleep is what lets background HTTP threads answer and post their results to the
        // looper.
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
    }
}
