/*
 * Shows a one-time full-screen guide over the activity's content view. A stored flag keeps it from
 * appearing again, and a tap on the guide removes it.
 */
package cn.callerio.news.ui.taskcenter.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.callerio.news.databinding.LayoutTaskCenterHomePageReadGuideBinding
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * The guide that asks a new user to read articles on the home page: shown once, over the page's
 * content, and closed by a tap.
 */
object TaskCenterHomePageReadGuild {

    @JvmStatic
    fun tryShowGuild(activity: Activity?) {
        // A null or finishing activity gets no guide and leaves the flag unset.
        if (activity == null || activity.isFinishing) return
        if (YouthSpUtils.HOME_PAGE_READ_GUIDE_SHOWED.value) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // The flag is set before the guide is added, so the guide counts as shown as soon as it
        // goes up, even if the user never taps it.
        YouthSpUtils.HOME_PAGE_READ_GUIDE_SHOWED.value = true
        // The content view is passed as the parent so the root's layout params apply, with attach
        // false because addView follows.
        val binding = LayoutTaskCenterHomePageReadGuideBinding.inflate(LayoutInflater.from(activity), content, false)
        // Removing the root from the content view is the only way the guide closes.
        binding.root.setOnClickListener { content.removeView(binding.root) }
        content.addView(binding.root)
    }
}
