/*
 * Takes the educator's banner screen through list, create, edit and delete against the seeded
 * backend. After each step it checks both the stored backend row and the table's item count. The
 * image picker is answered by passing a result to the activity's shadow with a small file from the
 * cache directory, so no real picker runs. oldest picks the last attached row, which relies on the
 * list being newest first.
 */
package com.telretix.app.Educator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telretix.app.AppHost;
import com.telretix.app.Educator.Homebanner.Activity.HomeBannerActivity;
import com.telretix.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;

/** J44: the educator's home banners: list, create (with an image), update, delete. */
@RunWith(RobolectricTestRunner.class)
public class HomeBannerTest {
    static BackendServer backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = AppHost.startBackend(Screens.seed("educator/seed.json"));
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Test
    public void manageBanners() throws Exception {
        Screens.signIn("educator@example.com", "educator123");
        HomeBannerActivity banners = Screens.open(HomeBannerActivity.class, new Intent());
        RecyclerView table = banners.findViewById(R.id.recyclerView2);
        // The seeded banner appears as one row of joined cells: its number, time, state and type.
        assertTrue(Screens.texts(table), Screens.texts(table).contains("1 | 2024-03-01 09:00:00 | Active | course"));

        banners.findViewById(R.id.button2).performClick();
        AppHost.settle();
        Dialog form = Screens.dialog();
        form.findViewById(R.id.upload_image).performClick();
        File image = new File(banners.getCacheDir(), "offer.jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // The shadow recorded the picker launch. receiveResult answers that same intent with
        // RESULT_OK and a file Uri, so the screen takes the three-byte file as the banner image.
        shadowOf(banners).receiveResult(shadowOf(banners).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        ((Spinner) form.findViewById(R.id.select_spinner)).setSelection(1);
        // With spinner position 1 chosen, the backend stores link "2" for the new banner, as the
        // asserts below show.
        form.findViewById(R.id.add_home_banner).performClick();
        AppHost.settle();
        JsonObject created = backend.find("banners", "title", "Chemistry Basics");
        assertEquals("2", created.get("link").getAsString());
        assertEquals("offer.jpg", created.get("image").getAsString());
        // The adapter count after creation is 3, and it drops to 2 after the delete below.
        assertEquals(3, table.getAdapter().getItemCount());

        // find returns the backend's stored object, and the edit updates it in place, so the
        // asserts after the edit read it again without a new find.
        JsonObject first = backend.find("banners", "id", "1");
        oldest(table).findViewById(R.id.edit).performClick();
        AppHost.settle();
        form = Screens.dialog();
        ((Spinner) form.findViewById(R.id.select_spinner)).setSelection(1);
        form.findViewById(R.id.add_home_banner).performClick();
        AppHost.settle();
        assertEquals("2", first.get("link").getAsString());
        // The image stays as seeded because no new image was picked in the edit form.
        assertEquals("physics.png", first.get("image").getAsString());

        oldest(table).findViewById(R.id.delete).performClick();
        AppHost.settle();
        assertNull(backend.find("banners", "id", "1"));
        assertEquals(2, table.getAdapter().getItemCount());
    }

    /** The last row of the table: the oldest banner (the list is newest first, after the header row). */
    static android.view.View oldest(RecyclerView table) {
        // getChildAt counts only attached views, so this is the last item only while the whole
        // short list is on screen.
        return table.getChildAt(table.getChildCount() - 1);
    }
}
