// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.bean;

/** The platform slot an ad was filled from. */
public class MobSlotConfig {
    private String slotId = "";
    private String slotPlatform = "";
    private String actualSlotPlatform = "";
    private String slotType = "";
    private int slotPrice;

    public String getSlotId() { return slotId; }
    public void setSlotId(String slotId) { this.slotId = slotId; }
    public String getSlotPlatform() { return slotPlatform; }
    public void setSlotPlatform(String slotPlatform) { this.slotPlatform = slotPlatform; }
    public String getActualSlotPlatform() { return actualSlotPlatform; }
    public void setActualSlotPlatform(String actualSlotPlatform) { this.actualSlotPlatform = actualSlotPlatform; }
    public String getSlotType() { return slotType; }
    public void setSlotType(String slotType) { this.slotType = slotType; }
    public int getSlotPrice() { return slotPrice; }
    public void setSlotPrice(int slotPrice) { this.slotPrice = slotPrice; }
}
