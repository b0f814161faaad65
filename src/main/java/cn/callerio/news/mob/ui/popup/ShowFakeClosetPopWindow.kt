package cn.callerio.news.mob.ui.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import cn.callerio.news.R
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.getScreenWidth
import com.blankj.utilcode.util.ActivityUtils

class ShowFakeClosetPopWindow(val context: Context) : PopupWindow(context) {

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.prompt_show_fake_close_pop, null)
        contentView = view
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
        isFocusable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Forward touches to the top activity's window in screen coordinates
        contentView.setOnTouchListener { v, event ->
            event.setLocation(event.rawX, event.rawY)
            val decorView = ActivityUtils.getTopActivity()?.window?.decorView
            return@setOnTouchListener decorView?.dispatchTouchEvent(event) ?: false
        }
    }

    fun show(view: View) {
        try {
            showAtLocation(
                view,
                Gravity.NO_GRAVITY,
                getScreenWidth() - dp2px(52),
                dp2px(48)
            )
        } catch (exception: Exception) {
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (exception: Exception) {
        }
    }
}
