package cn.callerio.news.mob.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogQuitForceShowAdLoadingBinding
import cn.callerio.news.utils.UiUtil
import com.blankj.utilcode.util.SpanUtils

/**
 * 退出强制开启广告时的 loading Dialog
 */
class QuitForceShowAdLoadingDialog(
    context: Context,
    private val countDownTime: Int = 3, // 倒计时时间，单位/秒
    val finishCallback: () -> Unit
) : BaseDialog(context) {

    private var countDownTimer: CountDownTimer? = null

    private val binding: DialogQuitForceShowAdLoadingBinding by lazy {
        DialogQuitForceShowAdLoadingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 适配刘海屏
        window?.apply {
            setGravity(Gravity.CENTER)
            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            attributes = params
            setWindowAnimations(R.style.DialogAnim_Alpha300)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }

        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawableResource(R.color.black_alpha80)
        }
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        setOnDismissListener {
            release()
        }

        binding.stayOpenLottieView.setIgnoreDisabledSystemAnimations(true)
        binding.stayOpenLottieView.setAnimationFromUrl("https://cdn.example/app-res/1666864667109.zip")
        binding.stayOpenLottieView.playAnimation()


        // 开始倒计时
        initialCountDownTimer()
    }


    // 初始化倒计时
    private fun initialCountDownTimer() {
        countDownTimer?.cancel()
        val countDownTime = 1000L * countDownTime
        setCountDownTimeText(binding.countDownTimeText, (countDownTime / 1000).toString())
        countDownTimer = object : CountDownTimer(countDownTime, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                setCountDownTimeText(
                    binding.countDownTimeText,
                    (millisUntilFinished / 1000).toInt().toString()
                )
            }

            override fun onFinish() {
                binding.countDownTimeText.text = "正在打开"
                this@QuitForceShowAdLoadingDialog.dismiss()
                finishCallback()
            }
        }
        countDownTimer?.start()
    }

    fun setCountDownTimeText(countDownTimeText: TextView, value: String) {
        SpanUtils.with(countDownTimeText)
            .append(value)
            .setForegroundColor(UiUtil.getColor(R.color.color_FDFF99))
            .append("秒后打开")
            .setForegroundColor(UiUtil.getColor(R.color.color_FEF2BE))
            .create()
    }


    fun release() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun isOverlay(): Boolean = true

}
