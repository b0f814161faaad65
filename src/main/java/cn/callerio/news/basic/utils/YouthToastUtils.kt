/*
 * Shows toasts from any thread by moving the work onto the main thread with runMainThread. A
 * Builder collects position, colour, size, background, icon, animation and duration. show(text)
 * uses the system toast when no visual option is set; otherwise it builds a padded TextView and
 * passes it to show(view), which wraps the view in a custom Toast. Both paths end in the private
 * showToast, which applies gravity only when one was set.
 */
package cn.callerio.news.basic.utils

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.TextView
import android.widget.Toast
import cn.callerio.news.basic.application.BaseApplication

/**
 * The app's toasts. [make] gives a builder for a styled toast; [showToast] shows a plain one.
 * Toasts are shown on the main thread whatever thread asks for them.
 */
object YouthToastUtils {

    @JvmStatic
    fun make(): Builder = Builder()

    /**
     * Shows the text in a short toast; null or empty text shows nothing.
     */
    @JvmStatic
    fun showToast(text: CharSequence?) {
        make().show(text)
    }

    class Builder {
        /**
         * -1 marks gravity as unset, so the toast keeps its default position.
         */
        private var gravity = -1
        private var xOffset = 0
        private var yOffset = 0
        private var textColor: Int? = null
        /**
         * 0 means keep the TextView's default size; only positive values are applied.
         */
        private var textSize = 0
        private var background: Drawable? = null
        private var leftIcon: Drawable? = null
        private var animation = false
        private var durationIsLong = false

        fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) = apply {
            this.gravity = gravity
            this.xOffset = xOffset
            this.yOffset = yOffset
        }

        fun setTextColor(color: Int) = apply { textColor = color }

        /** Text size in sp. */
        fun setTextSize(size: Int) = apply { textSize = size }

        fun setBgResource(drawable: Drawable?) = apply { background = drawable }

        fun setLeftIcon(drawable: Drawable?) = apply { leftIcon = drawable }

        /** Whether the toast's view grows in when shown. */
        fun hasAnimation(animation: Boolean) = apply { this.animation = animation }

        /** Whether the toast stays on screen for the long duration instead of the short one. */
        fun setDurationIsLong(isLong: Boolean) = apply { durationIsLong = isLong }

        /**
         * Shows the text with this builder's style.
         */
        fun show(text: CharSequence?) {
            // Checked before posting, so an empty text never reaches the main thread.
            if (text.isNullOrEmpty()) return
            runMainThread {
                val context = BaseApplication.getApplication()
                // Gravity, offsets, duration and animation do not count here: with only those set,
                // the system toast is used, gravity and duration still apply, and the animation is
                // not run because there is no custom view.
                if (textColor == null && textSize == 0 && background == null && leftIcon == null) {
                    showToast(Toast.makeText(context, text, if (durationIsLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT))
                    return@runMainThread
                }
                val textView = TextView(context).apply {
                    this.text = text
                    gravity = Gravity.CENTER
                    // 12dp at the sides and half of that, 6dp, at the top and bottom.
                    val padding = 12.dp2px
                    setPadding(padding, padding / 2, padding, padding / 2)
                    textColor?.let { setTextColor(it) }
                    // this@Builder is needed because TextView has its own textSize and background
                    // properties, which would shadow the builder's.
                    if (this@Builder.textSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, this@Builder.textSize.toFloat())
                    background = this@Builder.background
                    leftIcon?.let {
                        setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                        compoundDrawablePadding = 4.dp2px
                    }
                }
                // This runs on the main thread already, so the nested runMainThread in show(view)
                // runs at once instead of posting again.
                show(textView)
            }
        }

        /**
         * Shows the view as the toast.
         */
        fun show(view: View) {
            runMainThread {
                @Suppress("DEPRECATION")
                val toast = Toast(BaseApplication.getApplication()).apply {
                    duration = if (durationIsLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                    this.view = view
                }
                if (animation) {
                    // Grows from half size to full around the view's centre over 200 ms.
                    view.startAnimation(ScaleAnimation(0.5f, 1f, 0.5f, 1f,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f).apply {
                        duration = 200
                    })
                }
                showToast(toast)
            }
        }

        private fun showToast(toast: Toast) {
            // Offsets only take effect together with a set gravity.
            if (gravity != -1) {
                toast.setGravity(gravity, xOffset, yOffset)
            }
            toast.show()
        }
    }
}
