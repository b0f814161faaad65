/*
 * A horizontal progress bar animates a fill from 0 to 1 over a given duration and reports progress
 * and completion to OnTaskProgressCallback. start(time) stores allTime and runs a linear
 * ValueAnimator; each update stores progress, requests a redraw and notifies the callback. state
 * is 1 while running, 2 when paused and -1 when idle. pause only acts from 1 and resume only from
 * 2, continuing from the current progress over the remaining share of allTime. onDraw crops the
 * decoded bitmap to the filled width, rounds its corners and draws it over the background;
 * detaching from the window stops the animation.
 */
package cn.callerio.news.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.animation.ValueAnimator
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.getScreenWidth
import cn.callerio.news.helper.CtHelper
import com.blankj.utilcode.util.SizeUtils

class TaskReadProgress : View {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    var valueAnimator: ValueAnimator? = null

    private var progress: Float = 0f

    var callback: OnTaskProgressCallback? = null

    var allTime: Long = 0L


    /**
     * Decoded once in init, first from the raw stream and then through decodeResource; if both
     * return null, onDraw draws nothing.
     */
    private var mSrc: Bitmap? = null

    init {
        try {
            val opts = BitmapFactory.Options()
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888
            opts.inPurgeable = true
            opts.inInputShareable = true

            val stream = context.resources.openRawResource(R.drawable.icon_task_read_progress)
            mSrc = BitmapFactory.decodeStream(stream, null, opts)
            if (mSrc == null) {
                mSrc = BitmapFactory.decodeResource(resources, R.drawable.icon_task_read_progress)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        setBackgroundResource(R.drawable.ibg_task_read_progress)
    }

    /**
     * Sets the fill without touching the animator or state, so a running animation overwrites it
     * on its next update.
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    fun start(time: Long) {
        allTime = time
        progress = 0f
        start(0f, time)
    }

    private  fun start(start: Float, time: Long) {
        stop()
        state = 1
        valueAnimator = ValueAnimator.ofFloat(start, 1f)?.apply {
            duration = time
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = CtHelper.parseFloat(it.animatedValue.toString())
                YouthLogger.v("TaskReadProgress", progress.toString())
                postInvalidate()

                callback?.onProgress(progress)

                // stop() cancels the animator before it reaches 1f, so pause and stop never
                // trigger onFinish.
                if (progress == 1f) {
                    state = -1
                    callback?.onFinish()
                }
            }
            start()
        }
    }

    private var state: Int = -1

    /**
     * 暂停
     */
    fun pause() {

        if (state != 1) return

        // stop() resets state to -1, so state must be set to 2 after it.
        stop()
        state = 2
    }
    fun resume() {

        if (state != 2) return

        // With allTime 10000 and progress 0.4, the animation runs from 0.4 to 1 over 6000 ms;
        // start sets state back to 1.
        start(progress, ((1 - progress) * allTime).toLong())
    }



    fun stop() {
        state = -1
        valueAnimator?.cancel()
    }

    private var viewWidth: Float = 0f
    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Subtracting 2 dp leaves room for the 1 dp offset applied on each side in drawBitmap.
        // Before measuring, the width falls back to the screen width minus 32 dp.
        viewWidth = measuredWidth - SizeUtils.dp2px(2f).toFloat()
        if (viewWidth <= 0) {
            viewWidth = (getScreenWidth() - SizeUtils.dp2px(32f)).toFloat()
        }
        // Height is fixed by a 13:343 ratio, so a 343 px width gives 13 px; this height is also
        // passed as the corner radius.
        val height = viewWidth * 13 / 343
        val width = progress * viewWidth
        if (progress > 0) {
            drawBitmap(canvas, height, width.toInt(), height.toInt())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    private fun drawBitmap(canvasView: Canvas, roundPx: Float, width: Int, height: Int) {


        // Skips drawing when there is nothing to draw, such as progress too small to reach one
        // pixel or a missing bitmap.
        if (width <= 0 || height <= 0 || mSrc == null || mSrc!!.getHeight() <= 0 || mSrc!!.getWidth() <= 0) {
            return
        }

        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(output)


        // Picks a source width that keeps the destination's aspect ratio. A 50 px tall source and
        // a 100×13 destination ask for about 384 px, capped at the source width.
        var rectWidth = mSrc!!.getHeight() * width.toFloat() / height

        if (mSrc!!.getWidth() < rectWidth) {
            rectWidth = mSrc!!.getWidth().toFloat()
        }

        val src = Rect(0, 0, rectWidth.toInt(), mSrc!!.getHeight())
        val dst = Rect(0, 0, width, height)
        canvas.drawBitmap(mSrc!!, src, dst, paint)

        //圆角


        val drawable = RoundedBitmapDrawableFactory.create(resources, output)

        drawable.setAntiAlias(true)
        drawable.cornerRadius = roundPx

        drawable.setBounds(0, 0, width, height)

        // Drawing the rounded drawable into a second bitmap produces the corner-clipped fill,
        // which is then drawn onto the view, shifted 1 dp from the top-left.
        val outputMask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvasMask = Canvas(outputMask)

        drawable.draw(canvasMask)

        val padding = SizeUtils.dp2px(1f).toFloat()
        canvasView.drawBitmap(outputMask, dst, RectF(padding, padding, padding + width.toFloat(), padding + height.toFloat()), paint)
    }

}
