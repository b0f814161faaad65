/*
 * Shows a one-time home-screen dialog. tryShowDialog runs a chain of checks: the activity is
 * alive, the new task center is on and this is not the clean version, the user is a logged-in
 * newcomer, and the stored flag is still unset. Only then does it set the flag and show the
 * dialog. A tap anywhere on the dialog dismisses it and then navigates to the task center.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.os.Bundle
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogHomeRedFirstBinding
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * The new user's first red packet, shown once on the home screen to a newcomer of the new task
 * center; a tap leads to the task center.
 */
class HomeNewRedFirstDialog(activity: Activity) : BaseDialog(activity) {

    private val binding by lazy { DialogHomeRedFirstBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.root.setOnClickListener {
            dismiss()
            NavHelper.gotoTaskCenter(activity)
        }
    }

    override fun isSingleIns(): Boolean = true

    companion object {
        @JvmStatic
        fun tryShowDialog(activity: Activity) {
            if (activity.isFinishing || AppConfigHelper.isCleanVersion() || !AppConfigHelper.isNewTask()) return
            if (!UserUtil.isLogin() || !UserUtil.getUser().isNewcomer()) return
            if (YouthSpUtils.showedHomeNewRedFirst.value) return
            // The flag is stored before show() is called, so every later call stops at the flag
            // check above even if this showing is cut short.
            YouthSpUtils.showedHomeNewRedFirst.value = true
            HomeNewRedFirstDialog(activity).show()
        }
    }
}
