package cn.callerio.news.model

/**
 * The daily withdraw float's config (getAlertFloat; `countSmallVideo` and
 * `sendSmallVideoRewardAction` answer the same shape): its state and the draw's disk.
 */
class DailyWithdrawConfig(
    /** The daily withdraw float's state. */
    val window: DailyWithdrawWindow?,
    /** The prizes of the draw, offered once the videos are watched. */
    val luckDisk: LotteryConfig? = null
)

/**
 * The daily withdraw float's state: [status] 1/4 watching videos ([completeNum] of [totalNum]),
 * 2/5 the draw is ready, 3/6 drawn (the prize: [luckType], [withDrawType], [withScore] yuan),
 * 7 done for today; [tips] shown above it, [clickTips] when a tap can't go on yet;
 * [alipayStatus] 1 when the prize can go to Alipay.
 */
class DailyWithdrawWindow(
    val status: Int,
    val completeNum: Int,
    val totalNum: Int,
    val tips: String?,
    val clickTips: String?,
    val luckType: Int?,
    val withDrawType: Int?,
    val withScore: String?,
    val alipayStatus: Int
)
