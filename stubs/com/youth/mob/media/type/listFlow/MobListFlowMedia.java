// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where no ad ever fills (every load reports "no ad" through its failure callback).
package com.youth.mob.media.type.listFlow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.youth.mob.basic.bean.params.SlotRequestParams;
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener;
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener;
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType;
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType;
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType;
import com.youth.mob.media.MobMediaBase;
import com.youth.mob.media.type.listFlow.platform.ListFlowPlatformMedia;
import java.util.List;

/** A list-flow (native feed) ad. Its material fields stay empty, since no ad fills. */
public class MobListFlowMedia extends MobMediaBase {
    private boolean clickRewardStatus;
    private MobMediaDownloadListener mediaDownloadListener;
    private MobMediaVideoPlayListener mediaVideoPlayListener;

    public MobListFlowMedia(String positionId) {
        super(positionId);
    }

    public void loadListFlowMedia(Activity activity, SlotRequestParams slotRequestParams) {
        reportNoFill();
    }

    /** The platform's own ad object behind this one; none without a fill. */
    public ListFlowPlatformMedia getListFlowMedia() { return null; }

    public MobListFlowReadType getListFlowReadType() { return MobListFlowReadType.TYPE_UNKNOWN; }
    public MobMaterialActionType getMaterialActionType() { return MobMaterialActionType.ACTION_UNKNOWN; }
    public MobMaterialShowType getMaterialShowType() { return MobMaterialShowType.TYPE_UNKNOWN; }
    public String getTitle() { return ""; }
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

    public void insertMediaDownloadListener(MobMediaDownloadListener listener) { this.mediaDownloadListener = listener; }
    public void insertMediaVideoPlayListener(MobMediaVideoPlayListener listener) { this.mediaVideoPlayListener = listener; }

    /** Binds a self-rendered ad to the app's views; nothing to bind without a fill. */
    public void registerMaterialInteraction(ViewGroup container, ViewGroup videoContainer,
                                            List<? extends View> clickViews, List<? extends View> creativeViews) {
    }

    /** Puts a template ad's view into the container; nothing to add without a fill. */
    public void registerTemplateInteraction(ViewGroup container) {
    }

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
