package cn.callerio.news.ui.debug

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.YouthCacheUtils

/**
 * Debug page for clearing local data: the app's caches (downloads, images) and its stored data
 * (channels, history and the other preferences). The title comes from the "title" argument.
 */
class DebugOtherFragment : TitleBarFragment() {

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val list = listOf(
            DebugModel(title = "清空应用缓存", subTitle = "下载文件与图片缓存", action = {
                YouthCacheUtils.clearAppCache().subscribe({ ToastUtils.toast("缓存已清空") }, { ToastUtils.toast("清空失败") })
            }),
            DebugModel(title = "清空应用数据", subTitle = "频道、历史等本地保存的数据", action = {
                UserUtil.clearAppData()
                ToastUtils.toast("数据已清空")
            })
        )
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = DebugAdapter(list) { _, position, _ -> list[position].action(list[position]) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = arguments?.getString("title") ?: "其他配置"
    }
}
