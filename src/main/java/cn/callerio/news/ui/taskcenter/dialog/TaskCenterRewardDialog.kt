/*
 * Builds the whole layout once in init from the constructor flags, and show() then places and
 * times it. The title prefers isTreasureBox over isDouble. Amount rows appear only for values that
 * are neither empty nor "0". The button checks login first, then navInfo. The secondary
 * constructor passes no score and no navInfo, and it stores the anchor after init has run; that
 * works because only show() reads it. The timer started by show() is cancelled in dismiss(), so a
 * dialog closed early never fires onFinish.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.utils.UserUtil

/**
 * The task center's reward dialog: the coins ([score]) and red packet ([money]) just given.
 * Logged out (isLogin false), its button asks the user to log in to keep them; with [navInfo]
 * its button opens that page. isDouble marks a doubled reward, isTreasureBox a box reward;
 * showCountDown closes it by itself after three seconds; isDelayedStartWith shows its close
 * button only after three seconds. Built with an [anchorRect], it shows at that place of the
 * screen (where the reward view is).
 */
class TaskCenterRewardDialog @JvmOverloads constructor(
    context: Context,
    private val score: String?,
    private val money: String? = null,
    private val navInfo: NavInfo? = null,
    private val isLogin: Boolean = true,
    private val isDouble: Boolean = false,
    private val showCountDown: Boolean = false,
    private val isDelayedStartWith: Boolean = false,
    private val isTreasureBox: Boolean = false
) : Dialog(context) {

    /**
     * Set only by the secondary constructor. When it is null, the window keeps its default
     * position.
     */
    private var anchorRect: Rect? = null
    /**
     * The auto-close timer of the current showing, kept so that dismiss() or a repeated show() can
     * cancel it.
     */
    private var timer: CountDownTimer? = null

    constructor(context: Context, anchorRect: Rect, money: String?, isLogin: Boolean, isDouble: Boolean) :
            this(context, null, money, null, isLogin, isDouble) {
        this.anchorRect = anchorRect
    }

    init {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.setBackgroundColor(Color.WHITE)
        val padding = 20.dp2px()
        root.setPadding(padding, padding, padding, padding)

        val titleView = TextView(context)
        titleView.textSize = 17f
        titleView.text = when {
            isTreasureBox -> "开宝箱获得"
            isDouble -> "翻倍奖励"
            else -> "恭喜获得"
        }
        root.addView(titleView)

        // The check compares strings, so exactly "0" hides the row, but a value such as "0.0"
        // still shows it.
        if (!TextUtils.isEmpty(score) && score != "0") {
            val scoreView = TextView(context)
            scoreView.textSize = 22f
            scoreView.setTextColor(Color.parseColor("#FC531E"))
            scoreView.text = "+${score}金币"
            root.addView(scoreView)
        }
        if (!TextUtils.isEmpty(money) && money != "0") {
            val moneyView = TextView(context)
            moneyView.textSize = 22f
            moneyView.setTextColor(Color.parseColor("#FC531E"))
            moneyView.text = "+${money}元"
            root.addView(moneyView)
        }

        val button = TextView(context)
        button.textSize = 15f
        button.gravity = Gravity.CENTER
        button.setPadding(padding, padding / 2, padding, padding / 2)
        button.text = when {
            !isLogin -> "登录领取"
            navInfo != null && !TextUtils.isEmpty(navInfo.title) -> navInfo.title
            else -> "我知道了"
        }
        button.setOnClickListener {
            dismiss()
            // The dialog closes first, then the login check runs with an empty callback. Nothing
            // here shows the reward again after the user logs in.
            if (!isLogin) {
                UserUtil.checkIsLogin { }
            } else if (navInfo != null) {
                // Navigation needs an Activity. If no Activity is found behind the context, the
                // tap only closes the dialog.
                hostActivity()?.let { NavHelper.nav(it, navInfo) }
            }
        }
        root.addView(button)

        val close = TextView(context)
        close.text = "关闭"
        close.setOnClickListener { dismiss() }
        if (isDelayedStartWith) {
            close.visibility = View.INVISIBLE
            // INVISIBLE keeps the close text's space in the layout, so nothing shifts when it
            // appears after 3000 ms.
            close.postDelayed({ close.visibility = View.VISIBLE }, 3000L)
        }
        root.addView(close)

        setContentView(root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun show() {
        anchorRect?.let { rect ->
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.TOP or Gravity.START
                x = rect.left
                y = rect.top
            }
        }
        super.show()
        if (showCountDown) {
            // Calling show() again cancels a running timer and starts a fresh 3 s count. onTick is
            // empty because no countdown is drawn.
            timer?.cancel()
            timer = object : CountDownTimer(3000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    if (isShowing) dismiss()
                }
            }.start()
        }
    }

    private fun hostActivity(): Activity? {
        var c: Context? = context
        // Walks the chain of wrappers. An Activity is itself a ContextWrapper, so it is tested
        // before being unwrapped. For example, a ContextThemeWrapper around an Activity returns
        // that Activity on the second pass.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    override fun dismiss() {
        // The button, the close text and the timer all close the dialog through here, so a pending
        // timer is always cancelled first.
        timer?.cancel()
        super.dismiss()
    }
}
