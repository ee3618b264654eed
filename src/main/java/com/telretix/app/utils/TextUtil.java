/*
 * Swaps a TextView between a collapsed text ending in a link and the full text ending in "See
 * Less". makeTextViewResizable keeps the full text in the view's tag, builds the shown string
 * after layout, and hands it to addClickablePart. That method attaches a span whose click restores
 * the tag text and calls makeTextViewResizable again in the opposite mode, so the tag must hold
 * the full text on every round.
 */
package com.telretix.app.utils;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Collapses a long text to a few lines with a clickable "See More" that expands it, and a
 * "See Less" that collapses it again.
 */
public class TextUtil {

    /**
     * @param maxLine     lines kept while collapsed
     * @param expandText  the link text shown after the collapsed text
     * @param viewMore    true to collapse, false to show the full text with a "See Less" link
     * @param isResizable false leaves the text as it is
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore, final boolean isResizable) {
        if (!isResizable) {
            return;
        }
        // Every caller sets the full text just before, so it is kept here for the expand link.
        tv.setTag(tv.getText());
        final CharSequence fullText = (CharSequence) tv.getTag();
        // Posted so the measuring runs after layout; before that, getLayout() is null and the line
        // count is unknown.
        tv.post(() -> {
            CharSequence shown;
            if (viewMore) {
                // Text that already fits in maxLine lines, or a view not yet laid out, is left
                // untouched and gets no link.
                if (tv.getLayout() == null || tv.getLayout().getLineCount() <= maxLine) {
                    return;
                }
                int lineEnd = tv.getLayout().getLineEnd(maxLine - 1);
                // Cuts the text so the link fits on the last kept line. With maxLine 3, a third
                // line ending at index 120 and the 11-character ".. See More", end is 120 - 11 + 1
                // = 110, so the first 110 characters are kept.
                int end = Math.max(0, lineEnd - expandText.length() + 1);
                shown = fullText.subSequence(0, Math.min(end, fullText.length())) + " " + expandText;
            } else {
                shown = fullText + " " + expandText;
            }
            tv.setText(addClickablePart(tv, shown.toString(), maxLine, expandText, viewMore), TextView.BufferType.SPANNABLE);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        });
    }

    private static SpannableStringBuilder addClickablePart(final TextView tv, final String text, final int maxLine, final String spanText, final boolean viewMore) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // lastIndexOf finds the link appended at the end, not an earlier occurrence of the same
        // words in the text.
        int start = text.lastIndexOf(spanText);
        if (start >= 0) {
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    CharSequence fullText = (CharSequence) tv.getTag();
                    // Setting the same params again requests a new layout, so the view resizes to
                    // fit the new text length.
                    tv.setLayoutParams(tv.getLayoutParams());
                    tv.setText(fullText, TextView.BufferType.SPANNABLE);
                    tv.invalidate();
                    if (viewMore) {
                        makeTextViewResizable(tv, -1, "See Less", false, true);
                    } else {
                        makeTextViewResizable(tv, 3, ".. See More", true, true);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, start + spanText.length(), 0);
        }
        return builder;
    }
}
