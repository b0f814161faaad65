/*
 * Holds a popup's fields, and report sends the tap count for it through ApiService on its own.
 */
package cn.callerio.news.model

import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService

/**
 * A home popup (the hot-share entry): its animated image and the action a tap starts.
 */
data class HomePopup(
    var image: String? = null,
    var action: String? = null,
    var id: String? = null,
    var type: Int = 0
) {
    /**
     * Reports a tap on this popup (v6/popup/popupBannerCount.json).
     */
    fun report() {
        // A null id is sent as an empty string and the last three arguments are fixed. The request
        // runs on io schedulers, and a failure is only printed.
        ApiService.getInstance().popupBannerCount(type, id ?: "", 0, 1, 0)
            .compose(RxSchedulers.io_io())
            .subscribe({}, { it.printStackTrace() })
    }
}
