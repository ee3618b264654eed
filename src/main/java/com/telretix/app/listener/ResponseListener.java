/*
 * The argument is an Object, so each receiver must cast it to whatever its caller sends.
 */
package com.telretix.app.listener;

/**
 * A single callback that hands back whatever result the caller produced (a flag, a position, a
 * model or null); each caller knows what it passes.
 */
public interface ResponseListener {
    void onResponse(Object response);
}
