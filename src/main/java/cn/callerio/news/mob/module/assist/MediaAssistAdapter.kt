/*
 * Binds MediaAssistData cards. Each bind derives the button's action, label and progress from the
 * card's own fields and from downloadStates, which callers feed through
 * changeViewHolderInstallState. A click hands that action and the card to the listener set with
 * setAssistDataClickListener, and an empty action leaves the button inert. Updates are looked up
 * by card id, and only the first card with that id is redrawn.
 */
package cn.callerio.news.mob.module.assist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.databinding.ItemMediaAssistBinding

/**
 * The assist task cards of the gallery. A card's button says what the task needs next (download,
 * install, try, next task) and hands that state to the click listener; a download's progress
 * shows on the button.
 */
class MediaAssistAdapter(private val dataList: ArrayList<MediaAssistData>) :
    RecyclerView.Adapter<MediaAssistAdapter.Holder>() {

    class Holder(val binding: ItemMediaAssistBinding) : RecyclerView.ViewHolder(binding.root)

    private var clickListener: ((String, MediaAssistData) -> Unit)? = null

    /** Task id -> its download's state (pending, loading, paused, success, failed) and progress. */
    private val downloadStates = HashMap<String, Pair<String, Int>>()

    fun setAssistDataClickListener(listener: (state: String, data: MediaAssistData) -> Unit) {
        clickListener = listener
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemMediaAssistBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = dataList[position]
        val binding = holder.binding
        // The amount is followed directly by the unit: an amount of 50 reads "+50" with the unit
        // appended.
        binding.assistTaskAmount.text = "+${data.taskRewardAmount}${data.taskRewardUnit}"
        val seconds = data.taskTrialTime
        binding.assistTaskRequire.text = when (data.taskTrialType) {
            "download" -> "下载安装“${data.taskAppName}”，打开试玩${seconds}秒，返回本页面即可领取奖励"
            "deeplink" -> "打开“${data.taskAppName}”试玩${seconds}秒，返回本页面即可领取奖励"
            else -> "浏览“${data.taskAppName}”页面${seconds}秒，返回本页面即可领取奖励"
        } + if (data.taskTrialState && data.taskCompleteState == 0) "（已试玩${data.taskTrialedTime}秒）" else ""
        binding.assistTaskPrompt.text = if (data.taskTrialType == "download") {
            "安装时请点击“继续安装”，不要选择“应用市场安装”，否则无法获得奖励。"
        } else {
            "试玩期间请不要关闭页面，时间不足无法获得奖励。"
        }
        val (action, label, progress) = actionOf(data)
        binding.assistTaskAction.progress = progress
        binding.assistTaskAction.setActionText(label)
        // The action is fixed at bind time. While a download waits, the action is empty and a
        // click does nothing.
        binding.assistTaskAction.setOnClickListener { if (action.isNotEmpty()) clickListener?.invoke(action, data) }
    }

    /** The card's next step: the state handed to the listener, the button's text and its progress. */
    private fun actionOf(data: MediaAssistData): Triple<String, String, Int> {
        val download = downloadStates[data.id]
        // Order matters: completion outranks an error, and a task that is not a download or is
        // already installed never reaches the download states. Example: state "loading" at 42
        // gives PauseDownload, with 42 in the label and as the progress.
        return when {
            data.taskCompleteState == 1 -> Triple("NextTask", "奖励已到账 继续下一个", 100)
            data.taskErrorState -> Triple("NextTask", "任务异常 换一个", 100)
            // taskInstallState is evaluated again on every bind.
            data.taskTrialType != "download" || data.taskInstallState ->
                Triple("Trial", if (data.taskTrialState) "继续试玩" else "立即试玩", 100)
            download?.first == "loading" -> Triple("PauseDownload", "下载中 ${download.second}%", download.second)
            download?.first == "pending" -> Triple("", "等待下载", 0)
            download?.first == "paused" -> Triple("ResumeDownload", "继续下载", download.second)
            download?.first == "success" -> Triple("Install", "立即安装", 100)
            download?.first == "failed" -> Triple("StartDownload", "重新下载", 100)
            else -> Triple("StartDownload", "立即下载", 100)
        }
    }

    /**
     * A state stored without progress keeps 0, and loading or paused then show 0 on the button.
     */
    fun changeViewHolderInstallState(data: MediaAssistData, state: String, progress: Int = 0) {
        downloadStates[data.id] = state to progress
        refreshViewHolderAction(data)
    }

    fun refreshViewHolderAction(data: MediaAssistData) {
        val index = dataList.indexOfFirst { it.id == data.id }
        // A card that is no longer in the list is ignored.
        if (index >= 0) notifyItemChanged(index)
    }
}
