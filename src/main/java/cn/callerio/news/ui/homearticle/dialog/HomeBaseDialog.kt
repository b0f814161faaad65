package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.view.LayoutInflater
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog

/**
 * Base of the dialogs shown over the home screen and the launch screens, in the app's dialog
 * theme unless one is given.
 */
open class HomeBaseDialog @JvmOverloads constructor(
    activity: Activity,
    themeResId: Int = R.style.MyDialog
) : BaseDialog(activity, themeResId) {

    /**
     * Makes the layout the dialog's content, as wide as the screen.
     */
    fun initDialog(layoutId: Int) {
        initDialog(LayoutInflater.from(context).inflate(layoutId, null))
    }
}
