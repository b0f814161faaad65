/*
 * Shows a popup with a length-limited text field, a live character counter, a close button and a
 * confirm button that passes the text to an optional listener. The popup's soft input mode is
 * forced to adjust nothing, so the class moves the content itself. Showing registers a keyboard
 * listener on the top activity and opens the keyboard, and onWindowFocusChanged reads the decor
 * proxy's target view and touchable area by reflection. Each keyboard height change then slides
 * that view and area up or back down, and dismissing hides the keyboard and unregisters the
 * listener.
 */
package cn.callerio.news.ui.usercenter.view

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthReflectUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.listener.SimpleTextWatcher

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils

import razerdp.basepopup.BasePopupWindow

private const val TAG = "UserInfoInputView"

class UserInfoInputView(val context: Context, val maxLength: Int, private val confirmListener: OnConfirmListener? = null) :
    BasePopupWindow(context), KeyboardUtils.OnSoftInputChangedListener {

    private lateinit var mInputView: EditText
    private lateinit var mNumberView: TextView

    /**
     * These three are captured in onWindowFocusChanged; until then the keyboard handlers have no
     * target to animate.
     */
    private var mPopupDecorViewProxy: View? = null
    private var mTarget: View? = null
    private var mTouchableRect = Rect()
    /**
     * Copy of the touchable area with no keyboard, saved on the first upward shift; mKeyboardShown
     * tells whether the copy is current.
     */
    private val mTouchableRectOnNoKeyboard = Rect()
    private var mKeyboardShown = false

    init {
        setContentView(R.layout.layout_user_info_desc_input)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setSoftInputMode()
        setClipChildren(false)
        setMaskViewDismissAnimation(razerdp.a.a.c_2.a().a(razerdp.a.a.a_2.e).b())
        setMaskViewShowAnimation(razerdp.a.a.c_2.a().a(razerdp.a.a.a_2.d).a())

        contentView.findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener { dismiss() }
        mInputView = contentView.findViewById(R.id.et_content_input)
        // The length filter rejects input beyond maxLength, so the counter never goes past it; for
        // example, 12 characters with maxLength 30 shows 12/30.
        mInputView.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        mInputView.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                mNumberView.text = String.format("%s/%s", s.length, maxLength)
            }
        })
        mNumberView = contentView.findViewById(R.id.tv_input_number)
        mNumberView.text = String.format("0/%s", maxLength)
        contentView.findViewById<TextView>(R.id.tv_confirm)
            .setOnClickListener {
                // A listener that returns true keeps the popup open; a null listener or a false
                // result dismisses it.
                if (confirmListener?.onConfirm(mInputView, mInputView.text) != true) {
                    dismiss()
                }
            }
    }

    override fun onBeforeShow(): Boolean {
        // Registering the listener and opening the keyboard are handed to the main thread before
        // the library's own pre-show step returns its decision.
        RunUtils.runByMainThread(mShowTask)
        return super.onBeforeShow()
    }

    private val mShowTask = Runnable {
        registerKeyboardListener()
        KeyboardUtils.showSoftInput()
    }

    // 通过反射把弹窗的软键盘模式设为 SOFT_INPUT_ADJUST_NOTHING，内容由本类自行移动
    private fun setSoftInputMode() {
        try {
            YouthReflectUtils.reflect(this)
                .field("mHelper")
                .field("mSoftInputMode", WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        } catch (throwable: Throwable) {
            YouthLogger.e(TAG, throwable)
        }
    }

    private fun registerKeyboardListener() {
        val currentActivity = ActivityUtils.getTopActivity() ?: return
        KeyboardUtils.registerSoftInputChangedListener(currentActivity, this)
    }

    private fun unregisterKeyboardListener() {
        val currentActivity = ActivityUtils.getTopActivity() ?: return
        KeyboardUtils.unregisterSoftInputChangedListener(currentActivity.window)
    }

    override fun onWindowFocusChanged(popupDecorViewProxy: View?, hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(popupDecorViewProxy, hasWindowFocus)
        try {
            // A null proxy makes !! throw, which is caught and logged, so the earlier values stay
            // in place.
            mPopupDecorViewProxy = popupDecorViewProxy!!
            mTouchableRect = YouthReflectUtils.reflect(popupDecorViewProxy).field("touchableRect").get()
            mTarget = YouthReflectUtils.reflect(popupDecorViewProxy).field("mTarget").get()
        } catch (throwable: Throwable) {
            YouthLogger.e(TAG, throwable)
        }
    }

    /**
     * Height 0 means the keyboard closed; any other value is the keyboard height, and the content
     * shifts up by that amount.
     */
    override fun onSoftInputChanged(height: Int) {
        if (height == 0) {
            moveDown()
        } else {
            moveToUpKeyboard(height)
        }
    }

    private fun setLastKeyboardOffset(offset: Int) {
        try {
            // Stores the offset in the decor proxy's lastKeyboardOffset field: 0 after moving down
            // and the negated keyboard height after moving up; failures are only logged.
            YouthReflectUtils.reflect(mPopupDecorViewProxy)
                .field("lastKeyboardOffset", offset)
        } catch (throwable: Throwable) {
            YouthLogger.e(TAG, throwable)
        }
    }

    private fun moveDown() {
        // Restores the touch area saved by moveToUpKeyboard and animates the target back to
        // translationY 0 over 100 ms.
        mTouchableRect.set(mTouchableRectOnNoKeyboard)
        mKeyboardShown = false
        setLastKeyboardOffset(0)
        mTarget?.animate()?.apply {
            //可通过动画来达到满意的效果
            translationY(0f)
            setDuration(100)
            start()
        }
    }

    private fun moveToUpKeyboard(height: Int) {
        // Saves the keyboard-free touch area before the first shift, so moveDown can restore it
        // exactly; later height changes shift from that saved area.
        if (mKeyboardShown) mTouchableRect.set(mTouchableRectOnNoKeyboard) else mTouchableRectOnNoKeyboard.set(mTouchableRect)
        mKeyboardShown = true
        // Example: a keyboard of 800 sets the offset to -800, moves the touch area up 800 and
        // animates the target to -800. If the height later becomes 900, the area is first reset
        // from the saved copy and then shifted by 900, not by 1700 in total.
        setLastKeyboardOffset(-height)
        mTouchableRect.offset(0, -height)
        YouthLogger.i(TAG, "moveToUpKeyboard-> befor translationY: " + mTarget?.translationY)
        mTarget?.animate()?.apply {
            //可通过动画来达到满意的效果
            translationY(-height.toFloat())
            setInterpolator(OvershootInterpolator(0f))
            setDuration(200)
            start()
        }
        // The animation only starts here, so this log can still show the translationY from before
        // it.
        YouthLogger.i(TAG, "moveToUpKeyboard-> after translationY: " + mTarget?.translationY)
    }

    override fun dismiss() {
        // Hiding the keyboard and removing the listener are handed to the main thread before the
        // library dismisses the popup.
        RunUtils.runByMainThread(mDismissTask)
        super.dismiss()
    }

    private val mDismissTask = Runnable {
        KeyboardUtils.hideSoftInput(contentView)
        unregisterKeyboardListener()
    }

    fun setContent(content: String?) {
        // Null or empty content leaves the current text untouched; otherwise the text is replaced.
        // mInputView is lateinit, so this call must come after onViewCreated.
        if (content.isNotNullOrEmpty()) {
            mInputView.text.clear()
            mInputView.append(content)
        }
    }
}
