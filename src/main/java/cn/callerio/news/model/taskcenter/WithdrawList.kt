package cn.callerio.news.model.taskcenter

import cn.callerio.news.model.RedPacketItemPay
import cn.callerio.news.service.nav.NavInfo

/**
 * A withdraw step of the task center's withdraw hint: its title, money, icon and task text, its
 * status (0 to do, 1 under way, 2 withdrawn), the button (condition) and, for a direct withdraw,
 * its params (JSON) and the red packet it pays.
 */
data class WithdrawList(
    var title: String? = null,
    var money: String? = null,
    var icon: String? = null,
    var text: String? = null,
    var status: Int? = null,
    var condition: Condition? = null,
    var param: String? = null,
    var red_packet_config: RedPacketItemPay? = null
) {
    /** The button's label (btn) and where it leads. */
    class Condition(var btn: String? = null) : NavInfo()
}
