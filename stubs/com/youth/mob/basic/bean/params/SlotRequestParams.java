// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.bean.params;

/** Sizes and options passed with an ad request. */
public class SlotRequestParams {
    private float viewAcceptedWidth;
    private float viewAcceptedHeight;
    private int imageAcceptedWidth;
    private int imageAcceptedHeight;
    private float splashViewAcceptedWidth;
    private float splashViewAcceptedHeight;
    private long splashFetchDelay;
    private boolean splashLimitClickArea;
    private int mediaOrderCashBackAmount;
    private String videoAutoPlay;
    private boolean videoMutePlay;

    public float getViewAcceptedWidth() { return viewAcceptedWidth; }
    public void setViewAcceptedWidth(float viewAcceptedWidth) { this.viewAcceptedWidth = viewAcceptedWidth; }
    public float getViewAcceptedHeight() { return viewAcceptedHeight; }
    public void setViewAcceptedHeight(float viewAcceptedHeight) { this.viewAcceptedHeight = viewAcceptedHeight; }
    public int getImageAcceptedWidth() { return imageAcceptedWidth; }
    public void setImageAcceptedWidth(int imageAcceptedWidth) { this.imageAcceptedWidth = imageAcceptedWidth; }
    public int getImageAcceptedHeight() { return imageAcceptedHeight; }
    public void setImageAcceptedHeight(int imageAcceptedHeight) { this.imageAcceptedHeight = imageAcceptedHeight; }
    public float getSplashViewAcceptedWidth() { return splashViewAcceptedWidth; }
    public void setSplashViewAcceptedWidth(float splashViewAcceptedWidth) { this.splashViewAcceptedWidth = splashViewAcceptedWidth; }
    public float getSplashViewAcceptedHeight() { return splashViewAcceptedHeight; }
    public void setSplashViewAcceptedHeight(float splashViewAcceptedHeight) { this.splashViewAcceptedHeight = splashViewAcceptedHeight; }
    public long getSplashFetchDelay() { return splashFetchDelay; }
    public void setSplashFetchDelay(long splashFetchDelay) { this.splashFetchDelay = splashFetchDelay; }
    public boolean getSplashLimitClickArea() { return splashLimitClickArea; }
    public void setSplashLimitClickArea(boolean splashLimitClickArea) { this.splashLimitClickArea = splashLimitClickArea; }
    public int getMediaOrderCashBackAmount() { return mediaOrderCashBackAmount; }
    public void setMediaOrderCashBackAmount(int mediaOrderCashBackAmount) { this.mediaOrderCashBackAmount = mediaOrderCashBackAmount; }
    /** When a video ad plays by itself ("ALWAYS", ...), and whether it starts muted. */
    public String getVideoAutoPlay() { return videoAutoPlay; }
    public void setVideoAutoPlay(String videoAutoPlay) { this.videoAutoPlay = videoAutoPlay; }
    public boolean isVideoMutePlay() { return videoMutePlay; }
    public void setVideoMutePlay(boolean videoMutePlay) { this.videoMutePlay = videoMutePlay; }
}
