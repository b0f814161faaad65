package cn.callerio.news.model

/**
 * The login reply's task-center kind: new_red_packet_system names the task center the user gets.
 */
data class NewTaskResult(var new_red_packet_system: Int = 0)
