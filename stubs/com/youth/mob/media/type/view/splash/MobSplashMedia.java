// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where no ad ever fills (every load reports "no ad" through its failure callback).
package com.youth.mob.media.type.view.splash;

import android.app.Activity;
import android.view.ViewGroup;
import com.youth.mob.basic.bean.params.SlotRequestParams;
import com.youth.mob.media.MobMediaBase;

/** A splash (launch screen) ad. */
public class MobSplashMedia extends MobMediaBase {
    public MobSplashMedia(String positionId) {
        super(positionId);
    }

    public void loadSplashMedia(Activity activity, SlotRequestParams slotRequestParams) {
        reportNoFill();
    }

    /** Shows a loaded ad in the container; with nothing loaded there is nothing to show. */
    public void show(ViewGroup container) {
    }

    /** Frees the ad when its screen closes: it reports nothing more. */
    public void destroy() {
        release();
    }
}
