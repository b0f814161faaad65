/*
 * A single process-wide LiveData. getHotSearchString requests the words on the io scheduler and
 * sets the reply as the new value on the main thread. Every observer of get() therefore receives
 * each new list.
 */
package cn.callerio.news.ui.homearticle.helper

import androidx.lifecycle.MutableLiveData
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.network.api.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The hot search words (v3/search/suggest.json) that the search bar shows in turn; observers get
 * each new list.
 */
class HotSearchHelper private constructor() : MutableLiveData<List<String>>() {

    /**
     * Loads the hot search words again.
     */
    fun getHotSearchString() {
        // A reply without items sets an empty list, which observers also receive; a failure only
        // logs and keeps the last value.
        ApiService.getInstance().searchSuggest()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                value = response.items ?: emptyList()
            }, { YouthLogger.e(TAG, "hot search failed: $it") })
    }

    companion object {
        private const val TAG = "HotSearchHelper"
        private val instance by lazy { HotSearchHelper() }

        @JvmStatic
        fun get(): HotSearchHelper = instance
    }
}
