// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.bean;

import java.util.List;

/** A click (CTR) or conversion (CVR) promotion config of an ad slot. */
public class MobMediaPromotionConfig {
    /** Percent (1..100) of shows on which the promotion is offered. */
    private int promotionShowRatio;
    /** Seconds a conversion trial must last (CVR only). */
    private int promotionTrialTime;
    private List<MobMediaPromotionPlatformCount> promotionPlatformCount;

    public int getPromotionShowRatio() { return promotionShowRatio; }
    public void setPromotionShowRatio(int promotionShowRatio) { this.promotionShowRatio = promotionShowRatio; }
    public int getPromotionTrialTime() { return promotionTrialTime; }
    public void setPromotionTrialTime(int promotionTrialTime) { this.promotionTrialTime = promotionTrialTime; }
    public List<MobMediaPromotionPlatformCount> getPromotionPlatformCount() { return promotionPlatformCount; }
    public void setPromotionPlatformCount(List<MobMediaPromotionPlatformCount> list) { this.promotionPlatformCount = list; }

    public boolean checkParamsValidity() {
        return promotionShowRatio > 0 && promotionPlatformCount != null && !promotionPlatformCount.isEmpty();
    }

    @Override
    public String toString() {
        return "MobMediaPromotionConfig(promotionShowRatio=" + promotionShowRatio + ", promotionTrialTime="
                + promotionTrialTime + ", promotionPlatformCount=" + promotionPlatformCount + ")";
    }
}
