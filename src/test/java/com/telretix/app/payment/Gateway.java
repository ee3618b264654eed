/*
 * Runs the PayUmoney round trip for the payment tests. lastPayment reads the newest payment record
 * on the backend, and reportSuccess queues the SDK's test response built from that record. finish
 * finds the gateway activity the paying screen started, runs it, and hands its result back.
 * started lists the other screens the payer opened. reportSuccess has to be called before finish,
 * because finish is where the gateway screen is built and ends.
 */
package com.telretix.app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyActivity;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.telretix.app.AppHost;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Test helpers of the payment tests: the PayUmoney flow the screen started, run to its end and handed back. */
final class Gateway {
    private Gateway() {
    }

    /** Runs the payment screen the payer started for result and gives its result back to the payer. */
    static void finish(Activity payer) throws Exception {
        // Drains every start-for-result the payer made and keeps the last one aimed at
        // PayUmoneyActivity; a null component (an implicit intent) is skipped, so getClassName is
        // never called on it.
        ShadowActivity.IntentForResult flow = null;
        for (ShadowActivity.IntentForResult i = shadowOf(payer).getNextStartedActivityForResult(); i != null; i = shadowOf(payer).getNextStartedActivityForResult())
            if (i.intent.getComponent() != null && PayUmoneyActivity.class.getName().equals(i.intent.getComponent().getClassName())) flow = i;
        assertNotNull("No payment flow started", flow);
        // The payer's result arrives under the request code recorded with this intent, so the flow
        // has to have been started with the flow manager's payment code.
        assertEquals(PayUmoneyFlowManager.REQUEST_CODE_PAYMENT, flow.requestCode);
        // setup runs create, start and resume; the result code and intent read next are whatever
        // the gateway screen set during those calls.
        Activity gateway = Robolectric.buildActivity(PayUmoneyActivity.class, flow.intent).setup().get();
        // receiveResult matches the intent to the recorded request and calls the payer's
        // onActivityResult with its request code, result code and data.
        shadowOf(payer).receiveResult(flow.intent, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
        AppHost.settle();
    }

    /** The screens the activity started since the last call, by class name. */
    static List<String> started(Activity activity) {
        List<String> out = new ArrayList<>();
        // Each call removes the intent it returns, so a second call to started lists only screens
        // opened since the first.
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity())
            out.add(i.getComponent().getClassName());
        return out;
    }

    /** The payment the app asked the backend for last. */
    static JsonObject lastPayment(BackendServer backend) {
        // Takes the last entry in the backend's storage order; with no payment recorded, the index
        // is -1 and the lookup fails.
        return backend.list("payments").get(backend.list("payments").size() - 1).getAsJsonObject();
    }

    /** Makes the next payment flow end as the gateway reports a successful payment of this one. */
    static void reportSuccess(JsonObject payment) {
        // The body copies the record's txnid and total, with the amount and the net debit both
        // equal to the total and a discount of 0; for example, txnid T1 with total 353 yields
        // mihpayid MIHT1 and amount 353.
        String txnid = payment.get("txnid").getAsString(), amount = payment.get("total").getAsString();
        PayUmoneyFlowManager.setTestTransactionResponse(new TransactionResponse(TransactionResponse.TransactionStatus.SUCCESSFUL,
                "{\"result\":{\"txnid\":\"" + txnid + "\",\"mihpayid\":\"MIH" + txnid + "\",\"status\":\"success\",\"amount\":\"" + amount
                        + "\",\"discount\":\"0\",\"net_amount_debit\":\"" + amount + "\",\"unmappedstatus\":\"captured\",\"mode\":\"UPI\"}}"));
    }
}
