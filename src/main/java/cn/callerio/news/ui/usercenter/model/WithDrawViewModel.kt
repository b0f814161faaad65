/*
 * Holds the withdraw page's state. requestPayList loads the amounts, picks a default through
 * selectDefault, then posts the page to withDrawModel; requestWithDraw sends the current pick and
 * posts the answer to withDrawResult. Both requests are added to disposables, so clearing the
 * model cancels any still running.
 */
package cn.callerio.news.ui.usercenter.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.callerio.news.model.RedPacketItemPay
import cn.callerio.news.model.RedPacketMoney
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.share.config.ShareConstants
import cn.callerio.news.ui.usercenter.view.MoneyPayModel
import io.reactivex.disposables.CompositeDisposable

/**
 * The red packet withdraw page's data: the amounts and accounts ([withDrawModel]), the amount
 * picked, and the answer to a withdrawal ([withDrawResult]).
 */
class WithDrawViewModel : ViewModel() {

    val withDrawModel = MutableLiveData<RedPacketMoney>()

    val withDrawResult = MutableLiveData<WithDrawRedPacketResult>()

    /**
     * The pick requestWithDraw sends; if it or currentSelectMoney is null, that call returns
     * without a request.
     */
    var currentSelectItem: RedPacketItemPay? = null

    var currentSelectMoney: MoneyPayModel? = null

    /** Set when the page is opened for the newcomer amount: it is picked once the data is in. */
    var defaultSelectNewcomerItem = false

    private val disposables = CompositeDisposable()

    /**
     * Loads the page's data. A failure posts a page with no amounts, which the page shows as an
     * error (or no network).
     */
    fun requestPayList() {
        ApiService.getInstance()
            .getNewUserRedPaymendList(ShareConstants.getWithdrawWxId(), "")
            .compose(RxSchedulers.io_main())
            .youthSubscribe(subscribe = { disposables.add(it) }, success = { response ->
                val money = response.items
                if (money != null) {
                    // The pick is made before withDrawModel is set, so observers of the page
                    // already find it in currentSelectMoney and currentSelectItem.
                    selectDefault(money)
                }
                withDrawModel.value = money ?: emptyPage()
            }, fail = {
                withDrawModel.value = emptyPage()
            })
    }

    private fun emptyPage() = RedPacketMoney(null, null, null, null, null, null, null, null, null, null, 0)

    /**
     * Picks the amount the server marks as selected (the red packet amounts first when the
     * newcomer amount is wanted), unless one is picked already.
     */
    private fun selectDefault(money: RedPacketMoney) {
        // Ways are listed as red packet, WeChat coins, Alipay coins; the red packet way needs both
        // the WeChat account and a red list, since it is built on that account.
        val models = ArrayList<MoneyPayModel>()
        val wechat = money.wechat
        val redList = money.red_list?.list
        if (wechat != null && redList != null) {
            models.add(MoneyPayModel(wechat, redList, 1))
        }
        if (wechat != null && money.wechat_list != null) {
            models.add(MoneyPayModel(wechat, money.wechat_list, 2))
        }
        val alipay = money.alipay
        if (alipay != null && money.alipay_list != null) {
            models.add(MoneyPayModel(alipay, money.alipay_list, 3))
        }
        // An existing pick survives a reload unless the newcomer amount was asked for; the flag is
        // cleared even when nothing is marked selected, so it acts only once.
        if (currentSelectItem != null && !defaultSelectNewcomerItem) {
            return
        }
        defaultSelectNewcomerItem = false
        // The first way holding a selected item wins, e.g. nothing selected in the red list but a
        // WeChat amount selected picks that one; with none selected the previous pick stays.
        for (model in models) {
            val item = model.payList.firstOrNull { it.isSelected } ?: continue
            currentSelectMoney = model
            currentSelectItem = item
            return
        }
    }

    /**
     * Withdraws the picked amount to the picked account; the answer goes to [withDrawResult]
     * (isSuccess false with the reason when it fails).
     */
    fun requestWithDraw() {
        val money = currentSelectMoney ?: return
        val item = currentSelectItem ?: return
        // A score that is null or not an integer is sent as null.
        val score = item.score?.toIntOrNull()
        // fromType 4 uses the welfare call, which takes no account name.
        val call = if (money.fromType == 4) {
            ApiService.getInstance().withDrawWelfare(score, money.fromType)
        } else {
            ApiService.getInstance().withDrawNew(score, money.fromType, money.payType.getName(), null)
        }
        // A body without items still yields an empty result. isSuccess copies the response's flag,
        // and the message falls back to the response's own, so a refused withdrawal still arrives
        // as a result; a network failure posts isSuccess false with the error's message.
        call.compose(RxSchedulers.io_main())
            .youthSubscribe(subscribe = { disposables.add(it) }, success = { response ->
                val result = response.items ?: WithDrawRedPacketResult()
                result.isSuccess = response.success
                if (result.message == null) {
                    result.message = response.message
                }
                withDrawResult.value = result
            }, fail = { error ->
                withDrawResult.value = WithDrawRedPacketResult().apply {
                    isSuccess = false
                    message = error.message
                }
            })
    }

    override fun onCleared() {
        // clear disposes every pending request but leaves the container usable.
        disposables.clear()
        super.onCleared()
    }
}
