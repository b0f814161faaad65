// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.media.type.listFlow;

import android.app.Activity;
import com.youth.mob.basic.bean.params.SlotRequestParams;
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener;
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener;
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType;
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType;
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType;
import com.youth.mob.media.MobPlaceholder;
import com.youth.mob.media.type.listFlow.platform.ListFlowPlatformMedia;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A list-flow (native feed) ad; the placeholder is a template ad, which draws itself into its container. */
public class MobListFlowMedia extends MobListFlowInteraction {
    private boolean clickRewardStatus;
    private MobMediaDownloadListener mediaDownloadListener;
    private MobMediaVideoPlayListener mediaVideoPlayListener;

    public MobListFlowMedia(String positionId) {
        super(positionId);
    }

    public void loadListFlowMedia(Activity activity, SlotRequestParams slotRequestParams) {
        fill("ListFlow");
    }

    /** The platform's own ad object behind this one; none without a fill. */
    public ListFlowPlatformMedia getListFlowMedia() { return null; }

    public MobListFlowReadType getListFlowReadType() { return getMobSlotConfig() == null ? MobListFlowReadType.TYPE_UNKNOWN : MobListFlowReadType.TYPE_TEMPLATE; }
    public MobMaterialActionType getMaterialActionType() { return MobMaterialActionType.ACTION_UNKNOWN; }
    public MobMaterialShowType getMaterialShowType() { return MobMaterialShowType.TYPE_UNKNOWN; }
    public String getTitle() { return getMobSlotConfig() == null ? "" : MobPlaceholder.TITLE; }
    public String getDescription() { return ""; }
    public String getImage() { return ""; }
    public String getIcon() { return ""; }
    public String getRecommendActionText() { return ""; }
    public String getAppName() { return null; }
    public String getVersionName() { return null; }
    public String getPublisher() { return null; }
    public String getPrivacyLink() { return null; }
    public String getPermissionLink() { return null; }
    public String getFunctionDescLink() { return null; }

    /** Whether a click on this ad earns the promotion reward (set by the app). */
    public boolean getClickRewardStatus() { return clickRewardStatus; }
    public void setClickRewardStatus(boolean clickRewardStatus) { this.clickRewardStatus = clickRewardStatus; }
    /** The coins a click on this ad earns; the placeholder carries no click reward. */
    public int getClickRewardAmount() { return 0; }

    /** Told (award type "CTR"/"CVR", coins) when a promotion reward is due; the placeholder runs none. */
    private Function2<String, Integer, Unit> mediaPromotionRewardListener;
    public Function2<String, Integer, Unit> getMediaPromotionRewardListener() { return mediaPromotionRewardListener; }
    public void setMediaPromotionRewardListener(Function2<String, Integer, Unit> listener) { this.mediaPromotionRewardListener = listener; }

    public void insertMediaDownloadListener(MobMediaDownloadListener listener) { this.mediaDownloadListener = listener; }
    public void insertMediaVideoPlayListener(MobMediaVideoPlayListener listener) { this.mediaVideoPlayListener = listener; }

    public void resume() {
    }

    @Override
    public void release() {
        super.release();
        mediaDownloadListener = null;
        mediaVideoPlayListener = null;
    }

    /** Whether this ad object already holds a loaded ad (so no new request is needed). */
    public boolean checkListFlowMediaState() {
        return checkMediaValidity();
    }
}
