package com.telretix.app.network;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Points the app at a backend on this machine. When the JVM system property "api.base.url" is set
 * (for example http://127.0.0.1:8080/), a base URL https://&lt;svc&gt;.edu-portal.example/&lt;rest&gt;
 * becomes &lt;api.base.url&gt;&lt;svc&gt;/&lt;rest&gt;. Unset, every base URL is kept as it is.
 */
public final class ApiBaseUrl {

    private static final Pattern SERVICE_URL = Pattern.compile("^https://([^./]+)\\.edu-portal\\.example/(.*)$");

    private ApiBaseUrl() {
    }

    public static String of(String baseUrl) {
        String local = System.getProperty("api.base.url");
        if (baseUrl == null || local == null || local.isEmpty()) return baseUrl;
        Matcher matcher = SERVICE_URL.matcher(baseUrl);
        if (!matcher.matches()) return baseUrl;
        return (local.endsWith("/") ? local : local + "/") + matcher.group(1) + "/" + matcher.group(2);
    }
}
