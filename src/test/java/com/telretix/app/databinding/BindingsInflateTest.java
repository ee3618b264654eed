/*
 * Finds every generated binding class by listing the folder that holds the compiled
 * ActivityHomeBinding class. It then calls each binding's static inflate by reflection, inside a
 * fresh themed activity. Failures are collected rather than thrown, and one assertion at the end
 * reports them all.
 */
package com.telretix.app.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Inflates every binding class's layout through the binding's own static inflate, in an activity with
 * the app theme, so a missing or mistyped view in a layout fails here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        String pkg = "com/telretix/app/databinding/";
        // Works only when the classes sit in a folder on disk: the resource URL is turned into a
        // File, and its parent is the package folder.
        File dir = new File(getClass().getClassLoader().getResource(pkg + "ActivityHomeBinding.class").toURI())
                .getParentFile();
        TreeSet<String> names = new TreeSet<>();
        for (String f : dir.list()) {
            // Skips nested classes and drops the six-character ".class" suffix, so
            // ActivityHomeBinding.class becomes ActivityHomeBinding. The TreeSet keeps the names
            // sorted, which gives a stable failure order.
            if (f.endsWith("Binding.class") && !f.contains("$")) names.add(f.substring(0, f.length() - 6));
        }
        List<String> failed = new ArrayList<>();
        for (String name : names) {
            // A fresh activity each time: layouts holding a <fragment> may not share one.
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            // The theme is set before create, so the AppCompat views in each layout inflate under
            // the app theme.
            controller.get().setTheme(R.style.AppTheme);
            AppCompatActivity activity = controller.create().get();
            LayoutInflater inflater = activity.getLayoutInflater();
            try {
                Class<?> c = Class.forName("com.telretix.app.databinding." + name);
                try {
                    Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    m.invoke(null, inflater, null, false);
                } catch (NoSuchMethodException merge) {
                    c.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(activity));
                }
            } catch (Throwable t) {
                // Unwraps the reflection wrapper, then follows causes down to the deepest one,
                // stopping where a throwable names itself as its cause.
                Throwable cause = t instanceof InvocationTargetException ? t.getCause() : t;
                while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
                failed.add(name + ": " + cause);
            } finally {
                controller.destroy();
            }
        }
        // Reports the count and each failing binding with its root cause, so one run lists every
        // broken layout.
        assertTrue(failed.size() + " of " + names.size() + " bindings failed:\n" + String.join("\n", failed),
                failed.isEmpty());
    }
}
