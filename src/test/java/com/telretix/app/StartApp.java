/*
 * Each pass settles the current activity and prints and saves its screen. It then applies steps
 * from the head of the list until one makes the activity start another, and builds that next
 * activity from the recorded intent. The walk ends after twelve screens, when nothing is started
 * and no step applies, or when the intent names no component. show and collect produce the text
 * dump and the image, while act finds the field or clickable view a step targets in a depth-first
 * walk over shown views.
 */
package com.telretix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telretix.app.ui.activity.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/**
 * The README's start command (surefire runs it only when named): starts the backend stand-in with
 * stubs/backend/seed.json, points the app at it, launches SplashActivity under Robolectric and follows
 * the activities it starts, printing each screen's visible texts and writing a PNG of it under
 * target/screens/. -Dsteps="a;name=value;b" acts as the user on the way: a step "name=value" types into
 * the field whose hint or id is name, any other step clicks the view showing that text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The path is relative to the working directory, so the run must start where
        // stubs/backend/seed.json exists.
        backend = AppHost.startBackend(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        // An unset property gives "", whose split is [""]; "a;;b" gives an empty middle step; the
        // next line drops both kinds.
        List<String> steps = new ArrayList<>(Arrays.asList(System.getProperty("steps", "").split(";")));
        steps.removeIf(String::isEmpty);
        AppHost.install();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The cap of 12 screens keeps two screens that start each other from looping forever.
        for (int screen = 1; activity != null && screen <= 12; screen++) {
            AppHost.settle();
            show(activity, screen);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Steps are used only while the screen has started nothing; a step that matches
            // nothing ends this loop still at the head of the list, so the walk stops at this
            // screen.
            while (next == null && !steps.isEmpty() && act(activity.getWindow().getDecorView(), steps.get(0))) {
                steps.remove(0);
                AppHost.settle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            // An intent with no component cannot be mapped to a class here, so the walk stops.
            if (next == null || next.getComponent() == null) break;
            // asSubclass throws ClassCastException if the named class is not an Activity, rather
            // than building it.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + screen + ": " + activity.getClass().getSimpleName() + "\n   " + String.join(" | ", texts));
        // A view not yet laid out has width or height 0, which createBitmap rejects, so each side
        // is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens on first use; a rerun overwrites files with the same screen
        // number and class name.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
    }

    /**
     * Depth-first with parents before children, leaving out views not shown and empty texts.
     */
    static void collect(View v, List<String> texts) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
    }

    /** Types "name=value" into the field whose hint or id is name, or clicks the view showing the step's text. */
    static boolean act(View v, String step) {
        if (!v.isShown()) return false;
        int eq = step.indexOf('=');
        // A step with "=" after its first character only types and one without "=" only clicks;
        // "=x" (eq 0) does neither, matches nothing and so ends the walk.
        if (v instanceof EditText && eq > 0) {
            String name = step.substring(0, eq);
            // A view with no id can match only by its hint, since name has at least one character.
            String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
            if (name.equals(id) || name.equals(String.valueOf(((EditText) v).getHint()))) {
                ((EditText) v).setText(step.substring(eq + 1));
                // Returning at once means only the first matching field in depth-first order gets
                // the value.
                return true;
            }
        } else if (v instanceof TextView && eq < 0 && step.contentEquals(((TextView) v).getText())) {
            // Climbs from the text to the first view with a click listener and returns what
            // performClick returns; if no ancestor has one, the search goes on into this view's
            // children.
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                if (c.hasOnClickListeners()) return c.performClick();
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (act(((ViewGroup) v).getChildAt(i), step)) return true;
            }
        }
        return false;
    }
}
