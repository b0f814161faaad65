package cn.callerio.news.model

/**
 * Today's reading progress (getReadToday): read_time, the reading time so far (seconds); score,
 * the coins the day's reading tasks give; the tasks, the activities (huodong) and the rules (desc)
 * of the reading progress center.
 */
data class ReadSchedule(
    var read_time: Int = 0,
    var score: String? = null,
    var task: List<TaskItem>? = null,
    var huodong: List<HuodongInfo>? = null,
    var desc: List<String>? = null
)

/**
 * A reading task: read [duration] seconds today for [score] coins, claimed with [reward_type];
 * [status] "3" not reached yet, "2" reached and claimable, "1" claimed.
 */
data class TaskItem(
    var name: String? = null,
    var score: String? = null,
    var desc: String? = null,
    var status: String? = null,
    var reward_type: String = "",
    var duration: Int = 1
)

/** An activity of the reading progress center: its picture and the page it opens. */
data class HuodongInfo(var img_url: String? = null, var jump_url: String? = null)
