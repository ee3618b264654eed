/*
 * Robolectric tests of the bookmarks screen run against a backend started once from a JSON seed,
 * listing, searching and removing mock-test and quiz bookmarks. No reseed runs before each test,
 * so removals carry over. The tests that need the full list replace mock_bookmarks with the seed's
 * array and put back the earlier array in finally. open signs in through QuizJobsTest.signIn and
 * picks the tab with the position extra; page lays out the window before finding the tab's
 * fragment by type.
 */
package com.telretix.app.bookmarks;

import static androidx.test.core.app.ApplicationProvider.getApplicationContext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.AppHost;
import com.telretix.app.R;
import com.telretix.app.bookmarks.activity.BookmarksActivity;
import com.telretix.app.bookmarks.fragment.MockBookmarkFragment;
import com.telretix.app.bookmarks.fragment.QuizBookmarkFragment;
import com.telretix.app.mocktest.activity.MockHomeMainActivity;
import com.telretix.app.mocktest.MockTestJobsTest;
import com.telretix.app.quiz.QuizJobsTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.BackendServer;

/** J25: the bookmarked mock test and quiz questions, listed, searched and removed. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksJobsTest {
    /**
     * One server for the whole class; removals made by one test stay for the tests after it.
     */
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The seed is used as read, with no date substitution.
        backend = AppHost.startBackend(new String(Files.readAllBytes(Paths.get("src/test/resources/bookmarks/seed.json")), StandardCharsets.UTF_8));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Position 0 opens the mock-test tab and 1 the quiz tab.
     */
    private static BookmarksActivity open(int position) throws Exception {
        QuizJobsTest.signIn("asha@example.com", "student123");
        Intent intent = new Intent(getApplicationContext(), BookmarksActivity.class).putExtra("position", position);
        BookmarksActivity bookmarks = Robolectric.buildActivity(BookmarksActivity.class, intent).setup().get();
        AppHost.settle();
        return bookmarks;
    }

    private static View page(BookmarksActivity bookmarks, Class<?> type) {
        // Laying out the window makes the list create child views, which getChildAt in the tests
        // relies on.
        MockTestJobsTest.laidOut(bookmarks.getWindow().getDecorView());
        for (androidx.fragment.app.Fragment f : bookmarks.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.requireView();
        // Reached only when no fragment of the type is attached.
        throw new AssertionError("No " + type.getSimpleName());
    }

    @Test
    public void mockTestBookmarks() throws Exception {
        BookmarksActivity bookmarks = open(0);
        View tab = page(bookmarks, MockBookmarkFragment.class);
        RecyclerView list = tab.findViewById(R.id.mockBookmarkRecyclerView);
        // The user's two mock-test bookmarks are listed.
        assertEquals(2, list.getAdapter().getItemCount());

        ((SearchView) tab.findViewById(R.id.bookmarkSearchView)).setQuery("Moon", true);
        AppHost.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        // Lays the window out again so the filtered row exists as child 0.
        page(bookmarks, MockBookmarkFragment.class);
        list.getChildAt(0).findViewById(R.id.bookmarkImage).performClick();
        AppHost.settle();
        assertNull(backend.find("mock_bookmarks", "question_id", "3012"));
        // The list showed two but the store holds two after one removal, so three seeded rows were
        // stored and one of them is not listed here.
        assertEquals(2, backend.list("mock_bookmarks").size());
        // The query is still active, so no row remains to show.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.linNoResult).getVisibility());

        // The empty state leads to the mock test packages.
        tab.findViewById(R.id.viewActivity).performClick();
        assertEquals(MockHomeMainActivity.class.getName(), shadowOf(bookmarks).getNextStartedActivity().getComponent().getClassName());
    }

    /** Two bookmarks removed one after the other both leave the list. */
    @Test
    public void removeTwoMockTestBookmarksInARow() throws Exception {
        // The current array is copied deeply because earlier tests may already have removed
        // bookmarks from it.
        com.google.gson.JsonArray before = backend.list("mock_bookmarks").deepCopy();
        backend.data.put("mock_bookmarks", com.google.gson.JsonParser.parseString(new String(Files.readAllBytes(Paths.get("src/test/resources/bookmarks/seed.json")), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("mock_bookmarks"));
        try {
            BookmarksActivity bookmarks = open(0);
            View tab = page(bookmarks, MockBookmarkFragment.class);
            RecyclerView list = tab.findViewById(R.id.mockBookmarkRecyclerView);
            assertEquals(2, list.getAdapter().getItemCount());
            // The user looks at the second bookmark, goes back to the first and removes it.
            list.scrollToPosition(1);
            page(bookmarks, MockBookmarkFragment.class);
            list.scrollToPosition(0);
            page(bookmarks, MockBookmarkFragment.class);
            list.getChildAt(0).findViewById(R.id.bookmarkImage).performClick();
            AppHost.settle();
            page(bookmarks, MockBookmarkFragment.class);
            list.getChildAt(0).findViewById(R.id.bookmarkImage).performClick();
            AppHost.settle();
            assertEquals(0, list.getAdapter().getItemCount());
            // Worked count: the seed's three rows less the two removed leave one.
            assertEquals(1, backend.list("mock_bookmarks").size());
        } finally {
            // Puts back the array that was there before, so later tests see the state they would
            // have seen without this one.
            backend.data.put("mock_bookmarks", before);
        }
    }

    /** A bookmark that belongs to no package is removed like any other. */
    @Test
    public void removeMockTestBookmarkOfNoPackage() throws Exception {
        com.google.gson.JsonArray before = backend.list("mock_bookmarks").deepCopy();
        backend.data.put("mock_bookmarks", com.google.gson.JsonParser.parseString(new String(Files.readAllBytes(Paths.get("src/test/resources/bookmarks/seed.json")), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("mock_bookmarks"));
        // Removing package_id from question 3012 makes it a bookmark of no package.
        backend.find("mock_bookmarks", "question_id", "3012").remove("package_id");
        try {
            BookmarksActivity bookmarks = open(0);
            View tab = page(bookmarks, MockBookmarkFragment.class);
            ((SearchView) tab.findViewById(R.id.bookmarkSearchView)).setQuery("Moon", true);
            AppHost.settle();
            page(bookmarks, MockBookmarkFragment.class);
            RecyclerView list = tab.findViewById(R.id.mockBookmarkRecyclerView);
            // The query leaves the bookmark of no package as the only row, child 0.
            list.getChildAt(0).findViewById(R.id.bookmarkImage).performClick();
            AppHost.settle();
            assertNull(backend.find("mock_bookmarks", "question_id", "3012"));
            assertEquals(0, list.getAdapter().getItemCount());
        } finally {
            backend.data.put("mock_bookmarks", before);
        }
    }

    @Test
    public void quizBookmarks() throws Exception {
        BookmarksActivity bookmarks = open(1);
        View tab = page(bookmarks, QuizBookmarkFragment.class);
        RecyclerView list = tab.findViewById(R.id.quizBookmarkRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Removes the first quiz bookmark; both the store and the list must drop to one.
        list.getChildAt(0).findViewById(R.id.bookmarkImage).performClick();
        AppHost.settle();
        assertEquals(1, backend.list("quiz_bookmarks").size());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
