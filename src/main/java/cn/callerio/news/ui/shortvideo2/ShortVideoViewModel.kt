/*
 * Holds the short-video page's server data as LiveData. Each request method subscribes to an
 * ApiService call and publishes a non-null items payload to its private MutableLiveData; failures
 * are only logged and publish nothing. Every subscription goes into one CompositeDisposable, which
 * onCleared clears, so answers that arrive after the ViewModel is gone are dropped. Observers read
 * only the read-only LiveData views.
 */
package cn.callerio.news.ui.shortvideo2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.model.UserInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.UserUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * The data of the short-video page: the treasure box of the logged-in user ([boxData]) and the
 * account of a guest ([unLoginUserInfo]).
 */
class ShortVideoViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    private val _boxData = MutableLiveData<ShortVideoBox>()
    val boxData: LiveData<ShortVideoBox> = _boxData

    private val _unLoginUserInfo = MutableLiveData<UserInfo>()
    val unLoginUserInfo: LiveData<UserInfo> = _unLoginUserInfo

    /** Asks for the user's treasure box. */
    fun requestBoxData() {
        // Uses the current user's id as read when the call is made. A response with null items
        // leaves the earlier box value in place.
        disposables.add(
            ApiService.getInstance().requestShortVideoBox(UserUtil.getUser().getUserId())
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    response.items?.let { _boxData.value = it }
                }, {
                    YouthLogger.e("ShortVideoViewModel", it)
                })
        )
    }

    /** Asks for the guest's account and keeps it as the current user. */
    fun requestUnLoginUserInfo() {
        disposables.add(
            ApiService.getInstance().getUserInfo()
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    val userInfo = response?.items ?: return@subscribe
                    // The user is stored through UserUtil before it is published, so observers of
                    // unLoginUserInfo already find it there as the current user.
                    UserUtil.setUserInfo(userInfo)
                    _unLoginUserInfo.value = userInfo
                }, {
                    YouthLogger.e("ShortVideoViewModel", it)
                })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
