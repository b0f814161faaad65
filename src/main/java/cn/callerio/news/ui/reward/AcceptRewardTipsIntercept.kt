/*
 * A single-method callback that a page implements so it can be handed the circle's screen bounds
 * and the reward.
 */
package cn.callerio.news.ui.reward

import android.graphics.Rect
import cn.callerio.news.model.AcceptRewardInfo

/**
 * A page that shows the tip of an accepted reward itself. [onIntercept] gets where the reward
 * circle is on screen and the reward; true means the page showed the tip.
 */
interface AcceptRewardTipsIntercept {
    fun onIntercept(rewardViewRect: Rect, info: AcceptRewardInfo): Boolean
}
