/*
 * Static helpers the forum tests use to read what a Robolectric screen shows. A RecyclerView only
 * attaches the rows that fit its size, so list() first lays a list out on a very large area.
 * texts() then collects visible TextView texts depth-first, and shown() and row() build on the two
 * to read a list's texts or find the row holding an exact text. next() turns the Intent an
 * activity last started into a running activity, and seed() loads an area's seed data for the
 * backend.
 */
package com.telretix.app.forum;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** Reading screens in the area tests: visible texts, lists laid out in full, the row showing a text. */
public final class Screens {
    private Screens() {
    }

    /**
     * The path is relative to the working directory the tests run in, for example
     * src/test/resources/forum/seed.json for the area forum, and the bytes are decoded as UTF-8.
     */
    public static String seed(String area) throws Exception {
        return new String(Files.readAllBytes(Paths.get("src/test/resources/" + area + "/seed.json")), StandardCharsets.UTF_8);
    }

    /** The screen the activity started last, created with the Intent it was started with. */
    public static Activity next(Activity from) throws Exception {
        // getNextStartedActivity consumes the Intent, so a second call without a new start throws
        // the AssertionError below.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("no screen started from " + from);
        // The class named in the Intent's component is built with that same Intent, so its extras
        // reach the new activity; asSubclass throws if the class is not an Activity.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    public static List<String> texts(View v) {
        return texts(v, new ArrayList<>());
    }

    private static List<String> texts(View v, List<String> out) {
        // A view that is not VISIBLE is skipped along with its whole subtree, and a TextView with
        // null text adds the string "null".
        if (v == null || v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** The list, laid out tall enough to hold every row. */
    public static RecyclerView list(View root, int id) {
        return layout(root.findViewById(id));
    }

    /** The list under root that shows this adapter type, laid out in full. */
    public static RecyclerView list(View root, Class<?> adapterType) {
        // Searches depth-first and returns the first RecyclerView whose adapter is an instance of
        // adapterType, laid out in full; null when none is found.
        if (root instanceof RecyclerView && adapterType.isInstance(((RecyclerView) root).getAdapter())) return layout((RecyclerView) root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView rv = list(((ViewGroup) root).getChildAt(i), adapterType);
            if (rv != null) return rv;
        }
        return null;
    }

    private static RecyclerView layout(RecyclerView rv) {
        // Exact specs of 10000 by 20000 pixels make the list attach every row that fits in that
        // height, so rows beyond a normal screen can be read; rows past 20000 pixels stay unbound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 10000, 20000);
        return rv;
    }

    /**
     * Throws a NullPointerException when root has no view with listId, because layout() is then
     * given null.
     */
    public static List<String> shown(View root, int listId) {
        return texts(list(root, listId));
    }

    /** The row of the list showing this text, or null. */
    public static View row(View root, int listId, String text) {
        return row(list(root, listId), text);
    }

    public static View row(RecyclerView rv, String text) {
        // Checks only rows currently attached as children. A row matches when one of its visible
        // texts equals text exactly, not as a substring, and the first match wins.
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        return null;
    }
}
