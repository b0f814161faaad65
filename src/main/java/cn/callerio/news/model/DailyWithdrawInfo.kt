package cn.callerio.news.model

/**
 * The daily draw-to-withdraw task on the red packet withdraw page: its text, progress
 * (completeNum of totalNum), state (1/4 watch videos, 2/5 draw, 3/6 see the prize, 7 done for
 * today), and the prize drawn (luck_type, withDrawType, score).
 */
class DailyWithdrawInfo(
    val status: Int?,
    val desc: String?,
    val completeNum: Int,
    val totalNum: Int,
    val luck_type: Int?,
    val withDrawType: Int?,
    val score: String?
)
