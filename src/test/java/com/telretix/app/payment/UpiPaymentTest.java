/*
 * Calls the PayU UPI SDK's controller directly from a bare merchant activity, without the app's
 * screens or a backend. startPayment is expected to start the SDK's response activity. The test
 * builds that activity from the recorded intent, then checks that the callback saw exactly one
 * failure and that the activity is finishing. config builds the UpiConfig by unparcelling fields
 * written in the order its CREATOR reads them.
 */
package com.telretix.app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.upiintent.PaymentResponseUpiSdkActivity;
import com.payu.upisdk.upiintent.UpiPaymentController;
import com.telretix.app.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J49: a UPI intent payment started through UpiPaymentController; PayU can't be reached, so it ends failed and nothing is paid. */
@RunWith(RobolectricTestRunner.class)
public class UpiPaymentTest {

    @Test
    public void upiPaymentEndsFailedWithoutPayU() throws Exception {
        AppHost.install();
        Activity merchant = Robolectric.buildActivity(Activity.class).setup().get();
        // Collects callback calls in order, so "[failure]" proves exactly one failure call and no
        // success call.
        List<String> outcome = new ArrayList<>();
        PayUUPICallback callback = new PayUUPICallback() {
            @Override
            public void onPaymentSuccess(String payuResponse, String merchantResponse) {
                outcome.add("success");
            }

            @Override
            public void onPaymentFailure(String payuResponse, String merchantResponse) {
                outcome.add("failure");
            }
        };

        // postData carries the key, transaction id, amount and bank code, joined as an
        // ampersand-separated query string.
        new UpiPaymentController().startPayment(callback, merchant, config("KEY1", "key=KEY1&txnid=TXN7&amount=10.00&bankcode=INTENT"));

        Intent started = shadowOf(merchant).getNextStartedActivity();
        assertEquals(PaymentResponseUpiSdkActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the start; building the activity from that intent is what runs
        // the SDK's screen, and settle lets its work end.
        Activity payment = Robolectric.buildActivity(PaymentResponseUpiSdkActivity.class, started).setup().get();
        AppHost.settle();

        assertEquals("[failure]", outcome.toString());
        // isFinishing is true once the screen has called finish after reporting the failure.
        assertTrue(payment.isFinishing());
    }

    /** The SDK's UpiConfig as a merchant app hands it over (a Parcelable). */
    private static UpiConfig config(String merchantKey, String postData) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(merchantKey);
        parcel.writeString(postData);
        // The three writes must line up with the fields CREATOR reads; the third is written as
        // null.
        parcel.writeString(null);
        // Rewinds to the start; without this, reading would begin after the written data and find
        // nothing.
        parcel.setDataPosition(0);
        return UpiConfig.CREATOR.createFromParcel(parcel);
    }
}
