/*
 * Reports the tapped question's position in the palette list.
 */
package com.telretix.app.listener;

/**
 * A question picked in the mock test question palette.
 */
public interface SelectListener {
    void onSelect(int position);
}
