/*
 * Draws one task page and works out its button from three things: the task's status, whether its
 * app is installed, and DownloadManager's cached download for its URL. bind fills the texts once,
 * while bindAction can run on its own whenever the download or the task changes.
 */
package cn.callerio.news.ui.market.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.download.DownloadManager
import cn.callerio.news.basic.download.DownloadTask
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.ui.market.bean.MarketTask
import java.io.File

/**
 * A page of the market: the task's app, its trial time and coins, and one button whose action
 * follows the task's state (download, pause, resume, install, trial, award; none once claimed).
 */
class MarketTaskHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_market_task, parent, false)
) {

    private val name = itemView.findViewById<TextView>(R.id.marketTaskName)
    private val desc = itemView.findViewById<TextView>(R.id.marketTaskDesc)
    private val amount = itemView.findViewById<TextView>(R.id.marketTaskAmount)
    private val action = itemView.findViewById<TextView>(R.id.marketTaskAction)

    fun bind(task: MarketTask, listener: ((MarketTask, String) -> Unit)?) {
        name.text = task.appName
        desc.text = "试玩${task.taskTrialTime}秒，即可领取"
        amount.text = task.taskTrialAwardAmount.toString()
        bindAction(task, listener)
    }

    fun bindAction(task: MarketTask, listener: ((MarketTask, String) -> Unit)?) {
        val download = DownloadManager.loadCachedDownloadTask(task.appDownloadUrl)
        // Order matters. Claimed and tried come first, then any non-download type or an already
        // installed app. Only a type 1 task whose app is missing reaches the download states.
        val (label, act) = when {
            task.taskCompleteStatus == 2 -> "奖励已领取" to null
            task.taskCompleteStatus == 1 -> "领取奖励" to "award"
            task.taskType != 1 || YouthPackageUtils.checkApplicationInstalled(task.appPackageName) -> "立即试玩" to "trial"
            // The progress goes into the label, so a progress of 42 shows 42% after the pause
            // text.
            download?.status == DownloadTask.STATUS_LOADING -> "暂停下载 ${download.progress}%" to "pause"
            download?.status == DownloadTask.STATUS_PAUSED || download?.status == DownloadTask.STATUS_FAILED -> "继续下载" to "resume"
            // If the download finished but its file is gone, this case fails; unless the download
            // is pending, the page falls back to the download button.
            download?.status == DownloadTask.STATUS_SUCCESS && File(download.filePath.orEmpty()).exists() -> "立即安装" to "install"
            download?.status == DownloadTask.STATUS_PENDING -> "等待下载" to null
            else -> "立即下载" to "download"
        }
        action.text = label
        // A null action greys the button out, and the guard in the click listener below covers it
        // as well.
        action.isEnabled = act != null
        // Each bind sets a new listener, so a recycled page never fires an old task or action.
        action.setOnNotFastClickListener {
            if (act != null) listener?.invoke(task, act)
        }
    }

    /**
     * This state lasts only until the next bindAction redraws the button.
     */
    fun showPending() {
        action.text = "等待下载"
        action.isEnabled = false
    }
}
