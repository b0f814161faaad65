/*
 * Small callbacks used by SettingFragment. SettingFragmentMClick counts taps through NClick and
 * opens the debug screen on exactly DEBUG_CLICKS taps. CheckLoginCallback and ClearCacheObserver
 * act on the fragment only while it is still added, so a late login or cache result never touches
 * a detached screen.
 */
package cn.callerio.news.ui.usercenter.fragment

import cn.callerio.news.base.MoreActivity
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.ui.debug.DebugFragment
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ToastUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Taps on the settings version text: [DEBUG_CLICKS] quick taps in a row open the debug screen.
 */
internal class SettingFragmentMClick(fragment: SettingFragment, windowMillis: Long) :
    NClick<Any?>(fragment, windowMillis) {

    override fun onClicks(target: Any?, count: Int) {
        // Any other target is ignored, and counts other than DEBUG_CLICKS do nothing.
        val fragment = target as? SettingFragment ?: return
        if (count == DEBUG_CLICKS) {
            MoreActivity.toActivity(fragment.activity, DebugFragment::class.java, null)
        }
    }

    companion object {
        const val DEBUG_CLICKS = 5
    }
}

/**
 * The login asked for before a settings action: runs [runnable] once login succeeds, if the
 * screen is still there.
 */
internal class CheckLoginCallback(private val runnable: Runnable, private val fragment: SettingFragment) :
    AbLoginCallBack() {
    override fun loginSuccess() {
        if (fragment.isAdded) {
            runnable.run()
        }
    }
}

/**
 * The result of clearing the cache: tells the user and shows the new cache size.
 */
internal class ClearCacheObserver(private val fragment: SettingFragment) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    /**
     * The items carry nothing used here; only the end of the stream matters.
     */
    override fun onNext(t: Any) {
    }

    /**
     * A failure only toasts; the shown cache size stays as it was.
     */
    override fun onError(e: Throwable) {
        ToastUtils.toast("清除缓存失败")
    }

    override fun onComplete() {
        ToastUtils.toast("缓存已清除")
        if (fragment.isAdded) {
            fragment.refreshCacheSize()
        }
    }
}
