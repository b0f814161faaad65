package cn.callerio.news.ui.debug

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.utils.UserUtil

/**
 * Debug page with the app's channel, version name and version code; the title comes from the
 * "title" argument.
 */
class DebugAppInfoFragment : TitleBarFragment() {

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val versionCode = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
        val list = listOf(
            DebugModel(title = "渠道", subTitle = UserUtil.getChannel(), action = {}),
            DebugModel(title = "版本", subTitle = packageInfo.versionName, action = {}),
            DebugModel(title = "版本号", subTitle = versionCode.toString(), action = {})
        )
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = DebugAdapter(list) { _, _, _ -> }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = arguments?.getString("title") ?: "应用信息"
    }
}
