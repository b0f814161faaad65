// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.bean;

/** How many promotion rewards one ad platform may give a day. */
public class MobMediaPromotionPlatformCount {
    private String mediaPlatform;
    private int mediaCountLimit;

    public String getMediaPlatform() { return mediaPlatform; }
    public void setMediaPlatform(String mediaPlatform) { this.mediaPlatform = mediaPlatform; }
    public int getMediaCountLimit() { return mediaCountLimit; }
    public void setMediaCountLimit(int mediaCountLimit) { this.mediaCountLimit = mediaCountLimit; }

    public boolean checkParamsValidity() {
        return mediaPlatform != null && !mediaPlatform.isEmpty();
    }

    @Override
    public String toString() {
        return "MobMediaPromotionPlatformCount(mediaPlatform=" + mediaPlatform + ", mediaCountLimit=" + mediaCountLimit + ")";
    }
}
