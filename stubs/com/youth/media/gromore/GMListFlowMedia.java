// Stand-in for the youth mob ad SDK's GroMore adapter (com.youth.media.gromore), not available as a
// package: the list-flow ad GroMore delivers. The stand-in fills only with its own placeholder, so no
// instance is ever handed out.
package com.youth.media.gromore;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.youth.mob.media.type.listFlow.platform.ListFlowPlatformMedia;

public class GMListFlowMedia extends ListFlowPlatformMedia {
    private MediationViewBinder viewBinder;
    private boolean promotionCtrStatus;
    private boolean promotionCvrStatus;

    /** Maps a self-rendered GroMore ad onto the app's view ids. */
    public void setViewBinder(MediationViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public MediationViewBinder getViewBinder() {
        return viewBinder;
    }

    /** The GroMore feed ad behind this media. */
    public TTFeedAd getFeedAd() { return null; }

    /** Whether the click (CTR) / conversion (CVR) promotion is drawn on for this show. */
    public boolean getPromotionCtrStatus() { return promotionCtrStatus; }
    public void setPromotionCtrStatus(boolean status) { this.promotionCtrStatus = status; }
    public boolean getPromotionCvrStatus() { return promotionCvrStatus; }
    public void setPromotionCvrStatus(boolean status) { this.promotionCvrStatus = status; }
}
