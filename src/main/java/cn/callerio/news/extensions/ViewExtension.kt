/*
 * Helpers for View and TextView: guarded clicks, null-tolerant visibility, inflation, line counts,
 * callbacks that start once a view is shown, countdown text and pager touch slop.
 * doOnVisibleChange waits through global layout passes until the view is shown. It then hands a
 * VisibleChangeScope to the block, whose calls register lifecycle and window focus listeners that
 * keep firing afterwards. Each JvmName keeps a function apart from a same-named extension that has
 * the same JVM signature.
 */
package cn.callerio.news.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewTreeLifecycleOwner
import cn.callerio.news.utils.NClick

/**
 * Passes clicks on, except a second click on the view that comes too fast ([NClick.isFastClick]).
 */
fun View.setOnNotFastClickListener(listener: (View) -> Unit) {
    setOnClickListener {
        if (!NClick.isFastClick(it)) {
            listener(it)
        }
    }
}

/** Whether the view is shown (VISIBLE); false for no view. Setting false takes it out of the layout (GONE). */
@get:JvmName("isVisibleProperty")
@set:JvmName("setVisibleProperty")
var View?.isVisible: Boolean
    get() = this != null && visibility == View.VISIBLE
    set(value) = isVisible(value)

/** Shows the view when [visible], else takes it out of the layout (GONE). */
fun View?.isVisible(visible: Boolean) {
    // A null view is left alone. An INVISIBLE view reads false from both isVisible and isGone,
    // because each checks only one state.
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Whether the view is shown (VISIBLE). */
@JvmName("isVisibleOf")
fun isVisible(view: View?): Boolean = view.isVisible

/** Whether the view is out of the layout (GONE); true for no view. Setting false shows it. */
@get:JvmName("isGoneProperty")
@set:JvmName("setGoneProperty")
var View?.isGone: Boolean
    get() = this == null || visibility == View.GONE
    set(value) = isGone(value)

/** Takes the view out of the layout (GONE) when [gone], else shows it. */
fun View?.isGone(gone: Boolean) {
    this?.visibility = if (gone) View.GONE else View.VISIBLE
}

/** Takes the view out of the layout (GONE) when [gone], else shows it. */
@JvmName("isGoneOf")
fun isGone(view: View?, gone: Boolean) {
    view.isGone(gone)
}

/**
 * Inflates the layout with this group as its parent.
 */
fun ViewGroup.inflateView(layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * The number of lines the text takes at this width in pixels, measured now with the view's paint
 * and line spacing (no layout pass needed); 0 for no width.
 */
fun TextView.getLinesSync(width: Int): Int {
    // Compound padding includes drawable space, so a width of 300 with 20 on each side leaves 260
    // for the text.
    val textWidth = width - compoundPaddingLeft - compoundPaddingRight
    if (textWidth <= 0) return 0
    val text = text ?: ""
    // No maxLines is given to the builder, so this counts every line the text needs, not only the
    // lines the view shows.
    val layout = android.text.StaticLayout.Builder.obtain(text, 0, text.length, paint, textWidth)
        .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
        .setIncludePad(includeFontPadding)
        .build()
    return layout.lineCount
}

/**
 * Gives the number of lines the text takes, once it is laid out.
 */
fun TextView.getLines(callback: (Int) -> Unit) {
    // post defers the read until the work queued ahead of it has run, normally including a pending
    // layout; before any layout, lineCount is 0.
    post { callback(lineCount) }
}

/**
 * Gives the number of lines the text takes, once it is laid out.
 */
@JvmName("getLinesOf")
fun getLines(textView: TextView, callback: (Int) -> Unit) {
    textView.getLines(callback)
}

/**
 * What a view tells once it is visible: its screen being resumed or paused, and its window
 * gaining or losing focus.
 */
class VisibleChangeScope internal constructor(private val view: View) {

    /**
     * Calls back with true when the view's screen is resumed and false when it is paused.
     */
    fun onResumeChange(callback: (View, Boolean) -> Unit) {
        // Without a lifecycle owner on the view tree, nothing is registered and the callback never
        // runs.
        val lifecycle = ViewTreeLifecycleOwner.get(view)?.lifecycle ?: return
        // If the screen is already resumed, the callback gets true at once.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> callback(view, true)
                Lifecycle.Event.ON_PAUSE -> callback(view, false)
                else -> Unit
            }
        })
    }

    /**
     * Calls back when the view's window gains (true) or loses (false) focus.
     */
    fun onWindowFocusChange(callback: (View, Boolean) -> Unit) {
        view.viewTreeObserver.addOnWindowFocusChangeListener { hasFocus -> callback(view, hasFocus) }
    }
}

/**
 * Runs the block once, as soon as the view is shown on screen (at once if it already is).
 */
fun View.doOnVisibleChange(block: VisibleChangeScope.() -> Unit) {
    if (isAttachedToWindow && isShown) {
        VisibleChangeScope(this).block()
        return
    }
    val view = this
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (view.isShown) {
                // The listener is removed before the block runs, so the block runs only once even
                // though layout passes keep coming; while the view stays hidden, the listener
                // stays registered.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                VisibleChangeScope(view).block()
            }
        }
    })
}

/**
 * Shows [html] rendered from its HTML markup (tags such as <b> and <font color>), not as plain text.
 */
fun TextView.setJavaHtmlText(html: String?) {
    text = cn.callerio.news.utils.StringUtils.fromHtml(html)
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Seconds left as a countdown shows them: mm:ss, or h:mm:ss from an hour on. */
fun showTimeStr(seconds: Long): String = if (seconds >= 3600) {
    "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
} else {
    "%02d:%02d".format(seconds / 60, seconds % 60)
}

/**
 * 3725 gives 1:02:05 and 125 gives 02:05; hours are not padded.
 */
@JvmName("showTimeStrOf")
fun Long.showTimeStr(): String = showTimeStr(this)

/**
 * Makes a swipe need three times the usual move before the pager turns, so that scrolling a
 * page's list up or down doesn't turn it.
 */
fun androidx.viewpager2.widget.ViewPager2.setTouchSlop() {
    // The pager's first child is the RecyclerView that handles its swipes; any other child leaves
    // the slop as it was.
    val list = getChildAt(0) as? androidx.recyclerview.widget.RecyclerView ?: return
    val slop = androidx.recyclerview.widget.RecyclerView::class.java.getDeclaredField("mTouchSlop")
    slop.isAccessible = true
    // This multiplies the current value, so each call triples it again: two calls give nine times
    // the usual slop.
    slop.setInt(list, slop.getInt(list) * 3)
}

/** Shows the empty status with this text. */
fun cn.callerio.news.basic.widget.MultipleStatusView.showEmpty(text: CharSequence) {
    // The text is set only when the empty status view is itself a TextView; otherwise the status
    // shows without it.
    showEmpty()
    (getStatusView(cn.callerio.news.basic.widget.MultipleStatusView.STATUS_EMPTY) as? TextView)?.text = text
}
