// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.media.type.interstitial;

import android.app.Activity;
import com.youth.mob.basic.bean.params.SlotRequestParams;
import com.youth.mob.media.MobMediaBase;
import com.youth.mob.media.MobPlaceholder;

/** An interstitial ad. */
public class MobInterstitialMedia extends MobMediaBase {
    public MobInterstitialMedia(String positionId) {
        super(positionId);
    }

    public void loadInterstitialMedia(Activity activity, SlotRequestParams slotRequestParams) {
        fill("Interstitial");
    }

    /** Shows a loaded ad on a plain screen until it is closed. */
    public void showInterstitialMedia(Activity activity) {
        if (getMobSlotConfig() == null || isReleased()) return;
        MobPlaceholder.showScreen(activity, this, 0, null);
    }

    /** Whether this ad object already holds a loaded ad (so no new request is needed). */
    public boolean checkInterstitialMediaState() {
        return checkMediaValidity();
    }
}
