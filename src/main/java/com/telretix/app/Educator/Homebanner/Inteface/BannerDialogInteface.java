/*
 * The dialog calls refresh only after a successful save, just after closing itself.
 */
package com.telretix.app.Educator.Homebanner.Inteface;

/**
 * Told by the banner dialog once a banner was created or updated, so the list is loaded again.
 */
public interface BannerDialogInteface {
    void refresh();
}
