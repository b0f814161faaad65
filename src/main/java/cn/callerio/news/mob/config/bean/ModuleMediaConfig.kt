/*
 * Holds the ad placement settings for the feed, detail, video, short-video, drama, splash and
 * task-centre screens. Each constructor property maps to one JSON key through its @SerializedName
 * annotation, so renaming a property is safe but changing an annotation string breaks the match
 * with incoming data. The default values only apply when Kotlin code calls the constructor and
 * leaves those arguments out. Several parameters have no default, so there is no no-argument
 * constructor, and a reflective builder such as Gson may bypass the defaults. Because the class
 * implements Serializable, any nested type stored in a property must also be serializable for Java
 * serialization of the whole object to succeed.
 */
package cn.callerio.news.mob.config.bean

import cn.callerio.news.mob.cache.bean.SpecialMediaConfig
import cn.callerio.news.mob.click.bean.ModuleMediaClickRewardInfo
import cn.callerio.news.mob.constants.bean.VideoMediaReserve
import cn.callerio.news.mob.module.promote.bean.PromoteMediaValueConfig
import cn.callerio.news.model.YouthMediaConfig
import com.google.gson.annotations.SerializedName
import java.io.Serializable

//广告模块配置 包含资讯 视频 小视频 任务中心广告位控制信息
class ModuleMediaConfig(
    //启动卡片广告位id
    @SerializedName("splash_position_id")
    val splashPositionId: String? = "572",
    //启动卡片凑单广告位id
    @SerializedName("splash_list_flow_position_id")
    val splashListFlowPositionId: String?,
    //启动加载最长超时时间
    @SerializedName("splash_request_timeout")
    val splashRequestTimeout: Long?,
    //资讯流广告开始下标
    @SerializedName("article_feed_insert_index")
    val articleFeedInsertIndex: Int?,
    //资讯流广告间隔
    @SerializedName("article_feed_insert_interval")
    val articleFeedInsertInterval: Int?,
    //资讯流广告位id
    @SerializedName("article_feed_insert_position_id")
    val articleFeedInsertPositionId: String?,
    //资讯流广告滑动绑定速度
    @SerializedName("article_feed_bind_scroll_speed")
    val articleFeedBindScrollSpeed: Int? = 80,
    //资讯详情广告开始下标
    @SerializedName("article_detail_insert_index")
    val articleDetailInsertIndex: Int?,
    //资讯详情广告间隔
    @SerializedName("article_detail_insert_interval")
    val articleDetailInsertInterval: Int?,
    //资讯详情广告位id
    @SerializedName("article_detail_position_id")
    val articleDetailPositionId: String?,
    //资讯详情特殊广告位id
    @SerializedName("article_detail_special_position_id")
    val articleDetailSpecialPositionId: String?,
    //我的 购物车 广告位id
    @SerializedName("user_center_dy_shop_position_id")
    val userCenterDyShopPositionId: String? = "444",
    //视频流广告开始下标
    @SerializedName("video_feed_insert_index")
    val videoFeedInsertIndex: Int?,
    //视频流广告间隔
    @SerializedName("video_feed_insert_interval")
    val videoFeedInsertInterval: Int?,
    //视频流广告位id
    @SerializedName("video_feed_insert_position_id")
    val videoFeedInsertPositionId: String?,
    //视频流广告加载最长缓存时间
    @SerializedName("video_feed_media_retention_time")
    val videoFeedMediaRetentionTime: Int?,
    //视频流已领取banner开始下标
    @SerializedName("video_feed_banner_insert_index")
    val videoFeedBannerInsertIndex: Int?,
    //视频流已领取banner间隔
    @SerializedName("video_feed_banner_insert_interval")
    val videoFeedBannerInsertInterval: Int?,
    //视频流已领取banner出现视频时长 毫秒
    @SerializedName("video_feed_banner_video_duration")
    val videoFeedBannerVideoDuration: Long?,
    //视频流已领取banner出现次数
    @SerializedName("video_feed_banner_video_time")
    val videoFeedBannerVideoTime: Long?,
    //视频详情广告开始下标
    @SerializedName("video_detail_insert_index")
    val videoDetailInsertIndex: Int?,
    //视频详情广告间隔
    @SerializedName("video_detail_insert_interval")
    val videoDetailInsertInterval: Int?,
    //视频详情广告位id
    @SerializedName("video_detail_position_id")
    val videoDetailPositionId: String?,
    //小视频流广告开始下标
    @SerializedName("little_video_feed_insert_index")
    val littleVideoFeedInsertIndex: Int?,
    //小视频流广告间隔
    @SerializedName("little_video_feed_insert_interval")
    val littleVideoFeedInsertInterval: Int?,
    //小视频流广告位id
    @SerializedName("little_video_feed_insert_position_id")
    val littleVideoFeedInsertPositionId: String?,
    //评论广告位id
    @SerializedName("comment_position_id")
    val commentPositionId: String?,
    //任务中心广告位id
    @SerializedName("task_center_reward_position_id")
    val taskCenterRewardPositionId: String?,
    //小视频奖励广告位id
    @SerializedName("small_video_reward_position_id")
    val smallVideoRewardPositionId: String?,
    //资讯广告流预加载广告id列表
    @SerializedName("article_feed_preload_list")
    val articleFeedPreloadList: ArrayList<ModuleMediaPreload>,
    //资讯详情广告预加载广告id列表
    @SerializedName("article_detail_preload_list")
    val articleDetailPreloadList: ArrayList<ModuleMediaPreload>,
    //资讯详情特殊广告预加载广告id列表
    @SerializedName("article_detail_special_preload_list")
    val articleDetailSpecialPreloadList: ArrayList<ModuleMediaPreload>,
    //任务中心广告预加载广告id列表
    @SerializedName("task_center_reward_preload_list")
    val taskCenterRewardPreloadList: ArrayList<ModuleMediaPreload>,
    //小视频激励广告预加载广告id列表
    @SerializedName("small_video_reward_preload_list")
    val smallVideoRewardPreloadList: ArrayList<ModuleMediaPreload>,
    //图集流广告预加载广告id列表
    @SerializedName("article_draw_feed_mixin_preload_list")
    val articleDrawFeedPreloadList: ArrayList<ModuleMediaPreload>,
    //浏览激励广告预加载广告id列表
    @SerializedName("browse_media_reward_preload_list")
    val browseMediaRewardPreloadList: ArrayList<ModuleMediaPreload>,
    //挽留弹窗激励广告预加载广告id列表
    @SerializedName("quit_intercept_preload_list")
    val quitInterceptPreloadList: ArrayList<ModuleMediaPreload>,
    //广告弹层 loading 最大展示时间
    @SerializedName("reward_loading_dialog_close_time")
    val rewardLoadingDialogCloseTime: Int?,
    //特殊广告 插入权重
    @SerializedName("special_media_insert_weight")
    val specialMediaInsertWeight: Int?,
    //是否发送分类的offer用户特征值
    @SerializedName("send_user_characteristic_value")
    val sendUserCharacteristicValue: Boolean?,
    //模块广告 点击激励配置信息
    @SerializedName("module_media_click_reward_config")
    val moduleMediaClickRewardConfig: ModuleMediaClickRewardInfo?,
    //广告汇率类型
    @SerializedName("contrast_data")
    val mediaContrastData: String?,
    //视频广告预留空间
    @SerializedName("video_media_reserve")
    val videoMediaReserve: VideoMediaReserve?,
    //列表流广告预留空间
    @SerializedName("list_flow_media_reserve")
    val listFlowMediaReserve: VideoMediaReserve?,
    //语音朗读 广告配置信息
    @SerializedName("voice_media_config")
    val voiceMediaConfig: SpecialMediaConfig? = null,
    //YM 浏览 广告配置信息
    @SerializedName("browse_media_config")
    val browseMediaConfig: SpecialMediaConfig? = null,
    //订单中心 广告配置信息
    @SerializedName("market_media_config")
    val marketMediaConfig: SpecialMediaConfig? = null,
    //自营 看看 广告配置信息
    @SerializedName("own_kankan_config")
    val nativeBrownConfig: SpecialMediaConfig? = null,
    //广告订单预估金额
    @SerializedName("media_order_cash_back_amount")
    val mediaOrderCashBackAmount: Int?,
    //推广广告价值配置
    @SerializedName("promote_media_value_config")
    val promoteMediaValueConfig: PromoteMediaValueConfig? = null,
    @SerializedName("fake_close_config")
    val fakeCloseConfig: ModuleMediaFakeCloseConfig? = null,
    //dialog 弹窗中混入的 list flow 广告位ID
    @SerializedName("dialog_attach_list_flow_position_id")
    val dialogAttachListFlowPositionId: String?,
    //draw 流混排广告位ID
    @SerializedName("draw_feed_mixin_position_id")
    val drawFeedMixinPositionId: String? = "",
    //dialog 弹窗中是否需要混入list flow
    @SerializedName("dialog_attach_list_flow")
    val dialogAttachListFlow: Int? = 1,
    //login_show_list_flow 登录是是否展示融合广告
    @SerializedName("login_show_list_flow")
    val loginShowListFlow: Int? = 1,
    //首启-插屏广告
    @SerializedName("first_launch_interstitial")
    val firstLaunchInterstitial: YouthMediaConfig? = null,
    //新人额外奖励视频
    @SerializedName("newcomer_extra_reward_video_position_id")
    val newcomerExtraRewardVideoPid: String? = "",
    //新人额外奖励插屏
    @SerializedName("newcomer_extra_interstitial_position_id")
    val newcomerExtraInterstitialPid: String? = null,
    //微短剧通用-解锁挽留-激励视频解锁混排广告位ID
    @SerializedName("drama_unlock_mix_position_id")
    val dramaUnlockMixPositionId: String? = null,
    //微短剧-解锁底部信息流广告位ID
    @SerializedName("drama_unlock_list_flow_position_id")
    val dramaUnlockBottomListFlowPositionId: String? = null,
    //微短剧-解锁完插屏广告位ID
    @SerializedName("drama_unlock_interstitial_position_id")
    val dramaUnlockInterstitialPositionId: String? = null,
    //微短剧-推荐流起始位置
    @SerializedName("drama_recommend_start_index")
    val dramaRecommendStartIndex: Int? = 1,
    //微短剧-推荐流间隔条数
    @SerializedName("drama_recommend_insert_size")
    val dramaRecommendInsertSize: Int? = 1,
    //微短剧-插屏辅助解锁工具广告位ID
    @SerializedName("drama_recommend_interstitial_position_id")
    val dramaRecommendInterstitialPositionId: String? = null,
    //截流广告位
    @SerializedName("clear_version_list_flow_pid")
    val clearVersionListFlowPid: String? = null,
    //备用广告位 开屏
    @SerializedName("clear_version_splash_pid")
    val clearVersionSplashPid: String? = null,
    //备用广告位 插屏
    @SerializedName("clear_version_interstitial_pid")
    val clearVersionInterstitialPid: String? = null,
    //备用广告位 视频
    @SerializedName("clear_version_reward_video_pid")
    val clearVersionRewardVideoPid: String? = null,
    //广告流推荐流卡片开关
    @SerializedName("business_feed_card_switch")
    val businessFeedCardSwitch: Boolean? = false,
    //启动时随机插屏pid
    @SerializedName("app_start_random_interstitial_pid")
    val appStartRandomInterstitialPid: String? = null,
    //启动时首次展示时间（单位秒）
    @SerializedName("app_start_first_show_time")
    val appStartFirstShowTime: Int? = 10,
    //启动时展示间隔时间（单位秒）
    @SerializedName("app_start_after_show_time_interval")
    val appStartAfterShowTimeInterval: Int? = 60,
    //启动时最大展示次数
    @SerializedName("app_start_interstitial_show_max_times")
    val appStartInterstitialShowMaxTimes: Int? = 3,
    //底屏切换tab展示插屏广告频率(0-对应 前台不展示，1-每次回到前台展示，3-每3次回到前台展示…)
    @SerializedName("switch_tab_show_interstitial_rule_list")
    val switchTabShowInterstitialRuleList: MutableList<Int>? = mutableListOf(3, 3, 5, 5, 5, 10),
    //连播-第N集出没锁屏激励视频
    @SerializedName("series_play_reward_video_config")
    val seriesPlayRewardVideoConfig: ModuleSeriesPlayRewardVideoConfig?,
    //拟合cvr配置
    @SerializedName("promote_cvr_config")
    val promoteCvrConfig: ArrayList<PromoteCvrConfig>?,
    //拟合cvr结果存活时间
    @SerializedName("promote_cvr_life_cache_time")
    val promoteCvrLifeCacheTime: Int? = 900,
    //广告投放CTR预估功能开关
    @SerializedName("promotion_ctr_switch")
    val promotionCtrSwitch: Boolean? = true,
    //挽留-激励视频关闭是否展示插屏概率100是必展示
    @SerializedName("reward_video_close_show_interstitial_weight")
    val rewardVideoCloseShowInterstitialWeight: Int = 100,
    //读任务广点通广告最低分，大于等于此屏蔽
    @SerializedName("dt_read_task_adn_price")
    val dtReadTaskAdnPrice: Int? = 1400,

    ) : Serializable {

    // Produces a readable dump in the shape "ModuleMediaConfig(name=value, ...)". It covers only
    // the fields from splashPositionId through mediaOrderCashBackAmount, in declaration order. It
    // skips some of them: userCenterDyShopPositionId, articleDrawFeedPreloadList,
    // quitInterceptPreloadList and nativeBrownConfig. It also leaves out every property declared
    // after mediaOrderCashBackAmount, from promoteMediaValueConfig onward. A property added to the
    // constructor does not appear in the output unless it is also added here.
    override fun toString(): String {
        // Each template inserts the value's own string form. A null field prints as "null", and a
        // preload list prints as ArrayList's "[item, item]" form using each ModuleMediaPreload's
        // toString. Nested configs such as videoMediaReserve print through their own toString. For
        // example, an empty articleFeedPreloadList renders as "articleFeedPreloadList=[]".
        return "ModuleMediaConfig(splashPositionId=$splashPositionId" +
                ", splashListFlowPositionId=$splashListFlowPositionId" +
                ", splashRequestTimeout=$splashRequestTimeout" +
                ", articleFeedInsertIndex=$articleFeedInsertIndex" +
                ", articleFeedInsertInterval=$articleFeedInsertInterval" +
                ", articleFeedInsertPositionId=$articleFeedInsertPositionId" +
                ", articleFeedBindScrollSpeed=$articleFeedBindScrollSpeed" +
                ", articleDetailInsertIndex=$articleDetailInsertIndex" +
                ", articleDetailInsertInterval=$articleDetailInsertInterval" +
                ", articleDetailPositionId=$articleDetailPositionId" +
                ", articleDetailSpecialPositionId=$articleDetailSpecialPositionId" +
                ", videoFeedInsertIndex=$videoFeedInsertIndex" +
                ", videoFeedInsertInterval=$videoFeedInsertInterval" +
                ", videoFeedInsertPositionId=$videoFeedInsertPositionId" +
                ", videoFeedMediaRetentionTime=$videoFeedMediaRetentionTime" +
                ", videoFeedBannerInsertIndex=$videoFeedBannerInsertIndex" +
                ", videoFeedBannerInsertInterval=$videoFeedBannerInsertInterval" +
                ", videoFeedBannerVideoDuration=$videoFeedBannerVideoDuration" +
                ", videoFeedBannerVideoTime=$videoFeedBannerVideoTime" +
                ", videoDetailInsertIndex=$videoDetailInsertIndex" +
                ", videoDetailInsertInterval=$videoDetailInsertInterval" +
                ", videoDetailPositionId=$videoDetailPositionId" +
                ", littleVideoFeedInsertIndex=$littleVideoFeedInsertIndex" +
                ", littleVideoFeedInsertInterval=$littleVideoFeedInsertInterval" +
                ", littleVideoFeedInsertPositionId=$littleVideoFeedInsertPositionId" +
                ", commentPositionId=$commentPositionId" +
                ", taskCenterRewardPositionId=$taskCenterRewardPositionId" +
                ", smallVideoRewardPositionId=$smallVideoRewardPositionId" +
                ", articleFeedPreloadList=$articleFeedPreloadList" +
                ", articleDetailPreloadList=$articleDetailPreloadList" +
                ", articleDetailSpecialPreloadList=$articleDetailSpecialPreloadList" +
                ", taskCenterRewardPreloadList=$taskCenterRewardPreloadList" +
                ", smallVideoRewardPreloadList=$smallVideoRewardPreloadList" +
                ", browseMediaRewardPreloadList=$browseMediaRewardPreloadList" +
                ", rewardLoadingDialogCloseTime=$rewardLoadingDialogCloseTime" +
                ", specialMediaInsertWeight=$specialMediaInsertWeight" +
                ", sendUserCharacteristicValue=$sendUserCharacteristicValue" +
                ", moduleMediaClickRewardConfig=$moduleMediaClickRewardConfig" +
                ", mediaContrastData=$mediaContrastData" +
                ", videoMediaReserve=$videoMediaReserve" +
                ", listFlowMediaReserve=$listFlowMediaReserve" +
                ", voiceMediaConfig=$voiceMediaConfig" +
                ", browseMediaConfig=$browseMediaConfig" +
                ", marketMediaConfig=$marketMediaConfig" +
                ", mediaOrderCashBackAmount=$mediaOrderCashBackAmount" +
                ")"
    }
}
