/*
 * Stand-in for the Pangle (GroMore) mediation SDK's MediationRewardItem: the reward a custom reward
 * video adapter reports. The app's adapters name the verify flag both ways (rewardVerify and
 * getRewardVerify); each answers the other unless overridden.
 */
package com.bytedance.sdk.openadsdk.mediation.custom;

import java.util.Map;

public interface MediationRewardItem {

    default boolean rewardVerify() {
        return getRewardVerify();
    }

    default boolean getRewardVerify() {
        return rewardVerify();
    }

    float getAmount();

    String getRewardName();

    Map<String, Object> getCustomData();
}
