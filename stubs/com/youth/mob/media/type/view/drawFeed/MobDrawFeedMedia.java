// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.media.type.view.drawFeed;

import android.app.Activity;
import com.youth.mob.basic.bean.params.SlotRequestParams;
import com.youth.mob.media.MobMediaBase;

/** A full-screen vertical video (draw feed) ad. */
public class MobDrawFeedMedia extends MobMediaBase {
    public MobDrawFeedMedia(String positionId) {
        super(positionId);
    }

    public void loadDrawFeedMedia(Activity activity, SlotRequestParams slotRequestParams) {
        fill("DrawFeed");
    }
}
