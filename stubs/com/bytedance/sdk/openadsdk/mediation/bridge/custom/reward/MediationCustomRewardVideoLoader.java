/*
 * Stand-in for the Pangle (GroMore) mediation SDK's custom reward video adapter base. The mediation
 * host that loads the adapter (load, then showAd when isReadyCondition says ready) is not rebuilt:
 * what the adapter reported is kept here for it to read (a load's failure, the reward).
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

public abstract class MediationCustomRewardVideoLoader {

    private volatile String loadError;
    private volatile MediationRewardItem rewardItem;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public abstract void showAd(Activity activity);

    public abstract MediationConstant.AdIsReadyStatus isReadyCondition();

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    /**
     * Empty here, as are the other call methods except load fail and reward verify. In the SDK
     * each one reports the ad's state to the mediation host.
     */
    public void callLoadSuccess(double price, Map<String, Object> extra) {
    }

    public void callLoadFail(int code, String message) {
        loadError = code + " " + message;
    }

    public void callAdVideoCache() {
    }

    public void callRewardVideoAdShow() {
    }

    public void callRewardVideoAdClick() {
    }

    public void callRewardVideoSkippedVideo() {
    }

    public void callRewardVideoComplete() {
    }

    public void callRewardVideoRewardVerify(MediationRewardItem item) {
        rewardItem = item;
    }

    public void callRewardVideoAdClosed() {
    }

    public String getLoadError() {
        return loadError;
    }

    public MediationRewardItem getRewardItem() {
        return rewardItem;
    }
}
