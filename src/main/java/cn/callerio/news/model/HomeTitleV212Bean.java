/*
 * The server sets the fields, including the private kind flags, which only their getters expose.
 * No setter or constructor here writes those flags, so they keep false unless they are filled by
 * reflection.
 */
package cn.callerio.news.model;

import cn.callerio.news.service.nav.NavInfo;

/**
 * The reward icon in the home title bar: its kind (ad-video reward, red packet, zero-yuan buy,
 * timed reward), its image, the seconds until the timed reward (last_sec), the activity entry
 * shown next to it (navInfo), and the reward request and ad it uses.
 */
public class HomeTitleV212Bean extends NavInfo {
    public String img_url;
    public long last_sec;
    public String element_status;
    /**
     * An ActiveInfo, so the entry can carry its own image, played as a Lottie animation when it is
     * one.
     */
    public ActiveInfo navInfo;
    private boolean isAdVideo;
    private boolean isRedPackage;
    private boolean is0YuanBuy;
    private boolean isCountTime;
    private boolean isCountTimeReward;

    public boolean isAdVideo() {
        return isAdVideo;
    }

    public boolean isRedPackage() {
        return isRedPackage;
    }

    public boolean is0YuanBuy() {
        return is0YuanBuy;
    }

    public boolean isCountTime() {
        return isCountTime;
    }

    public boolean isCountTimeReward() {
        return isCountTimeReward;
    }

    /** The icon's state as the analytics events report it. */
    public String elementStatus() {
        // Returns element_status exactly as received, which may be null.
        return element_status;
    }
}
