package cn.callerio.news.config;

import cn.callerio.news.BuildConfig;

/**
 * App-wide constants: the keys of the extras handed to screens, and the inner version.
 */
public class AppCons {

    /** Title shown by a web page screen. */
    public static final String WEBVIEW_TITLE = "title";
    /** Thumbnail of the page a web page screen shares. */
    public static final String WEBVIEW_THUMB = "thumb";
    /** Where a screen was opened from; "task_center" when the task center opened it. */
    public static final String WEBVIEW_FROM_TASK = "from_task";
    /** The task action a screen opened from the task center runs. */
    public static final String TASK_ACTION = "task_action";
    /** True when a web page is opened to verify that the user is a person. */
    public static final String HUMAN_VERIFY = "human_verify";
    /** Tips dialog a pushed web page shows. */
    public static final String DIALOG_TIPS = "dialog_tips";
    /** Whether a web page shows its "more" menu. */
    public static final String SHOWMORE = "show_more";
    /** Whether the withdraw page starts with the newcomer item selected. */
    public static final String DEFAULT_SELECT_NEWCOMER_ITEM = "default_select_newcomer_item";

    /** Inner version sent to the server: the build's release time. */
    public static final String INNER_VERSION = String.valueOf(BuildConfig.releaseTime);
}
