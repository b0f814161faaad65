package cn.callerio.news.model

/**
 * The daily withdraw float's config (getAlertFloat; `countSmallVideo` answers the same shape).
 */
class DailyWithdrawConfig(
    /** The daily withdraw float's state. */
    val window: Window?
) {
    /** The daily withdraw float's state: whether Alipay can receive the prize (1 yes). */
    class Window(val alipayStatus: Int?)
}
