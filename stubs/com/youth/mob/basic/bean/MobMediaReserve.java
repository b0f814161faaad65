// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.bean;

import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType;

/** The SDK's reserve (house) material shown where no ad filled; empty, as nothing is served. */
public class MobMediaReserve extends MobMediaReserveInteraction {
    public String getImageUrl() { return ""; }
    public String getIconUrl() { return ""; }
    public MobMaterialActionType getMobMaterialActionType() { return MobMaterialActionType.ACTION_UNKNOWN; }
    public String getAppName() { return null; }
    public String getTitle() { return ""; }
    public String getDescription() { return ""; }
    /** The text of the material's action button. */
    public String loadActionText() { return ""; }
}
