package cn.callerio.news.ui.homearticle.dialog;

/**
 * Values the home feed shares across its screens for the process's life.
 */
public class StaticVariable {
    /** The server time of the last article list request, in milliseconds. */
    public static long gRequestArticleListTime;
}
