/*
 * Builds styled text for a TextView in one of two ways: colouring each match of a word in the
 * view's current text, or assembling the text from SpanBean pieces, each with its own size and
 * colour.
 */
package cn.callerio.news.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.callerio.news.model.SpanBean;

public class TextFontUtils {

    /**
     * Colours every place the word appears in the text view's text.
     */
    public static void setWordColor(TextView textView, int color, String word) {
        if (textView == null || word == null || word.isEmpty()) {
            return;
        }
        CharSequence text = textView.getText();
        // Spans already on the text are copied along, so earlier styling stays under the new
        // colour.
        SpannableString spannable = new SpannableString(text);
        String plain = text.toString();
        // Matching is case-sensitive, and each search resumes after the previous match, so matches
        // never overlap: "aaa" with the word "aa" colours only the first two characters.
        int index = plain.indexOf(word);
        while (index >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), index, index + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = plain.indexOf(word, index + word.length());
        }
        textView.setText(spannable);
    }

    /**
     * Sets the pieces one after the other as the text view's text, each in its own size (dp) and
     * colour.
     */
    public static void setSpan(TextView textView, SpanBean... beans) {
        if (textView == null || beans == null) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (SpanBean bean : beans) {
            int start = builder.length();
            builder.append(bean.text);
            int end = builder.length();
            // A size of 0 or less leaves the piece at the view's own size. The true flag makes the
            // size dp.
            if (bean.textSize > 0) {
                builder.setSpan(new AbsoluteSizeSpan(bean.textSize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Here color is a colour resource id, resolved with the view's context, unlike the
            // colour int in setWordColor; 0 means no colour span.
            if (bean.color != 0) {
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), bean.color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(builder);
    }
}
