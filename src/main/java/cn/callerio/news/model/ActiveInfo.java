/*
 * A plain data holder filled from server JSON; it adds picture and repeat fields to the navigation
 * target it inherits.
 */
package cn.callerio.news.model;

import cn.callerio.news.service.nav.NavInfo;

/**
 * An activity entry (home title icon, withdraw page link): where a tap goes, and its picture,
 * which is a Lottie animation when it ends in .json or .zip, played repeat_count more times.
 */
public class ActiveInfo extends NavInfo {
    public String image;
    public int repeat_count;
    public String scene_id;
}
