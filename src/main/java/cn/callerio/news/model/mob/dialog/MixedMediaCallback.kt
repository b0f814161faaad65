/*
 * Acts as the reward video's three-argument result function. Only rewardVerify is read, and a
 * verified reward sends the dialog down handleDialogCloseAction.
 */
package cn.callerio.news.model.mob.dialog

import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.DialogInfoAd

/**
 * The reward video's answer to the double button: once the reward is verified the dialog closes
 * as its close button does.
 */
class MixedMediaCallback(private val dialogInfo: DialogInfoAd, private val dialog: BaseMobMediaDialog) :
    (Boolean, Boolean, YouthMediaExtra?) -> Unit {
    override fun invoke(rewardVerify: Boolean, doubleReward: Boolean, mediaExtra: YouthMediaExtra?) {
        if (rewardVerify) {
            // Both ids come from youthMediaConfig. A missing config passes "" as the scene id and
            // null as the position id.
            dialog.handleDialogCloseAction(dialogInfo.youthMediaConfig?.media_scene_id ?: "", dialogInfo.youthMediaConfig?.media_interstitial_position_id)
        }
    }
}
