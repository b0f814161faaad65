/*
 * Wraps a pay-account binding whose fields may all be null, and derives three values from them: a
 * display name that prefers username over nickname, a modify flag that is true only when is_modify
 * is 1, and a bound flag that is true only when status is 2.
 */
package cn.callerio.news.model

import android.text.TextUtils

data class RedPacketPayType(val account: String?, val avatar: String?, val nickname: String?, val status: Int?, val username: String?, val notice: String?, val rightIcon: String?, val is_modify: Int?, val edit_next_date: String?) {

    fun isModify(): Boolean {
        return is_modify != null && is_modify == 1
    }

    fun isBindPay(): Boolean {
        return status != null && status == 2
    }


    /**
     * Returns an empty string when both username and nickname are null or empty; the !! calls hold
     * because TextUtils.isEmpty is false only for non-null, non-empty text.
     */
    fun getName(): String {
        return when {
            !TextUtils.isEmpty(this.username) -> {
                this.username!!
            }
            !TextUtils.isEmpty(this.nickname) -> {
                this.nickname!!
            }
            else -> {
                ""
            }
        }
    }

    /** [getName], [isModify] and [isBindPay] read as properties, as the withdraw screens do. */
    @get:JvmName("nameProperty")
    val name: String
        get() = getName()

    /**
     * JvmName renames each JVM getter, since otherwise it would clash with the function of the
     * same signature and fail to compile.
     */
    @get:JvmName("isModifyProperty")
    val isModify: Boolean
        get() = isModify()

    @get:JvmName("isBindPayProperty")
    val isBindPay: Boolean
        get() = isBindPay()
}
