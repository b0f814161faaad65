/*
 * A URLSpan whose click goes to NavHelper.toWeb, with the stored activity and this span's url,
 * instead of URLSpan's own browser intent.
 */
package cn.callerio.news.utils

import android.app.Activity
import android.text.style.URLSpan
import android.view.View
import cn.callerio.news.service.nav.NavHelper

/**
 * A link in styled text that opens in the app's web page ([NavHelper.toWeb]) instead of the
 * browser; it keeps the look of the link it replaces.
 */
class WebLinkSpan(
    private val activity: Activity?,
    private val span: URLSpan,
    url: String?,
) : URLSpan(url) {

    override fun onClick(widget: View) {
        // url is URLSpan's getter, so the target is the url given to the constructor.
        NavHelper.toWeb(activity, url)
    }
}
