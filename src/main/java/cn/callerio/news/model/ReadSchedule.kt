package cn.callerio.news.model

/**
 * Today's reading progress: read_time, the reading time so far.
 */
data class ReadSchedule(var read_time: Int = 0)
