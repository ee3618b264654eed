/*
 * Runs the app's download paths against a local backend. The course screen queues a document
 * through the system DownloadManager and a video through the ExoPlayer download service, and My
 * Downloads opens and deletes stored files. Before each test, signIn resets process-wide statics
 * through newProcess, installs the app and logs in through the login presenter. It also empties
 * the Room download tables and deletes the document file, so every test starts with nothing
 * downloaded. Robolectric performs no system downloads, so systemDownloads copies a queued
 * request's URL into its destination and marks it successful. laidOut, rowWith and fragment lay
 * out the tabs and find their rows, so clicks reach real row views.
 */
package com.telretix.app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.PicassoProvider;
import com.telretix.app.AppHost;
import com.telretix.app.R;
import com.telretix.app.Room.DownloadDAO;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadDocModel;
import com.telretix.app.Room.DownloadModel;
import com.telretix.app.download.Activity.DownloadActivity;
import com.telretix.app.download.Fragment.AssignmentFragment;
import com.telretix.app.download.Fragment.CourseFragment;
import com.telretix.app.downloadManger.DownloadMangerUtil;
import com.telretix.app.ebook.reader.activity.ReaderActivity;
import com.telretix.app.ebook.reader.widgets.FBReaderView;
import com.telretix.app.home.activity.FullScreenVideoViewActivity;
import com.telretix.app.listener.LoginViewListener;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.mycourse.fragment.CourseDetailAssignmentFragment;
import com.telretix.app.mycourse.fragment.CourseDetailContentFragment;
import com.telretix.app.ExoplayerDownload.DemoDownloadService;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.presenter.LoginPresenterImpl;
import com.telretix.app.utils.PathshalaConstants;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Scanner;
import java.util.Set;

import backend.BackendServer;

/** Jobs J26-J27: the download engine the course screen uses, and My Downloads (open within the view limit, delete). */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {
    /**
     * One backend for the whole class, started before the first test and stopped after the last.
     */
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // A Scanner with the \A delimiter returns the whole resource as one token, so the seed
        // JSON is read in one piece.
        backend = AppHost.startBackend(new Scanner(DownloadJobsTest.class.getResourceAsStream("/download/seed.json"), "UTF-8").useDelimiter("\\A").next());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Signs the student in through the app's login presenter; the device has granted storage access. */
    @Before
    public void signIn() throws Exception {
        // Clears the statics a previous test may have left before the app is installed again.
        newProcess();
        AppHost.install();
        Application app = ApplicationProvider.getApplicationContext();
        // Creates Picasso's content provider under the authority a device would register, since
        // Picasso takes its context from that provider.
        Robolectric.buildContentProvider(PicassoProvider.class).create(app.getPackageName() + ".com.squareup.picasso");
        // Grants the storage permissions up front, so no permission prompt blocks the download
        // paths.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A proxy that answers every listener call with null, so the test checks nothing the
        // presenter reports back to a view.
        LoginViewListener ignore = (LoginViewListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{LoginViewListener.class}, (p, m, a) -> null);
        new LoginPresenterImpl(ignore).login("student@example.com", "student123");
        AppHost.settle();
        // Empties both Room tables and deletes the document file, since a leftover row or file
        // would make the course screen treat the document as already downloaded.
        dao().deleteAllFromTable();
        dao().deleteAllDocFromTable();
        new File(PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS, "kinematics.pdf").delete();
    }

    /** Ends this test's app process for the next one: its ExoPlayer download manager and the lock on its cache folder go. */
    @After
    public void endProcess() throws Exception {
        newProcess();
    }

    /** Each test is a new start of the app: no ExoPlayer download manager yet, and no lock on its cache folder. */
    static void newProcess() throws Exception {
        // Nulls the application's static ExoPlayer download manager, so the next test builds a new
        // one.
        Field manager = PathshalaApplication.class.getDeclaredField("downloadManager");
        manager.setAccessible(true);
        manager.set(null, null);
        // ExoPlayer's SimpleCache records each cache folder it locks in this static set and
        // refuses a second cache on a locked folder. Clearing the set lets a new manager open the
        // same folder.
        Field locked = SimpleCache.class.getDeclaredField("lockedCacheDirs");
        locked.setAccessible(true);
        ((Set<?>) locked.get(null)).clear();
    }

    static DownloadDAO dao() {
        return DownloadDb.getDb_instance(ApplicationProvider.getApplicationContext()).getDownloadDAO();
    }

    /** The course screen's tab pager gets no height in its layout: lays a tab's list out as a screen would. */
    static View laidOut(View list) {
        // Measures and lays out the view at exactly 320 by 470 pixels, so the RecyclerView binds
        // rows for rowWith to find.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 470);
        return list;
    }

    static CourseDetailedViewActivity openCourse() throws Exception {
        CourseDetailedViewActivity course = Robolectric.buildActivity(CourseDetailedViewActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CourseDetailedViewActivity.class).putExtra("CourseId", 1)).setup().get();
        AppHost.settle();
        return course;
    }

    /**
     * Depth-first search for a TextView whose text equals the given text. When the match lies
     * under a RecyclerView, it returns the RecyclerView's direct child (the row) instead of the
     * TextView, so findViewById on the result reaches the row's buttons. Only rows currently laid
     * out are searched.
     */
    static View rowWith(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = rowWith(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return v instanceof RecyclerView ? ((ViewGroup) v).getChildAt(i) : found;
        }
        return null;
    }

    /**
     * Returns the first attached fragment of the type, or null when there is none; the caller then
     * fails on the null.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** What the system download service does with a queued request: fetch its URL into its destination. */
    static void systemDownloads(DownloadManager.Request request) throws Exception {
        // Takes the destination and the URL from the request's shadow and creates the
        // destination's parent folders first.
        File to = new File(shadowOf(request).getDestination().getPath());
        to.getParentFile().mkdirs();
        // Fetches the URL from the local backend and overwrites any earlier copy.
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Marks the request as done, so the app's status check on its id reads success.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
    }

    @Test
    public void j27_anAssignmentOfTheCourseIsDownloadedWhenThereIsRoom() throws Exception {
        CourseDetailedViewActivity course = openCourse();
        View list = laidOut(fragment(course, CourseDetailAssignmentFragment.class).getView().findViewById(R.id.list));
        // The download button of the row titled Kinematics worksheet; each click opens a confirm
        // dialog whose positive button starts the download.
        View download = rowWith(list, "Kinematics worksheet").findViewById(R.id.download);

        // Under 800 MB free: refused, nothing queued.
        download.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        assertEquals(course.getString(R.string.error_low_space), ShadowToast.getTextOfLatestToast());
        // No document row is written when the space check fails.
        assertTrue(dao().get_all_doc_data().isEmpty());

        // Registers one million free and available blocks; with Robolectric's default 4096-byte
        // block size that is about 4 GB, above the bar.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
        download.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        // The queued row holds the DownloadManager id, which picks the matching request out of the
        // shadow service.
        DownloadDocModel queued = dao().get_all_doc_data().get(0);
        assertEquals("kinematics.pdf", queued.getFileName());
        DownloadManager system = (DownloadManager) course.getSystemService(Context.DOWNLOAD_SERVICE);
        systemDownloads(shadowOf(system).getRequest(queued.getDownloadId()));
        assertEquals("STATUS_SUCCESSFUL", new DownloadMangerUtil(course).Checkstatus(queued.getDownloadId()));
        // Reads the file the simulated download wrote and compares it with the backend's stored
        // content for that path.
        String bytes = new String(Files.readAllBytes(new File(PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS, "kinematics.pdf").toPath()), StandardCharsets.UTF_8);
        assertEquals(backend.find("files", "path", "prod/docs/courses/kinematics.pdf").get("content").getAsString(), bytes);

        // A further click on the now present file shows a toast instead of a dialog.
        download.performClick();
        assertEquals(course.getString(R.string.already_downloaded_file), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j27_aCourseVideoIsDownloadedByTheExoPlayerDownloadService() throws Exception {
        // Registers enough free space before the course screen opens, so the video download is
        // accepted on the first try.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
        CourseDetailedViewActivity course = openCourse();
        View list = laidOut(fragment(course, CourseDetailContentFragment.class).getView().findViewById(R.id.topics_recycler_view));
        rowWith(list, "1. Distance and displacement").findViewById(R.id.download).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        DownloadModel queued = dao().get_all_data().get(0);
        assertEquals("courses/1/v1001.mp4", queued.getFileName());
        // The queued video carries a view limit of 3.
        assertEquals(3, queued.getDownloadViewLimit());

        // The app started the ExoPlayer download service with an intent. Building the service from
        // that intent and calling startCommand with start id 1 runs the download inside the test.
        Robolectric.buildService(DemoDownloadService.class, shadowOf(course.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        AppHost.settle();
        // The download tracker is keyed by the video URL stored in the queued row.
        Download done = PathshalaApplication.getInstance().getDownloadTracker().getDownload(queued.getVideoUrl());
        assertEquals(Download.STATE_COMPLETED, done.state);
        // The completed download's byte count equals the length of the backend's content for the
        // video path.
        assertEquals(backend.find("files", "path", "prod/videos/courses/courses/1/v1001.mp4").get("content").getAsString().length(), done.getBytesDownloaded());
    }

    @Test
    public void j26_myDownloadsOpenWithinTheViewLimitAndDelete() throws Exception {
        // Places the document on disk with the backend's content, so opening it has something to
        // read.
        File doc = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS, "kinematics.pdf");
        doc.getParentFile().mkdirs();
        Files.write(doc.toPath(), backend.find("files", "path", "prod/docs/courses/kinematics.pdf").get("content").getAsString().getBytes(StandardCharsets.UTF_8));
        // A finished document row, seeded so that a single open reaches its limit: the stored
        // count reads 2 after one click, and the next click is refused.
        dao().insertDocNewEntry(new DownloadDocModel(7L, "http://storage/kinematics.pdf", doc.getAbsolutePath(), "kinematics.pdf", "STATUS_SUCCESSFUL", "Kinematics worksheet", "kinematics.pdf", 2, 1));
        // A finished video row whose last value, 80, comes back as the player's THRESHOLD_COUNT
        // extra.
        dao().insertNewEntry(new DownloadModel(8L, "http://storage/v1001.mp4", new File(PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO, "v1001.mp4").getAbsolutePath(),
                "v1001.mp4", "STATUS_SUCCESSFUL", "Distance and displacement", "v1001.mp4", 3, 0, 80));

        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class, new Intent().putExtra("isHomeScreen", true)).setup().get();
        AppHost.settle();
        // FLAG_SECURE on the window keeps the downloads screen out of screenshots and non-secure
        // displays.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

        rowWith(fragment(activity, CourseFragment.class).getView(), "Distance and displacement").performClick();
        // Reading the next started activity also removes it from the shadow's queue, which is why
        // a later null check means nothing new was started.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenVideoViewActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://storage/v1001.mp4", play.getStringExtra("intro_video"));
        assertTrue(play.getBooleanExtra("IS_OFFLINE_VIDEO", false));
        assertEquals(80, play.getIntExtra("THRESHOLD_COUNT", 0));
        // The clicked video's model is also stored in Hawk under offline_download_model.
        assertEquals("v1001.mp4", Hawk.<DownloadModel>get("offline_download_model").getFileName());

        View docRow = rowWith(fragment(activity, AssignmentFragment.class).getView(), "Kinematics worksheet");
        docRow.performClick();
        // Opening the document raises the stored count to 2 before the reader starts.
        assertEquals(2, dao().get_all_doc_data().get(0).getUserDownloadCount());
        Intent read = shadowOf(activity).getNextStartedActivity();
        // Sets up the reader from the intent the row click started, so the file opens the way the
        // app opens it.
        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class, read).setup().get();
        // The reader's first child shows the worksheet's title and position 1 of 3.
        assertEquals("Kinematics worksheet\n\n1 / 3", ((TextView) ((FBReaderView) reader.findViewById(R.id.main_view)).getChildAt(0)).getText().toString());

        // Limit reached (2 of 2): not opened again.
        docRow.performClick();
        assertEquals("Reached the View count Limit", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A long press asks for confirmation; its positive button deletes the row from the table.
        docRow.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        assertTrue(dao().get_all_doc_data().isEmpty());
    }
}
