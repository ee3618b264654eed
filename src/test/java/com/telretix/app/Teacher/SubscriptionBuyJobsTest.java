/*
 * Drives the educator plan-purchase screen under Robolectric against a local backend loaded with
 * the Teacher seed, then reads the backend's tables to see what the screen caused. plans() signs a
 * user in and opens the screen, option() and pay() read a plan row and the pay button's label, and
 * checkout() clicks through to the payment gateway and captures the intent it started.
 * gatewaySays() builds the result that gateway would hand back for a recorded payment, and
 * lastPayment() finds the newest payment row for a user. The backend is started once for the whole
 * class and never reseeded, so rows one test writes or edits stay for the tests after it.
 */
package com.telretix.app.Teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.telretix.app.AppHost;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.Teacher.Activity.SubscriptionActivity;
import com.telretix.app.Teacher.Adopter.SubscriptionListAdopter;
import com.telretix.app.forum.Screens;
import com.telretix.app.forum.SignIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import backend.BackendServer;
import backend.RoutesBilling;

/** J38: buying an educator's plan through the billing stand-in, and the renew / upgrade rules of a running plan. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionBuyJobsTest {
    /**
     * One server shared by every test in the class. start() creates it and stop() ends it, and the
     * tests read and edit its tables directly.
     */
    static BackendServer backend;

    @BeforeClass
    public static void start() throws Exception {
        // The users, plans, subscriptions and ratings every assertion below depends on come from
        // this seed.
        backend = AppHost.startBackend(Screens.seed("Teacher"));
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /** The plans page as the educator page's "subscribe" button opens it. */
    static SubscriptionActivity plans(String email, String password) throws Exception {
        // The host is installed and the user signed in before the screen is built, so that user is
        // in place when setup() runs the screen's lifecycle.
        AppHost.install();
        SignIn.as(email, password);
        // author_id 2 is the extra the educator page's subscribe button sends; TeacherJobsTest
        // checks that the button passes exactly 2.
        SubscriptionActivity a = Robolectric.buildActivity(SubscriptionActivity.class, new Intent().putExtra("author_id", 2)).setup().get();
        // Lets the screen's requests to the backend come back before any row or label is read.
        AppHost.settle();
        return a;
    }

    static View option(Activity a, String months) {
        // The plan list is found inside sub_container by its adapter class, and the row is picked
        // by its visible text, e.g. "3 months".
        RecyclerView rv = Screens.list(a.findViewById(R.id.sub_container), SubscriptionListAdopter.class);
        return Screens.row(rv, months);
    }

    static String pay(Activity a) {
        // The label tells which mode the screen chose: "Proceed to Pay" with no plan held, or the
        // upgrade and renew labels for a held plan.
        return ((TextView) a.findViewById(R.id.pay)).getText().toString();
    }

    /** Pay, then proceed in the checkout dialog: the gateway flow is started. */
    static Intent checkout(Activity a) throws Exception {
        a.findViewById(R.id.pay).performClick();
        // The checkout dialog is only shown after the pay click's work has settled, so this settle
        // must come before the dialog is looked up.
        AppHost.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_chk_out).performClick();
        // The gateway is started for a result, and Robolectric also records it as a plain started
        // activity. Reading it from both queues drains both, so a later getNextStartedActivity
        // sees only what the screen starts afterwards; the null check on that queue in the first
        // test depends on this.
        Intent gateway = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(gateway, shadowOf(a).getNextStartedActivity());
        return gateway;
    }

    static JsonObject lastPayment(String userId) {
        // Keeps overwriting last, so the newest matching row wins. It returns null when the user
        // has no payment, which the second test uses to prove that no payment was created. user_id
        // is compared as a string.
        JsonObject last = null;
        for (com.google.gson.JsonElement p : backend.list("payments"))
            if (p.getAsJsonObject().get("user_id").getAsString().equals(userId)) last = p.getAsJsonObject();
        return last;
    }

    static Intent gatewaySays(JsonObject payment) {
        // The result JSON carries the payment's own txnid, and its total as both amount and net
        // debit, so the app can tie it to the pending payment it created.
        String payu = "{\"result\":{\"txnid\":\"" + payment.get("txnid").getAsString() + "\",\"mihpayid\":\"403993715521\",\"firstname\":\"Asha\","
                + "\"email\":\"student@example.com\",\"phone\":\"9876543210\",\"amount\":\"" + payment.get("total").getAsString() + "\",\"discount\":\"\","
                + "\"net_amount_debit\":\"" + payment.get("total").getAsString() + "\",\"status\":\"success\",\"unmappedstatus\":\"captured\",\"mode\":\"UPI\"}}";
        // The response is marked SUCCESSFUL on the client side; the first test shows that this
        // alone is not enough.
        return new Intent().putExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE,
                new TransactionResponse(TransactionResponse.TransactionStatus.SUCCESSFUL, payu));
    }

    @Test
    public void buyAPlanThroughTheBillingStandIn() throws Exception {
        // This user holds no plan, so the button starts in plain pay mode.
        SubscriptionActivity a = plans("student@example.com", "student123");
        assertEquals("Proceed to Pay", pay(a));
        option(a, "3 months").performClick();
        Intent gateway = checkout(a);
        // User 1 is the signed-in user. Checkout alone has already written a pending payment,
        // before any result arrives.
        JsonObject payment = lastPayment("1");
        assertEquals("pending", payment.get("status").getAsString());
        assertEquals(12, payment.get("option_id").getAsInt());
        assertEquals("subscribe", payment.get("sub_type").getAsString());
        assertEquals("1299", payment.get("total").getAsString());

        // A successful result for a txnid the server has not marked paid must neither create a
        // subscription nor move the user on.
        shadowOf(a).receiveResult(gateway, Activity.RESULT_OK, gatewaySays(payment));
        AppHost.settle();
        assertNull("the app's own report of success grants nothing", backend.find("user_subscriptions", "user_id", "1"));
        assertNull(shadowOf(a).getNextStartedActivity());

        // Once the server has marked the txnid paid, the same result is fed in again. Now the
        // subscription exists, its end date is three months from today (for example a start of
        // today plus three months, as an ISO date), and the next screen is opened with activity
        // "subscription".
        RoutesBilling.markPaid(backend, payment.get("txnid").getAsString());
        shadowOf(a).receiveResult(gateway, Activity.RESULT_OK, gatewaySays(payment));
        AppHost.settle();
        JsonObject held = backend.find("user_subscriptions", "user_id", "1");
        assertEquals(12, held.get("option_id").getAsInt());
        assertEquals(LocalDate.now().plusMonths(3).toString(), held.get("end_date").getAsString());
        Intent done = shadowOf(a).getNextStartedActivity();
        assertEquals(SubscriptionActivityNew.class.getName(), done.getComponent().getClassName());
        assertEquals("subscription", done.getStringExtra("activity"));
    }

    @Test
    public void aRunningPlanIsOnlyUpgradedOrRenewedInItsLastWeek() throws Exception {
        // This user already holds a plan: the info panel is shown and the "3 months" row carries
        // the current-plan mark.
        SubscriptionActivity running = plans("neha@example.com", "neha12345");
        assertEquals(View.VISIBLE, running.findViewById(R.id.infoContainer).getVisibility());
        assertEquals(View.VISIBLE, option(running, "3 months").findViewById(R.id.current_plan).getVisibility());
        // 1 month is shorter than the running plan and 3 months would be a renewal more than a
        // week early. After the pay click neither of them may have produced a payment row for user
        // 3.
        option(running, "1 month").performClick();
        option(running, "3 months").performClick();
        running.findViewById(R.id.pay).performClick();
        AppHost.settle();
        assertNull("a shorter plan, or a renewal more than 7 days early, can't be picked", lastPayment("3"));
        // A longer plan switches the button to upgrade mode, and its checkout writes a payment
        // with option 13.
        option(running, "6 months").performClick();
        assertEquals("Upgrade existing Plan", pay(running));
        checkout(running);
        assertEquals(13, lastPayment("3").get("option_id").getAsInt());

        // Edits the subscription row with id 2 in place to end three days from now, which puts its
        // holder inside the last week. The edit stays in the shared backend after this test.
        backend.find("user_subscriptions", "id", "2").addProperty("end_date", LocalDate.now().plusDays(3).toString());
        SubscriptionActivity ending = plans("karan@example.com", "karan12345");
        // Inside the last week a shorter plan is offered as an upgrade (note the lowercase "plan"
        // in this label) and the same length as a renewal.
        option(ending, "1 month").performClick();
        assertEquals("Upgrade existing plan", pay(ending));
        option(ending, "3 months").performClick();
        assertEquals("Renew existing Plan", pay(ending));
        checkout(ending);
        JsonObject renewal = lastPayment("4");
        assertEquals(12, renewal.get("option_id").getAsInt());
        // The renewal is recorded with sub_type "renew", not "subscribe".
        assertEquals("renew", renewal.get("sub_type").getAsString());
        RoutesBilling.markPaid(backend, renewal.get("txnid").getAsString());
        // The running plan ends at today plus 3 days, so once paid the renewal must start at today
        // plus 4.
        assertNotNull("the renewal starts after the running plan",
                backend.find("user_subscriptions", "start_date", LocalDate.now().plusDays(4).toString()));
    }

    /** A plan opened by its id; its reviews: only a subscriber is offered "rate", and the rating is stored against the plan. */
    @Test
    public void onlyASubscriberRatesThePlan() throws Exception {
        SubscriptionActivity visitor = plans("student@example.com", "student123");
        // Without the plan, this user gets the rate control inside the plan container hidden.
        assertEquals(View.GONE, visitor.findViewById(R.id.sub_container).findViewById(R.id.rate).getVisibility());

        // The plan itself, as a home banner opens it (subscription_id and category_id).
        AppHost.install();
        // The same screen reopened for a subscriber, this time by subscription_id and category_id
        // instead of author_id.
        SignIn.as("neha@example.com", "neha12345");
        SubscriptionActivity held = Robolectric.buildActivity(SubscriptionActivity.class,
                new Intent().putExtra("subscription_id", 1).putExtra("category_id", 1)).setup().get();
        AppHost.settle();
        assertEquals(View.VISIBLE, option(held, "3 months").findViewById(R.id.current_plan).getVisibility());
        // The rate click opens the rating dialog; four stars and a comment are entered and
        // submitted.
        held.findViewById(R.id.sub_container).findViewById(R.id.rate).performClick();
        android.app.Dialog form = ShadowDialog.getLatestDialog();
        ((RatingBar) form.findViewById(R.id.rb_author)).setRating(4);
        ((EditText) form.findViewById(R.id.edit_comments)).setText("Clear lessons");
        form.findViewById(R.id.txtSubmit).performClick();
        AppHost.settle();
        // The stored rating is found by its unique comment text. It must be of type
        // "subscription", carry type_id "1" (the subscription_id extra) and belong to user 3.
        JsonObject rating = backend.find("ratings", "comments", "Clear lessons");
        assertEquals("subscription", rating.get("type").getAsString());
        assertEquals("1", rating.get("type_id").getAsString());
        assertEquals(3, rating.get("user_id").getAsInt());
    }
}
