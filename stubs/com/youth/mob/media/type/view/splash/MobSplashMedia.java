// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.media.type.view.splash;

import android.app.Activity;
import android.view.ViewGroup;
import com.youth.mob.basic.bean.params.SlotRequestParams;
import com.youth.mob.media.MobMediaBase;
import com.youth.mob.media.MobPlaceholder;

/** A splash (launch screen) ad. */
public class MobSplashMedia extends MobMediaBase {
    public static final long SHOW_MILLIS = 5000;

    public MobSplashMedia(String positionId) {
        super(positionId);
    }

    public void loadSplashMedia(Activity activity, SlotRequestParams slotRequestParams) {
        fill("Splash");
    }

    /** Shows a loaded ad in the container; it closes itself after SHOW_MILLIS, as a splash ad does. */
    public void show(ViewGroup container) {
        if (getMobSlotConfig() == null || isReleased()) return;
        MobPlaceholder.showIn(container, this);
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            if (!isReleased()) reportClose();
        }, SHOW_MILLIS);
    }
}
