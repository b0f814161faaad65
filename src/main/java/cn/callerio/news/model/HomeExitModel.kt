/*
 * Both switches default to 0, so a reply without them turns on neither the forced ad nor the
 * dialog.
 */
package cn.callerio.news.model

/**
 * What the server answers to `getHomeExit` (v17/User/quitNotice.json): what the home screen shows
 * when the user leaves the app with back.
 */
class HomeExitModel {
    /** 1: a forced ad is shown on the first exit attempt of the session. */
    var is_force_ad: Int = 0

    /** 1: a retention dialog with [title] and [content] is shown, once a day. */
    var is_show_dialog: Int = 0
    var title: String? = null
    var content: String? = null
}
