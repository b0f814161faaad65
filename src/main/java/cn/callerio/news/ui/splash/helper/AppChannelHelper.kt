/*
 * Keeps one channel list per feed type, cached in a map and saved as JSON in SP2Util under
 * app_channel_ followed by the feed type. selectChannelBy fills the cache from storage on first
 * use. refreshSPChannelBy replaces both the cache and the saved copy. requestHomeChannel merges
 * the server's home channels into feed 0 and posts the result. The two methods that touch the map
 * are synchronized on the object.
 */
package cn.callerio.news.ui.splash.helper

import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.model.event.NotifyChannelEvent
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.SP2Util

/**
 * The feeds' channels (tabs), by feed type (0 is the home feed). Each feed keeps one list, in
 * memory and saved: the channels the user added (isNew false) in their order, then the ones not
 * added (isNew true). Callers may hold the list returned by [selectChannelBy]; it is replaced, not
 * changed, when the channels change.
 */
object AppChannelHelper {

    private const val TAG = "AppChannelHelper"
    private const val KEY_CHANNEL = "app_channel_"

    private val channels = HashMap<Int, List<ChannelItem>>()

    /**
     * Loads the home channels from the server once the app is up.
     */
    @JvmStatic
    fun init() {
        requestHomeChannel(false)
    }

    /**
     * The channels of the feed: the saved ones, else only the recommend channel.
     */
    @JvmStatic
    @Synchronized
    fun selectChannelBy(channelType: Int): List<ChannelItem> {
        // A cached list wins over storage, even the recommend-only fallback, until
        // refreshSPChannelBy replaces it.
        channels[channelType]?.let { return it }
        val saved = JsonUtils.fromJsonList(SP2Util.getString(KEY_CHANNEL + channelType), ChannelItem::class.java)
        // The fallback is cached but not saved, so storage stays empty.
        val list: List<ChannelItem> = if (saved.isNotEmpty()) saved else listOf(recommendChannel())
        channels[channelType] = list
        return list
    }

    /**
     * The added channels (added true) or the channels not added (added false) of the list.
     */
    @JvmStatic
    fun filterChannelBy(list: List<ChannelItem>?, added: Boolean): List<ChannelItem> {
        val result = ArrayList<ChannelItem>()
        // A null list gives an empty result. With added true, the items whose isNew is false are
        // kept, in their order.
        list?.forEach { if (it.isNew != added) result.add(it) }
        return result
    }

    /**
     * Keeps and saves the channels of the feed.
     */
    @JvmStatic
    @Synchronized
    fun refreshSPChannelBy(channel: List<ChannelItem>, channelType: Int) {
        // The copy means later changes to the caller's list do not reach the cache or what is
        // saved.
        val list = ArrayList(channel)
        channels[channelType] = list
        SP2Util.putString(KEY_CHANNEL + channelType, JsonUtils.toJson(list))
    }

    /**
     * Loads the home channels from the server. With [replace] (after a login: the channels are
     * the new user's), or while none are saved yet (a new install), the server's list replaces the
     * local one; otherwise the user's order stays
     * and channels the app does not know yet are added at the end, not added. A change is posted
     * as a [NotifyChannelEvent].
     */
    @JvmStatic
    fun requestHomeChannel(replace: Boolean) {
        ApiService.getInstance().getChannel()
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                val remote = response.items
                // A null or empty server list changes nothing: no cache, no storage and no event.
                if (remote.isNullOrEmpty()) return@subscribe
                val local = selectChannelBy(0)
                // A new install is detected from the saved string, not the cache, because the
                // selectChannelBy call just above may have cached the fallback without saving it.
                val merged: List<ChannelItem> = if (replace || SP2Util.getString(KEY_CHANNEL + 0).isNullOrEmpty()) {
                    remote
                } else {
                    val known = local.map { it.id }.toSet()
                    // Example: local ids 0, 3, 5 and remote ids 0, 5, 8 append only 8. It is
                    // marked isNew, so it starts among the channels not added. The order and
                    // contents of known remote ids are ignored.
                    val added = remote.filter { it.id !in known }.onEach { it.isNew = true }
                    // No unknown ids means nothing is saved or posted.
                    if (added.isEmpty()) return@subscribe
                    local + added
                }
                refreshSPChannelBy(merged, 0)
                // The event carries only the added channels (isNew false) of feed 0, in the merged
                // order.
                RxStickyBus.getInstance().post(NotifyChannelEvent(0, filterChannelBy(merged, true)))
            }, { YouthLogger.e(TAG, "requestHomeChannel failed: $it") })
    }

    private fun recommendChannel(): ChannelItem {
        val item = ChannelItem()
        item.id = 0
        item.name = "推荐"
        item.isFixed = true
        return item
    }
}
