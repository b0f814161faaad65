/*
 * Holds a read-task summary: title, link, footer text, reward and count fields, an optional button
 * and an optional list of reward items. The button and list are private vars exposed only through
 * getters, so other code cannot replace them, and both getters return null when unset.
 */
package cn.callerio.news.model

import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

class WQReadTaskConfig {

    /**
     * button : {"title":"我的福利","url":"qukanredpacket://task/my_welfare"}
     * red : [{"status":1,"score":80,"title":"07:00","{"status”:1","is_current":false},{"status”:1","score":80,"title":"09:00","{"status”:1","is_current":1},{"status”:2,"score":80,"title":"11:00","{"status”:1","is_current":false},{"status”:3,"score":80,"title":"13:00","{"status”:1","is_current":false},{"status”:1,"score":80,"title":"15:00","{"status”:1","is_current":false},{"status”:1,"score":80","title":"18:00","{"status”:2","is_current":false},{"status”:1,"score":80","title":"19:00","{"status”:3","is_current":0}]
     * title : 90s看阅读广告，领额外奖励！
     * bottom_msg :
     * url :
     * every_reward : 0.008
     * remain_times : 2
     * read_times : 49
     * total_score : 0.4
     */


    val title: String = ""

    val url: String = ""

    val bottom_msg: String = ""

    val every_reward: String = ""

    private var button: TaskCenterItemInfo? = null

    private var red: List<WQReadTaskItem>? = null

    /**
     * Counts and score are strings, for example remain_times "2", so callers must parse them
     * before doing arithmetic.
     */
    val remain_times: String = ""
    val read_times: String = ""
    val total_score: String = ""

    fun getButton(): TaskCenterItemInfo? {
        return button
    }

    fun getRed(): List<WQReadTaskItem>? {
        return red
    }
}
