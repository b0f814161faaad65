// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.media;

import com.youth.mob.basic.bean.MobMediaRequestInfo;
import com.youth.mob.basic.bean.MobSlotConfig;
import java.util.Map;

/** An ad object of the SDK: its request info, the slot that filled it and the platform's extras. */
public interface IMob {
    String getMobId();

    String getPositionId();

    MobSlotConfig getMobSlotConfig();

    MobMediaRequestInfo getMediaRequestInfo();

    String getPlatformName();

    Object getOriginalObject();

    Map<String, Object> requestMediaExtraInfo();

    /** Keeps a shown ad from being handed out again while locked. */
    void setLockState(boolean locked);

    /** Done with the ad: it reports nothing more. */
    void destroy();
}
