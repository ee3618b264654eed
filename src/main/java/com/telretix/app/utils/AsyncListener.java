/*
 * One-method callback, which AsyncCounter uses to deliver its list of results.
 */
package com.telretix.app.utils;

/**
 * Callback for one asynchronous result of type T.
 */
public interface AsyncListener<T> {
    void onResponse(T response);
}
