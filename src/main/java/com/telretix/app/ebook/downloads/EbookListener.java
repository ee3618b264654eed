package com.telretix.app.ebook.downloads;

/**
 * Outcome of an eBook download: failed, cancelled by the user, or done (with the eBook model).
 */
public interface EbookListener {
    void onFailure();

    void onInterrupt();

    void onSuccess(Object data);
}
