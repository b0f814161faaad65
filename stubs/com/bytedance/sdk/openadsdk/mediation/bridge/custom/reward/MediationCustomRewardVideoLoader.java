/*
 * Stand-in for the Pangle (GroMore) mediation SDK's custom reward video adapter base. The mediation
 * host that would hear the adapter's events is not rebuilt, so its calls only let the adapter's code
 * run.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

public abstract class MediationCustomRewardVideoLoader {

    public void callRewardVideoAdShow() {
    }

    public void callRewardVideoAdClick() {
    }

    public void callRewardVideoSkippedVideo() {
    }

    public void callRewardVideoRewardVerify(MediationRewardItem item) {
    }

    public void callRewardVideoAdClosed() {
    }
}
