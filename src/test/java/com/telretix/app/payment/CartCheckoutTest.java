/*
 * Drives the cart screen against a seeded backend that both tests share through the static field,
 * started once before the class and stopped after it. The paid test removes one item and checks
 * out. It then marks the new payment record paid on the backend before the gateway's success is
 * handed back, and expects an enrollment and the subscription screen. The unpaid test finishes one
 * flow with no success queued, then delivers a success the backend never recorded, and expects no
 * enrollment and a dialog. Gateway carries each PayUmoney flow from its start to its result.
 */
package com.telretix.app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.telretix.app.AppHost;
import com.telretix.app.Educator.Screens;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.ui.activity.CartActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.RoutesBilling;

/** J12: the cart and its checkout through PayUmoney; the course is granted only once the backend has the payment. */
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutTest {
    /**
     * Static, so payments and enrollments written by one test stay visible to the other; each test
     * signs in as a different user and reads the record it just created.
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
    public void paidCartIsConfirmed() throws Exception {
        Screens.signIn("student@example.com", "student123");
        CartActivity cart = Screens.open(CartActivity.class, new Intent());
        View root = cart.getWindow().getDecorView();
        String shown = Screens.texts(root);
        // The whole screen text is the assertion message, so a failure shows what was on screen;
        // as a worked number, 941.6 is 798.0 × 1.18.
        assertTrue(shown, shown.contains("Cart Items (2)") && shown.contains("₹798.0") && shown.contains("₹941.6"));

        // findViewById on the list returns the first matching descendant, so this taps remove on
        // the first laid-out row; the next assertion shows Chemistry Basics is the item left.
        cart.findViewById(R.id.recycler_view_cart).findViewById(R.id.tv_remove).performClick();
        AppHost.settle();
        shown = Screens.texts(root);
        assertTrue(shown, shown.contains("Cart Items (1)") && shown.contains("Chemistry Basics") && shown.contains("₹352.8"));

        // Checkout creates a payment record on the backend, which lastPayment then reads as the
        // newest entry.
        cart.findViewById(R.id.tv_checkout).performClick();
        AppHost.settle();
        JsonObject payment = Gateway.lastPayment(backend);
        // This has to come before finish: the unpaid test shows that a gateway success for a
        // payment the backend has not recorded as paid is refused.
        RoutesBilling.markPaid(backend, payment.get("txnid").getAsString());
        // Only queues the gateway's answer; nothing reaches the cart until finish runs the gateway
        // screen.
        Gateway.reportSuccess(payment);
        Gateway.finish(cart);

        // started consumes the started-activity queue, so its result can be read only once per
        // batch of started screens.
        assertTrue(Gateway.started(cart).contains(SubscriptionActivityNew.class.getName()));
        // The record's status comes from markPaid, while reported holds what the app passed on
        // from the gateway's response.
        assertEquals("success", payment.get("status").getAsString());
        assertEquals("SUCCESS", payment.getAsJsonObject("reported").get("txnStatus").getAsString());
        // The enrollment for course 2 belongs to user 1, the user signed in at the top of this
        // test.
        assertEquals("1", backend.find("enrollments", "course_id", "2").get("user_id").getAsString());
    }

    /** A cancelled payment sends nothing; a success the backend has not received is refused and grants nothing. */
    @Test
    public void unpaidCheckoutGrantsNothing() throws Exception {
        Screens.signIn("kabir@example.com", "kabir123");
        CartActivity cart = Screens.open(CartActivity.class, new Intent());

        cart.findViewById(R.id.tv_checkout).performClick();
        AppHost.settle();
        JsonObject cancelled = Gateway.lastPayment(backend);
        // No success was queued before this finish, so the flow ends without one, and the record
        // stays pending with no reported field.
        Gateway.finish(cart);
        assertEquals("pending", cancelled.get("status").getAsString());
        assertNull(cancelled.get("reported"));

        cart.findViewById(R.id.tv_checkout).performClick();
        AppHost.settle();
        JsonObject unpaid = Gateway.lastPayment(backend);
        // Queued without markPaid, so the backend still holds this payment as pending when the app
        // reports it.
        Gateway.reportSuccess(unpaid);
        Gateway.finish(cart);
        assertEquals("pending", unpaid.get("status").getAsString());
        assertNull(backend.find("enrollments", "user_id", "3"));
        assertFalse(Gateway.started(cart).contains(SubscriptionActivityNew.class.getName()));
        // The refusal surfaces as a dialog that is still showing after the flow ends.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
