/*
 * Stores the chosen article text size in its own preferences file and derives the web page zoom
 * from it. Every read goes to SharedPreferences; the singleton caches nothing.
 */
package cn.callerio.news.helper;

import android.content.Context;

import cn.callerio.news.basic.application.BaseApplication;

/**
 * The article text size the user picked (sp); 18 until one is picked.
 */
public class FontHelper {

    private static final String FILE_NAME = "font_helper";
    private static final String KEY_FONT_SIZE = "font_size";
    private static final int DEF_FONT_SIZE = 18;

    private static final FontHelper INSTANCE = new FontHelper();

    public static FontHelper getInstance() {
        return INSTANCE;
    }

    public int getFontSize() {
        return BaseApplication.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getInt(KEY_FONT_SIZE, DEF_FONT_SIZE);
    }

    /** Keeps the text size the user picked (sp). */
    public void setFontSize(int fontSize) {
        // apply updates the in-memory preferences at once and writes the file later, so
        // getFontSize sees the new size right away.
        BaseApplication.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .edit().putInt(KEY_FONT_SIZE, fontSize).apply();
    }

    public int getDefFontSize() {
        return DEF_FONT_SIZE;
    }

    /**
     * The text zoom (percent) of web article pages for the picked size: 100 at the default size,
     * 120 at 21.6.
     */
    public int getH5TextZoom() {
        // Integer arithmetic truncates: size 20 gives 2000 / 18 = 111.
        return getFontSize() * 100 / DEF_FONT_SIZE;
    }
}
