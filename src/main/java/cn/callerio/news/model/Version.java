/*
 * A plain record of an available update. It has public fields, and a few of them also have
 * Java-bean getters, describing one version and how often its prompt is paced.
 */
package cn.callerio.news.model;

import java.util.List;

/**
 * A newer app version: where to get it, what it brings, whether it must be installed, and how
 * often its prompt may show (popup_num times, every space_day days; -1 means no limit).
 */
public class Version {
    /**
     * id, popup_num, space_day and versionCode have no getter, so callers read these public fields
     * directly.
     */
    public String id;
    public String url;
    public String title;
    public String app_version;
    public List<String> detail_list;
    public boolean is_coerce;
    public int popup_num;
    public int space_day;
    /** The version's build number, compared with the installed one (14). */
    public int versionCode;


    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getApp_version() {
        return app_version;
    }

    public List<String> getDetail_list() {
        return detail_list;
    }

    public boolean getIs_coerce() {
        return is_coerce;
    }
}
