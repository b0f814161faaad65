/*
 * Holds one process-wide mutable list that is handed out directly, so adding ids and checking for
 * repeats happen in the callers. The getter is renamed through JvmName so that it does not clash
 * with the explicit getTaskCenterArray.
 */
package cn.callerio.news.service.point.sensors

/**
 * Remembers which task-center entries were already reported as shown, so each is reported once
 * until [clear].
 */
object SensorsShowHelper {

    /** The banner ids of the task-center entries reported as shown. */
    @get:JvmName("taskCenterArray")
    val taskCenterArray = mutableListOf<String>()

    /** The banner ids of the task-center entries reported as shown. */
    @JvmStatic
    fun getTaskCenterArray(): MutableList<String> = taskCenterArray

    /** Forgets the reported entries, so the visible ones are reported again. */
    @JvmStatic
    fun clear() {
        // Clears in place, so any reference obtained from getTaskCenterArray sees the empty list
        // as well.
        taskCenterArray.clear()
    }
}
