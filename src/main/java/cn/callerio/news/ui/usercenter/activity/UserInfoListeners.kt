package cn.callerio.news.ui.usercenter.activity

import android.text.Editable
import android.widget.EditText
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.InitUserDataEvent
import cn.callerio.news.ui.usercenter.view.OnConfirmListener
import cn.callerio.news.ui.usercenter.view.UserInfoAgePickerView
import cn.callerio.news.ui.usercenter.view.UserInfoCityPickerView
import cn.callerio.news.ui.usercenter.view.UserInfoSexPickerView
import cn.callerio.news.utils.RxStickyBus
import cn.callerio.news.utils.ToastUtils
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import io.reactivex.internal.observers.BlockingBaseObserver

/*
 * The profile screen's pickers report through these; each sends the one changed field to the
 * server through UserInfoActivity.reqeustUpdataInfo.
 */

/**
 * The birthday picker: sends the picked date.
 */
internal fun birthdayPickerViewFactory(activity: UserInfoActivity): UserInfoAgePickerView =
    UserInfoAgePickerView(null, OnTimeSelectListener { date, _ ->
        activity.reqeustUpdataInfo(birthday = date.time, successMsg = "生日设置成功")
    })

/**
 * The gender picker: sends the one-based gender code (1 man, 2 woman).
 */
internal class SexSelectListener(private val activity: UserInfoActivity) :
    UserInfoSexPickerView.OnSexSelectListener {
    override fun onSexSelect(sex: String, sexIndex: Int) {
        activity.reqeustUpdataInfo(sex = sexIndex, successMsg = "性别设置成功")
    }
}

/**
 * The description input: sends the text, and lets the popup close.
 */
internal class DescConfirmListener(private val activity: UserInfoActivity) : OnConfirmListener {
    override fun onConfirm(view: EditText, text: Editable): Boolean {
        activity.reqeustUpdataInfo(desc = text.toString(), successMsg = "简介设置成功")
        return false
    }
}

/**
 * The address picker: sends "province city" (a missing part is left out).
 */
internal class CitySelectListener(private val activity: UserInfoActivity) :
    UserInfoCityPickerView.OnCitySelectListener {
    override fun onAddressSelect(province: String?, city: String?) {
        val area = listOfNotNull(province, city).joinToString(" ")
        activity.reqeustUpdataInfo(area = area, successMsg = "地区设置成功")
    }
}

/**
 * The answer to a profile update: the server's user replaces the stored one and the screen is
 * refreshed; [successMsg], when given, is shown.
 */
internal class UpdateInfoObserver(private val successMsg: String?, private val activity: UserInfoActivity) :
    BlockingBaseObserver<BaseResponseModel<UserInfo>>() {
    override fun onNext(response: BaseResponseModel<UserInfo>) {
        val userInfo = response.items ?: return
        ZqModel.getLoginModel().updateUser(userInfo)
        activity.initUserInfo(userInfo)
        RxStickyBus.getInstance().post(InitUserDataEvent())
        if (!successMsg.isNullOrEmpty()) {
            ToastUtils.showSuccessToast(successMsg)
        }
    }

    override fun onError(e: Throwable) {
        ToastUtils.toast(e.message)
    }
}
