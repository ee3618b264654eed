/*
 * Thin subclass of the common payment ProceedToCheckoutDialog whose constructor takes an extra
 * leading key.
 */
package com.telretix.app.mocktest.util;

import android.content.Context;

/**
 * The checkout summary for a package purchase: the common checkout dialog, built with the kind of
 * package (key) its caller pays for, which the summary itself does not show.
 */
public class ProceedToCheckoutDialog extends com.telretix.app.common.payment.ProceedToCheckoutDialog {

    /**
     * key is neither stored nor passed to the parent; the other arguments go on in the same order.
     */
    public ProceedToCheckoutDialog(String key, Context context, String title, String amount, String tax, String discount, String total, DialogInterfaceListener listener) {
        super(context, title, amount, tax, discount, total, listener);
    }
}
