/*
 * Shows a warning screen about uninstalling: a title bar with back navigation, a headline whose
 * two key phrases are coloured red, and an underlined text link. Tapping the link opens
 * FakeUnInstallDialog and reports a "TapMenuUse" event of type "unload".
 */
package cn.callerio.news.ui.usercenter.fragment

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.callerio.news.R
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpan
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.databinding.FragmentFakeUninstallBinding
import cn.callerio.news.service.point.BiPrivateCollect
import cn.callerio.news.ui.usercenter.dialog.FakeUnInstallDialog

import com.google.gson.JsonObject

class FakeUnInstallFragment : TitleBarFragment() {

    /**
     * Set in onCreateView; every later access goes through ?., so a null binding skips the call
     * instead of throwing.
     */
    private var binding: FragmentFakeUninstallBinding? = null

    override fun onCreateView(
        context: Context, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FragmentFakeUninstallBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTitleBar()?.setBackListener { finish() }
        getTitleBar().setDisplayHome(true)

        // Assigning replaces all existing paint flags, leaving underline as the only flag.
        binding?.buttonDescText?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        // Built from five pieces in order; the second and fourth are spans coloured with
        // color_FF3826.
        binding?.titleText?.text = YouthSpanString().apply {
            append("卸载三秒快讯极速版后，您账户内的")
            append(
                YouthSpan.with("金币将全部清零").textColor(YouthResUtils.getColor(R.color.color_FF3826))
            )
            append("，且无法再恢复！同时三秒快讯极速版给予您的所有账户")
            append(
                YouthSpan.with("权益将全部收回").textColor(YouthResUtils.getColor(R.color.color_FF3826))
            )
            append("。")
        }

        binding?.buttonDescText?.setOnClickListener {
            FakeUnInstallDialog(requireActivity())
                .apply {
                    // The confirm handler is empty, so confirming only closes the dialog as far as
                    // this code is concerned.
                    setOnSureClick { }
                    show()
                }

            // The event payload is a one-property JSON object serialized with toJson before
            // reporting.
            JsonObject().apply {
                addProperty("type", "unload")
            }.also {
                BiPrivateCollect.reportEvent("TapMenuUse", it.toJson())
            }
        }
    }
}
