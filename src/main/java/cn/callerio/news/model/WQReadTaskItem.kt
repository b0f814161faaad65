/*
 * One reward item; status and type are writable, score read-only outside.
 */
package cn.callerio.news.model

class WQReadTaskItem {

    var status: Int = 0
    var type: Int = 0

    var score: Int = 0
        private set

    val title: String = ""
}
