/*
 * Holds the home feed's ad row, whose container receives the list-flow ad during binding.
 * bindPosition records the list position last bound to. requestMaterialClickReward clears the ad's
 * click-reward flag, requests the reward for the article's positionId and shows the server's
 * message as a toast; a failed request is only logged.
 */
package cn.callerio.news.mob.ui.viewHolder

import android.widget.FrameLayout
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.Article
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.adapter.QuickViewHolder
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * The ad row of the home feed: a container the row's list-flow ad is put into. Remembers the list
 * position it was bound to (-1 when none), and asks for the click reward after the user tapped
 * the ad and browsed long enough.
 */
class HomeArticleFeedItemHolder(private val container: FrameLayout) : QuickViewHolder(container) {

    /**
     * Starts at -1; the helper's bind sets it to the adapter position.
     */
    var bindPosition: Int = -1

    /**
     * The user came back after browsing the tapped ad: asks the server for the reward
     * (v18/red/sendWatchAdReward.json, reward_action "material_click") and shows what it gave.
     */
    fun requestMaterialClickReward(media: MobListFlowMedia?, article: Article?) {
        // The flag is cleared before the request and regardless of its outcome; a null media skips
        // this step, and the request is still sent.
        media?.clickRewardStatus = false
        // The first argument is null, and a missing article or positionId is sent as an empty
        // string. The subscription is not kept anywhere, so it runs until the reply or failure
        // arrives.
        ApiService.getInstance().requestBrowseAdReward(null, "material_click", article?.positionId ?: "")
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                if (!response.message.isNullOrEmpty()) {
                    ToastUtils.showToast(response.message)
                }
            }, { YouthLogger.e(TAG, "click reward failed: $it") })
    }

    companion object {
        private const val TAG = "HomeArticleFeedItemHolder"
    }
}
