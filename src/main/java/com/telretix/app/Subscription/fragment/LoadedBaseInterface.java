/*
 * Single-method callback. Implementers tell the lists apart by the type string.
 */
package com.telretix.app.Subscription.fragment;

/**
 * Told by a dashboard list once its first page is in: whether it is empty, and which list it is
 * ("course", "quiz", "transaction", ...).
 */
public interface LoadedBaseInterface {
    void onLoaded(boolean isEmpty, String type);
}
