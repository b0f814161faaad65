/*
 * Receives the promotion config requested from the show listener in
 * ArticleDetailRecommendHeaderHolder, stores its CTR and CVR settings on the media's request info
 * and passes the status flags to GroMore media. It then refreshes the holder's award and action
 * views from the media's click reward status.
 */
package cn.callerio.news.mob.ui.viewHolder

import android.view.View.GONE
import android.view.View.VISIBLE
import cn.callerio.news.model.mob.MobPromotionConfig
import com.youth.media.gromore.GMListFlowMedia
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * 文章详情页顶部广告推广配置回调
 */
internal class MaterialPromotionCallback(
    private val mobListFlowMedia: MobListFlowMedia,
    private val holder: ArticleDetailRecommendHeaderHolder
) : (MobPromotionConfig) -> Unit {
    override fun invoke(promotionConfig: MobPromotionConfig) {
        // When the media has no request info, the CTR and CVR configs are dropped.
        mobListFlowMedia.getMediaRequestInfo()?.setPromotionCtrConfig(promotionConfig.getPromotionCtrConfig())
        mobListFlowMedia.getMediaRequestInfo()?.setPromotionCvrConfig(promotionConfig.getPromotionCvrConfig())
        if (mobListFlowMedia.getListFlowMedia() is GMListFlowMedia) {
            (mobListFlowMedia.getListFlowMedia() as GMListFlowMedia)
                .setPromotionCtrStatus(promotionConfig.getPromotionCtrStatus())
            (mobListFlowMedia.getListFlowMedia() as GMListFlowMedia)
                .setPromotionCvrStatus(promotionConfig.getPromotionCvrStatus())
        }
        // Matches the reward listener in refreshMaterialView: the award is shown and the plain
        // action hidden only when the status is true.
        holder.binding.materialInfoAward.visibility = if (mobListFlowMedia.getClickRewardStatus()) VISIBLE else GONE
        holder.binding.materialInfoAction.visibility = if (mobListFlowMedia.getClickRewardStatus()) GONE else VISIBLE
        holder.binding.materialInfoAwardAmount.text = "+${mobListFlowMedia.getClickRewardAmount()}"
    }
}
