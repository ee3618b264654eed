/*
 * Static helpers the Robolectric tests share: seed reads a classpath resource whole, signIn drives
 * LoginActivity and returns the intent it started, and open builds any activity with an intent.
 * texts, click, find, dialog and confirm read or act on what is on screen. Every helper that acts
 * is followed by AppHost.settle, so a caller can assert right after it returns. The view walks
 * skip anything not shown, so hidden rows and collapsed sections neither match a click nor appear
 * in a text dump.
 */
package com.telretix.app.Educator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.telretix.app.AppHost;
import com.telretix.app.R;
import com.telretix.app.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** Test helpers of the educator and payment tests: seeds, sign-in through the app's screen, texts and clicks. */
public final class Screens {
    private Screens() {
    }

    public static String seed(String resource) {
        InputStream in = Screens.class.getClassLoader().getResourceAsStream(resource);
        // The \A delimiter matches only at the start of input, so next() returns the whole stream
        // as one token; an empty resource has no token and next() throws NoSuchElementException.
        return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
    }

    /** Signs in on LoginActivity as a user would; returns the screen the app opens next. */
    public static Intent signIn(String email, String password) throws Exception {
        AppHost.install();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_email_signin)).setText(email);
        ((EditText) login.findViewById(R.id.edt_password_signin)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
        // The started activity is read only after settling, because it is the sign-in reply that
        // leads the app to start its next screen.
        AppHost.settle();
        // getNextStartedActivity pops the recorded intent, so a second read returns the next one
        // or null.
        return shadowOf(login).getNextStartedActivity();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        // setup() runs create, start, post-create, resume and visible; settling afterwards lets
        // the loads begun in those callbacks answer before the caller looks.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        AppHost.settle();
        return activity;
    }

    /** The shown texts under a view, joined by " | ". */
    public static String texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return String.join(" | ", out);
    }

    private static void collect(View v, List<String> out) {
        // The walk is depth-first with parents before children; a hidden view hides its whole
        // subtree, and empty TextViews are left out so no blank entries sit between separators.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Clicks the shown view with this text (or its nearest clickable parent), then settles. */
    public static void click(View root, String text) throws Exception {
        View v = find(root, text);
        // The failure lists every shown text, so a mislabelled or hidden target can be spotted
        // from the message.
        if (v == null) throw new AssertionError("No \"" + text + "\" in: " + texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppHost.settle();
    }

    static View find(View v, String text) {
        if (!v.isShown()) return null;
        // contentEquals needs the exact characters, so "Save" does not match "Save changes" or
        // "save"; the first match in depth-first order wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The dialog shown last (a form or a confirmation). */
    public static Dialog dialog() {
        // Returns null while no dialog has been shown.
        return ShadowDialog.getLatestDialog();
    }

    /** Confirms the confirmation dialog shown last, then settles. */
    public static void confirm() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling lets the request started by the positive button reach the backend before the
        // caller checks its tables.
        AppHost.settle();
    }
}
