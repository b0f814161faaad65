// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.bean;

/** What a request was made with: the position's ids, the tactics type and the config check value. */
public class MobMediaRequestInfo {
    private MobMediaPositionInfo mediaPositionInfo;
    private String tacticsType;
    private String positionConfigVerify;
    private MobMediaPromotionConfig promotionCtrConfig;
    private MobMediaPromotionConfig promotionCvrConfig;

    public MobMediaPositionInfo getMediaPositionInfo() { return mediaPositionInfo; }
    public void setMediaPositionInfo(MobMediaPositionInfo mediaPositionInfo) { this.mediaPositionInfo = mediaPositionInfo; }
    public String getTacticsType() { return tacticsType; }
    public void setTacticsType(String tacticsType) { this.tacticsType = tacticsType; }
    public String getPositionConfigVerify() { return positionConfigVerify; }
    public void setPositionConfigVerify(String positionConfigVerify) { this.positionConfigVerify = positionConfigVerify; }
    /** The click (CTR) and conversion (CVR) promotion configs the app fetched for this ad. */
    public MobMediaPromotionConfig getPromotionCtrConfig() { return promotionCtrConfig; }
    public void setPromotionCtrConfig(MobMediaPromotionConfig config) { this.promotionCtrConfig = config; }
    public MobMediaPromotionConfig getPromotionCvrConfig() { return promotionCvrConfig; }
    public void setPromotionCvrConfig(MobMediaPromotionConfig config) { this.promotionCvrConfig = config; }
}
