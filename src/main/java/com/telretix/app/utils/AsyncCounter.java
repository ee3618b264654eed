/*
 * Counts reports from success and error under a lock and stores only successful results. The
 * report that brings the count to expected delivers a copy of the results.
 */
package com.telretix.app.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the results of a known number of asynchronous tasks. Each task reports once, through
 * success or error; when all have reported, the listener gets the successful results in the order
 * they arrived.
 */
public class AsyncCounter<T> {
    private final int expected;
    private final AsyncListener<List<T>> listener;
    private final List<T> results = new ArrayList<>();
    /**
     * Compared with expected by equality, so the listener fires at most once even if extra reports
     * arrive.
     */
    private int reported = 0;

    public AsyncCounter(int expected, AsyncListener<List<T>> listener) {
        this.expected = expected;
        this.listener = listener;
    }

    public void success(T result) {
        synchronized (this) {
            results.add(result);
        }
        onReported();
    }

    public void error() {
        onReported();
    }

    private void onReported() {
        List<T> done = null;
        synchronized (this) {
            reported++;
            if (reported == expected) {
                // The copy is taken inside the lock and the listener is called outside it. For
                // example, with expected 3, two successes and one error deliver a list of two.
                done = new ArrayList<>(results);
            }
        }
        if (done != null && listener != null) {
            listener.onResponse(done);
        }
    }
}
