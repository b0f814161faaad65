/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), SpanUtils. Only the members the app calls
 * are present: each append starts a piece of text, the setters after it style that piece, and
 * create() puts the text on the view.
 * The real utilcodex 1.31.1 is not used: it starts only when the application is handed to it
 * (see Utils), which under Robolectric never happens before the app's screens.
 */
package com.blankj.utilcode.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class SpanUtils {

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private boolean hasClickSpan;

    /** The piece being styled, and its spans. */
    private CharSequence text;
    private final List<Object> spans = new ArrayList<>();

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        applyLast();
        this.text = text;
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        spans.add(new ForegroundColorSpan(color));
        return this;
    }

    /** In sp when isSp, else in pixels. */
    public SpanUtils setFontSize(int size, boolean isSp) {
        spans.add(new AbsoluteSizeSpan(size, isSp));
        return this;
    }

    public SpanUtils setBold() {
        spans.add(new StyleSpan(Typeface.BOLD));
        return this;
    }

    public SpanUtils setTypeface(Typeface typeface) {
        spans.add(new TypefaceSpan(typeface));
        return this;
    }

    /** Makes the piece a link in the colour given, underlined or not, that runs the listener. */
    public SpanUtils setClickSpan(final int color, final boolean underlineText, final View.OnClickListener listener) {
        hasClickSpan = true;
        spans.add(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(underlineText);
            }

            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }
        });
        return this;
    }

    /** Ends the text, sets it on the view (with links clickable) and returns it. */
    public SpannableStringBuilder create() {
        applyLast();
        if (textView != null) {
            textView.setText(builder);
            if (hasClickSpan) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setHighlightColor(Color.TRANSPARENT);
            }
        }
        return builder;
    }

    private void applyLast() {
        if (text != null) {
            int start = builder.length();
            builder.append(text);
            for (Object span : spans) {
                builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        text = null;
        spans.clear();
    }
}
