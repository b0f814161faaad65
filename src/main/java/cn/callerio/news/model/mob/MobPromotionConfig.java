/*
 * Holds an ad slot's promotion config. The floor ecpm and the two configs are read-only, while the
 * two status flags have setters so a show can mark which promotion it applied.
 */
package cn.callerio.news.model.mob;

import com.youth.mob.basic.bean.MobMediaPromotionConfig;

/**
 * An ad slot's click/conversion promotion config (requestPromotionConfig): the lowest ecpm it
 * applies to, the CTR and CVR promotion configs, and whether each was drawn on for this show.
 */
public class MobPromotionConfig {
    /**
     * A boxed Float that stays null when no floor is set, so callers check it before comparing
     * numbers.
     */
    private Float floorEcpm;
    private MobMediaPromotionConfig promotionCtrConfig;
    private MobMediaPromotionConfig promotionCvrConfig;
    /**
     * Both status flags start false and change only through their setters.
     */
    private boolean promotionCtrStatus;
    private boolean promotionCvrStatus;

    public Float getFloorEcpm() { return floorEcpm; }
    public MobMediaPromotionConfig getPromotionCtrConfig() { return promotionCtrConfig; }
    public MobMediaPromotionConfig getPromotionCvrConfig() { return promotionCvrConfig; }
    public boolean getPromotionCtrStatus() { return promotionCtrStatus; }
    public void setPromotionCtrStatus(boolean status) { this.promotionCtrStatus = status; }
    public boolean getPromotionCvrStatus() { return promotionCvrStatus; }
    public void setPromotionCvrStatus(boolean status) { this.promotionCvrStatus = status; }
}
