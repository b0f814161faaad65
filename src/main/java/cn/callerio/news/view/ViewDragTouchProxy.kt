/*
 * Installs a touch listener that moves a view by translation while a finger drags it, and turns a
 * short touch into a click. Each gesture stores the raw finger position and the view's translation
 * at the down event. Each move adds the finger's total offset to that start, and moveWithin clamps
 * the result to the parent minus the margins.
 */
package cn.callerio.news.view

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

/**
 * Lets the user drag a view around inside its parent. The view keeps at least the given [Rect]'s
 * margins (left, top, right, bottom) from the parent's edges; a touch that hardly moves stays a
 * click. Every touch event is also handed to the optional listener.
 */
object ViewDragTouchProxy {

    /**
     * These annotations let Java call delegate(view), delegate(view, margins) or all three
     * arguments. Any touch listener the view already had is replaced.
     */
    @JvmStatic
    @JvmOverloads
    @SuppressLint("ClickableViewAccessibility")
    fun delegate(
        view: View,
        margins: Rect = Rect(),
        onTouchEvent: ((MotionEvent) -> Unit)? = null
    ) {
        view.setOnTouchListener(DragTouchListener(margins, onTouchEvent))
    }

    private class DragTouchListener(
        private val margins: Rect,
        private val onTouchEvent: ((MotionEvent) -> Unit)?
    ) : View.OnTouchListener {

        private var downRawX = 0f
        private var downRawY = 0f
        private var startTranslationX = 0f
        private var startTranslationY = 0f
        private var dragging = false

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // The callback sees every event first, whatever its action, including moves during a
            // drag.
            onTouchEvent?.invoke(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downRawX = event.rawX
                    downRawY = event.rawY
                    startTranslationX = view.translationX
                    startTranslationY = view.translationY
                    dragging = false
                    view.isPressed = true
                }
                MotionEvent.ACTION_MOVE -> {
                    // Offsets use raw screen coordinates, which do not shift as the view itself
                    // moves, unlike event.x and event.y.
                    val dx = event.rawX - downRawX
                    val dy = event.rawY - downRawY
                    val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
                    // Comparing squared distances avoids a square root. With a slop of 16, a move
                    // of (10, 10) gives 200 < 256 and stays a press, while (12, 12) gives 288 and
                    // starts a drag that lasts until the next down.
                    if (!dragging && (dx * dx + dy * dy) > touchSlop * touchSlop) {
                        dragging = true
                        view.isPressed = false
                    }
                    if (dragging) {
                        moveWithin(view, startTranslationX + dx, startTranslationY + dy)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    view.isPressed = false
                    if (!dragging) {
                        view.performClick()
                    }
                }
                MotionEvent.ACTION_CANCEL -> view.isPressed = false
            }
            // Every event is consumed, so the view's own click handling never runs and ACTION_UP
            // has to call performClick itself.
            return true
        }

        /** Moves the view to the translation, kept inside the parent minus the margins. */
        private fun moveWithin(view: View, translationX: Float, translationY: Float) {
            val parent = view.parent as? ViewGroup
            if (parent == null) {
                view.translationX = translationX
                view.translationY = translationY
                return
            }
            // Bounds are in translation units. Parent width 1080, view left 900, right 1000 and
            // margins of 20 give minX = 20 − 900 = −880 and maxX = 1080 − 20 − 1000 = 60.
            val minX = (margins.left - view.left).toFloat()
            val maxX = (parent.width - margins.right - view.right).toFloat()
            val minY = (margins.top - view.top).toFloat()
            val maxY = (parent.height - margins.bottom - view.bottom).toFloat()
            // When the view plus its margins is larger than the parent, min exceeds max and
            // coerceIn would throw, so that axis is left unclamped.
            view.translationX = if (minX <= maxX) translationX.coerceIn(minX, maxX) else translationX
            view.translationY = if (minY <= maxY) translationY.coerceIn(minY, maxY) else translationY
        }
    }
}
