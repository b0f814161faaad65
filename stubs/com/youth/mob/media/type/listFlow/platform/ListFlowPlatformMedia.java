// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.media.type.listFlow.platform;

import com.youth.mob.basic.bean.MobSlotConfig;
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType;

/** A list-flow ad as one platform (GroMore, Baidu, ...) delivered it. */
public abstract class ListFlowPlatformMedia {
    public MobSlotConfig getMobSlotConfig() { return null; }

    public MobMaterialActionType getMaterialActionType() { return MobMaterialActionType.ACTION_UNKNOWN; }
}
