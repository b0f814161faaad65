/*
 * Adds only the image field to the inherited navigation target; img may be null.
 */
package cn.callerio.news.model;

import cn.callerio.news.service.nav.NavInfo;

/**
 * A promotion banner of a feed channel: its image, and where a tap leads (the navigation it
 * extends).
 */
public class HomeBannerConfigBean extends NavInfo {
    public String img;
}
