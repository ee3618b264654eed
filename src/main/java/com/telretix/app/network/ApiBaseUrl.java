/*
 * Rewrites backend base URLs toward a local server named by a JVM system property. The of method
 * first checks exact matches for two fixed endpoints, then tries the service pattern. The pusher
 * method adjusts the live-chat socket options from the same property. Both methods read the
 * property on every call, so a change at run time takes effect on the next lookup.
 */
package com.telretix.app.network;

import com.pusher.client.PusherOptions;

import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Points the app at a backend on this machine. When the JVM system property "api.base.url" is set
 * (for example http://127.0.0.1:8080/), a base URL https://&lt;svc&gt;.edu-portal.example/&lt;rest&gt;
 * becomes &lt;api.base.url&gt;&lt;svc&gt;/&lt;rest&gt;, the file storage endpoint becomes
 * &lt;api.base.url&gt;storage and the Remote Config service &lt;api.base.url&gt;remoteconfig. Unset, every
 * base URL is kept as it is.
 */
public final class ApiBaseUrl {

    /**
     * Group 1 is a single host label with no dots, so a URL with a deeper subdomain or another
     * host fails the match and is returned unchanged.
     */
    private static final Pattern SERVICE_URL = Pattern.compile("^https://([^./]+)\\.edu-portal\\.example/(.*)$");
    private static final String STORAGE_URL = "https://sgp1.digitaloceanspaces.com";
    private static final String REMOTE_CONFIG_URL = "https://firebaseremoteconfig.googleapis.com";

    private ApiBaseUrl() {
    }

    public static String of(String baseUrl) {
        String local = System.getProperty("api.base.url");
        if (baseUrl == null || local == null || local.isEmpty()) return baseUrl;
        // Appending the slash makes a property with or without one give the same result.
        if (!local.endsWith("/")) local += "/";
        if (baseUrl.equals(STORAGE_URL)) return local + "storage";
        if (baseUrl.equals(REMOTE_CONFIG_URL)) return local + "remoteconfig";
        Matcher matcher = SERVICE_URL.matcher(baseUrl);
        if (!matcher.matches()) return baseUrl;
        return local + matcher.group(1) + "/" + matcher.group(2);
    }

    /**
     * The live chat's Pusher options: with api.base.url set (http://host:port/), plain WebSocket on that host
     * and the next port, where the backend's Pusher stand-in listens; unset, kept as they are.
     */
    public static PusherOptions pusher(PusherOptions options) {
        String local = System.getProperty("api.base.url");
        if (local == null || local.isEmpty()) return options;
        // The property needs an explicit port: without one, getPort returns -1 and the socket port
        // becomes 0.
        URI uri = URI.create(local);
        return options.setUseTLS(false).setHost(uri.getHost()).setWsPort(uri.getPort() + 1);
    }
}
