// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.media.type.mixed;

import android.app.Activity;
import com.youth.mob.basic.bean.params.SlotRequestParams;
import com.youth.mob.media.MobMediaBase;
import com.youth.mob.media.MobPlaceholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A mixed ad (reward video, interstitial or full-screen, whichever fills); the placeholder is a reward video. */
public class MobMixedMedia extends MobMediaBase {
    private Function1<Boolean, Unit> mediaRewardVerifyListener;

    public MobMixedMedia(String positionId) {
        super(positionId);
    }

    public void loadMixedMedia(Activity activity, SlotRequestParams slotRequestParams) {
        fill("RewardVideo");
    }

    /** Told, before the close listener, whether the shown ad earned its reward. */
    public Function1<Boolean, Unit> getMediaRewardVerifyListener() { return mediaRewardVerifyListener; }
    public void setMediaRewardVerifyListener(Function1<Boolean, Unit> listener) { this.mediaRewardVerifyListener = listener; }

    @Override
    public void release() {
        super.release();
        mediaRewardVerifyListener = null;
    }

    /** Shows a loaded ad as a reward video: verified once it has played to its end. */
    public void showMixedMedia(Activity activity) {
        if (getMobSlotConfig() == null || isReleased()) return;
        MobPlaceholder.showScreen(activity, this, MobPlaceholder.REWARD_VIDEO_SECONDS, () -> {
            if (mediaRewardVerifyListener != null) mediaRewardVerifyListener.invoke(true);
        });
    }

    /** Whether this ad object already holds a loaded ad (so no new request is needed). */
    public boolean checkMixedMediaState() {
        return checkMediaValidity();
    }
}
