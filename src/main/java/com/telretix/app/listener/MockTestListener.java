/*
 * isLast and isLastSection tell the screen where the answered question sits in its section and in
 * the test.
 */
package com.telretix.app.listener;

/**
 * Events of the mock test question list: an option (un)selected and a question (un)marked for
 * review.
 */
public interface MockTestListener {
    void onAnswered(int position, boolean isLast, boolean isLastSection, boolean answered);

    void onBookMarked(int position);
}
