/*
 * Builds one styled piece of text: create sets text and size, and setColor returns the same
 * object, so calls chain as in create(text, 14).setColor(...).
 */
package cn.callerio.news.model;

import androidx.annotation.ColorRes;

/**
 * A piece of text with its own size (dp) and colour resource, for TextFontUtils.setSpan.
 */
public class SpanBean {
    public final String text;
    public final int textSize;
    @ColorRes
    public int color;

    private SpanBean(String text, int textSize) {
        // Null text becomes an empty string; color stays 0 until setColor is called.
        this.text = text == null ? "" : text;
        this.textSize = textSize;
    }

    public static SpanBean create(String text, int textSize) {
        return new SpanBean(text, textSize);
    }

    public SpanBean setColor(@ColorRes int color) {
        this.color = color;
        return this;
    }
}
