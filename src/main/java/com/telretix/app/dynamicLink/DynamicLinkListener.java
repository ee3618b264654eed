/*
 * Two callbacks, one carrying the finished link and one a failure message; nothing here fixes
 * which thread calls them.
 */
package com.telretix.app.dynamicLink;

/**
 * Receives the outcome of building a share link: the link itself, or a failure message.
 */
public interface DynamicLinkListener {
    void OnDynamicLinkSuccessListener(String link);

    void OnDynamicLinkFailureListener(String message);
}
