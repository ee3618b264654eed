/*
 * Reuses the e-book package detail screen unchanged, except that a finished payment also raises
 * the e-book subscription payment flag in EbookHawk.
 */
package com.telretix.app.Subscription.Activity;

import com.telretix.app.ebook.Activity.EBookPackageDtlActivity;
import com.telretix.app.ebook.database.EbookHawk;

/**
 * An e-book package the user bought, opened from "My e-books" with extra "package_id" (String).
 * It is the package detail screen, which shows the user's access as the server reports it; a
 * payment made here also tells "My e-books" to reload.
 */
public class EbookSubDetailActivity extends EBookPackageDtlActivity {

    /**
     * The flag is set before the parent's refresh runs, so it is already raised by the time that
     * refresh starts.
     */
    @Override
    public void Refresh_onPaymentDone() {
        EbookHawk.setisPaymentDone_EbookSub(true);
        super.Refresh_onPaymentDone();
    }
}
