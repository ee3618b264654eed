/*
 * Drives the mock package detail screen through its unlock summary dialog and the PayUmoney flow
 * against a seeded backend started once for the class. Both tests go through checkout, which signs
 * in, asserts the package starts locked, checks the dialog's amounts and taps checkout, leaving a
 * pending payment record. The tests differ only in whether the backend marks that record paid
 * before the gateway's success comes back. The outcome is read from the latest toast, the price
 * label and the unlock row.
 */
package com.telretix.app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telretix.app.AppHost;
import com.telretix.app.Educator.Screens;
import com.telretix.app.R;
import com.telretix.app.mocktest.activity.MockPackageDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.RoutesBilling;

/** J13/J48: package checkout (BasePaymentActivity) of a mock test package; it unlocks only after the backend confirms. */
@RunWith(RobolectricTestRunner.class)
public class PackageCheckoutTest {
    /**
     * Shared by both tests, so payment records pile up; each test calls lastPayment right after
     * its own checkout, which keeps the record it reads its own.
     */
    static BackendServer backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = AppHost.startBackend(Screens.seed("payment/seed.json"));
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Test
    public void paidPackageUnlocks() throws Exception {
        MockPackageDetailActivity pack = checkout("student@example.com", "student123");
        JsonObject payment = Gateway.lastPayment(backend);
        // Marked paid before finish delivers the gateway result, which is the order the screen
        // needs to unlock.
        RoutesBilling.markPaid(backend, payment.get("txnid").getAsString());
        Gateway.reportSuccess(payment);
        Gateway.finish(pack);

        // getTextOfLatestToast sees only the last toast shown, so an earlier one would not count
        // here.
        assertEquals("Payment Success", ShadowToast.getTextOfLatestToast());
        assertEquals("Bought", ((TextView) pack.findViewById(R.id.priceText)).getText().toString());
        assertEquals(View.GONE, pack.findViewById(R.id.linUnlock).getVisibility());
    }

    /** The gateway's success alone (the backend has no payment) is refused: the package stays locked. */
    @Test
    public void unpaidPackageStaysLocked() throws Exception {
        MockPackageDetailActivity pack = checkout("kabir@example.com", "kabir123");
        // No markPaid this time, so the backend's record is still pending when the gateway reports
        // success.
        Gateway.reportSuccess(Gateway.lastPayment(backend));
        Gateway.finish(pack);

        assertEquals("Something went wrong, please contact support", ShadowToast.getTextOfLatestToast());
        // The same record checkout created stays pending, because the gateway's report alone does
        // not change it.
        assertEquals("pending", Gateway.lastPayment(backend).get("status").getAsString());
        // The unlock row is still visible, the same state checkout asserted before paying.
        assertEquals(View.VISIBLE, pack.findViewById(R.id.linUnlock).getVisibility());
    }

    /** Opens the package as the user, taps Unlock and checks out in the summary dialog. */
    private static MockPackageDetailActivity checkout(String email, String password) throws Exception {
        Screens.signIn(email, password);
        // The package id is put in as a long extra (1L).
        MockPackageDetailActivity pack = Screens.open(MockPackageDetailActivity.class, new Intent().putExtra("package_id", 1L));
        assertEquals(View.VISIBLE, pack.findViewById(R.id.linUnlock).getVisibility());
        pack.findViewById(R.id.txt_unlock_package).performClick();
        AppHost.settle();
        Dialog summary = ShadowDialog.getLatestDialog();
        String shown = Screens.texts(summary.getWindow().getDecorView());
        // Worked numbers: 299 + 54 = 353, so the dialog shows the package price, the added amount
        // and their total.
        assertTrue(shown, shown.contains("JEE Mock Series") && shown.contains("₹299") && shown.contains("₹54") && shown.contains("₹353"));
        // Tapping checkout in the dialog is what creates the payment record and starts the gateway
        // flow that the callers finish.
        summary.findViewById(R.id.btn_chk_out).performClick();
        AppHost.settle();
        return pack;
    }
}
