// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where no ad ever fills (every load reports "no ad" through its failure callback).
package com.youth.mob.media.type.mixed;

import android.app.Activity;
import com.youth.mob.basic.bean.params.SlotRequestParams;
import com.youth.mob.media.MobMediaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A mixed ad (reward video, interstitial or full-screen, whichever fills). */
public class MobMixedMedia extends MobMediaBase {
    private Function1<Boolean, Unit> mediaRewardVerifyListener;

    public MobMixedMedia(String positionId) {
        super(positionId);
    }

    public void loadMixedMedia(Activity activity, SlotRequestParams slotRequestParams) {
        reportNoFill();
    }

    /** Told, before the close listener, whether the shown ad earned its reward. */
    public Function1<Boolean, Unit> getMediaRewardVerifyListener() { return mediaRewardVerifyListener; }
    public void setMediaRewardVerifyListener(Function1<Boolean, Unit> listener) { this.mediaRewardVerifyListener = listener; }

    @Override
    public void release() {
        super.release();
        mediaRewardVerifyListener = null;
    }

    /** Shows a loaded ad; with nothing loaded there is nothing to show. */
    public void showMixedMedia(Activity activity) {
    }

    /** Whether this ad object already holds a loaded ad (so no new request is needed). */
    public boolean checkMixedMediaState() {
        return checkMediaValidity();
    }
}
