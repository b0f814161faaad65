// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where no ad ever fills (every load reports "no ad" through its failure callback).
package com.youth.mob.media.type.interstitial;

import android.app.Activity;
import com.youth.mob.basic.bean.params.SlotRequestParams;
import com.youth.mob.media.MobMediaBase;

/** An interstitial ad. */
public class MobInterstitialMedia extends MobMediaBase {
    public MobInterstitialMedia(String positionId) {
        super(positionId);
    }

    public void loadInterstitialMedia(Activity activity, SlotRequestParams slotRequestParams) {
        reportNoFill();
    }

    /** Shows a loaded ad; with nothing loaded there is nothing to show. */
    public void showInterstitialMedia(Activity activity) {
    }

    /** Whether this ad object already holds a loaded ad (so no new request is needed). */
    public boolean checkInterstitialMediaState() {
        return checkMediaValidity();
    }
}
