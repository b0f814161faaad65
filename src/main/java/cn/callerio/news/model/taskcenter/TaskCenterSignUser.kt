package cn.callerio.news.model.taskcenter

/**
 * The user's balances in the task center's sign answer: coins, red packet (in 1/10000 yuan, as
 * UserInfo's), and the coins and red packet earned by reading; isFirstExtract while the user never
 * withdrew; red_show_data when a red packet is to be shown.
 */
data class TaskCenterSignUser(
    var score: Int = 0,
    var red_packet: Int = 0,
    var beread_money: Int = 0,
    var beread_red: Int = 0,
    var isFirstExtract: Boolean = false,
    var red_show_data: Any? = null
)
