/*
 * One-method callback through which the list passes a document URL to the host.
 */
package com.telretix.app.listener;

/**
 * Live class list actions that the hosting screen performs.
 */
public interface LiveClassesViewListener {
    void viewLiveClassesDoc(String url);
}
