/*
 * Counts a book's pages once in loadBook and then keeps a current page within range, showing the
 * title and "page / count" as centred text. Until loadBook succeeds, book is null and every paging
 * call returns early. A PDF is counted by scanning its raw bytes in 64 KB chunks for page-object
 * markers; any other readable file counts as one page.
 */
package com.telretix.app.ebook.reader.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the book view of the FBReader reading engine (org.geometerplus), which is not
 * part of this build: it opens a decrypted book file, counts its pages (PDF page objects; one
 * page for other formats) and keeps the current page, showing the book and page as text instead
 * of rendering them. Paging and the page position work as the reader expects.
 */
public class FBReaderView extends WallpaperLayout {
    /**
     * The lookahead rejects a following letter, so "/Type /Pages" (a page-tree node in the PDF
     * format) is not counted as a page.
     */
    private static final Pattern PDF_PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private final TextView pageText;
    private String title = "";
    private File book;
    private int pageCount = 0;
    private int currentPage = 0;

    public FBReaderView(@NonNull Context context) {
        this(context, null);
    }

    public FBReaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips drawing itself by default; this lets the layout draw its own content.
        setWillNotDraw(false);
        pageText = new TextView(context);
        pageText.setGravity(Gravity.CENTER);
        pageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(pageText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Opens the book file; returns false when it can't be read. */
    public boolean loadBook(File file, String title) {
        this.book = file;
        this.title = title == null ? file.getName() : title;
        try {
            // An unreadable non-PDF throws here as well, so both kinds of file fail through the
            // same branch.
            pageCount = countPages(file);
        } catch (IOException e) {
            pageCount = 0;
            // Clearing book makes later paging calls do nothing; only the title is shown.
            book = null;
            pageText.setText(this.title);
            return false;
        }
        gotoPage(0);
        return true;
    }

    private static int countPages(File file) throws IOException {
        if (!file.getName().toLowerCase().endsWith(".pdf")) {
            if (!file.canRead()) throw new IOException("Can't read " + file);
            return 1;
        }
        int pages = 0;
        byte[] buffer = new byte[64 * 1024];
        StringBuilder tail = new StringBuilder();
        try (InputStream in = new FileInputStream(file)) {
            int count;
            while ((count = in.read(buffer)) != -1) {
                // ISO-8859-1 maps each byte to exactly one char, so binary data decodes without
                // loss and the carried tail joins on cleanly.
                String chunk = tail + new String(buffer, 0, count, StandardCharsets.ISO_8859_1);
                // The last 16 characters are not scanned this round; they are put in front of the
                // next chunk so that a marker cut by the boundary can match whole. For example, a
                // first chunk of 65,536 characters is scanned up to 65,520, and the last tail is
                // scanned after the loop.
                int keepFrom = Math.max(0, chunk.length() - 16);
                Matcher matcher = PDF_PAGE.matcher(chunk.substring(0, keepFrom));
                while (matcher.find()) pages++;
                tail.setLength(0);
                tail.append(chunk.substring(keepFrom));
            }
        }
        Matcher matcher = PDF_PAGE.matcher(tail);
        while (matcher.find()) pages++;
        // A PDF with no marker still reports one page, so pageCount - 1 is never negative in
        // gotoPage.
        return Math.max(pages, 1);
    }

    public void gotoPage(int page) {
        if (book == null) return;
        // Clamps to the range 0..pageCount-1. With 5 pages, gotoPage(7) shows "5 / 5" and
        // gotoPage(-1) shows "1 / 5"; the display is 1-based and currentPage is 0-based.
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        pageText.setText(String.format("%s\n\n%d / %d", title, currentPage + 1, pageCount));
    }

    public void nextPage() {
        // On the last page the clamp in gotoPage leaves the position unchanged.
        gotoPage(currentPage + 1);
    }

    public void previousPage() {
        gotoPage(currentPage - 1);
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
