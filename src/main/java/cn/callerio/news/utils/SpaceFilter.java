/*
 * Removes every whitespace character (spaces, tabs, line breaks) from text typed or pasted into a
 * field, by returning a copy of the inserted range without them.
 */
package cn.callerio.news.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * An input filter that keeps spaces out of the text (e.g. of a password).
 */
public class SpaceFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isWhitespace(c)) {
                if (kept == null) {
                    // The builder is created lazily at the first whitespace, seeded with the
                    // characters before it: inserting "a b" gives "a", then "ab".
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(c);
            }
        }
        // null keeps the input as it is.
        return kept == null ? null : kept.toString();
    }
}
