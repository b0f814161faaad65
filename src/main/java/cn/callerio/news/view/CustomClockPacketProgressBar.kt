/*
 * Draws a rounded progress bar behind a centred TextView label. The constructor reads the track
 * colour from XML, either gradient endpoints or a solid fill colour, and a padding value.
 * onSizeChanged builds the gradient shader for the current width. onDraw paints the track, then
 * the fill, then the text. The fill is drawn into an offscreen layer with SRC_IN, so it shows only
 * over pixels the track already covers, and setProgress1 stores the value that onDraw turns into
 * the fill offset.
 */
package cn.callerio.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils

/**
 * 红包进度条
 */
class CustomClockPacketProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {

    private var backgroundPaint: Paint = Paint()
    private var foregroundPaint: Paint = Paint()

    private val backgroundRectF = RectF()
    private val progressRectF = RectF()

    // 0-100
    private var progress = 0
    /**
     * When true, the fill takes a LinearGradient from startColor to endColor, built in
     * onSizeChanged; otherwise it uses the solid foregroundPaint.color set in init.
     */
    private var isGradient = false

    private var startColor = 0

    private var endColor = 0

    // 前景离背景的距离
    private var foregroundProgressPadding = 0f

    init {
        // 背景画笔的基本设置
        backgroundPaint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
        }

        // 前景画笔的基本设置
        foregroundPaint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            // 设置混合模式 源图像与目标图像取前景
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }

        // 设置默认进度
        progress = 60

        // Attributes are read by raw indices 0 to 5 instead of named styleable constants, so each
        // index must match the array position of the attribute it is meant to read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomClockPacketProgressBar, defStyleAttr, 0)
        // 获取 xml 中的背景颜色
        backgroundPaint.color = array.getColor(0, context.resources.getColor(R.color.color_E2E2E2))
        // 判断是否使用渐变色设置前景色
        isGradient = array.getBoolean(4, false)
        // 渐变色时读取起止颜色，否则设置前景色
        if (isGradient) {
            // 渐变色 开始颜色
            startColor = array.getColor(5, Color.parseColor("#FE4C41"))
            // 渐变色 结束颜色
            endColor = array.getColor(1, Color.parseColor("#FE6F2C"))
        } else {
            foregroundPaint.color = array.getColor(2, context.resources.getColor(R.color.color_FF3953))
        }

        // 获取进度条的前景离背景的距离
        foregroundProgressPadding = array.getDimension(3, 0f)
        // 记得释放内存
        array.recycle()

        gravity = Gravity.CENTER
    }

    /**
     * saveLayer gives the SRC_IN fill its own layer, so the fill is masked only by the track drawn
     * just before it and not by anything already on the canvas.
     */
    public override fun onDraw(canvas: Canvas) {
        // 创建图层，使前景的混合模式只作用于本图层
        canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)

        // 获取圆角半径
        val r = height / 2f

        backgroundRectF.left = paddingStart.toFloat()
        backgroundRectF.top = paddingTop.toFloat()
        backgroundRectF.right = (width - paddingEnd).toFloat()
        backgroundRectF.bottom = (height - paddingBottom).toFloat()
        // 先把圆角矩形画出来
        canvas.drawRoundRect(backgroundRectF, r, r, backgroundPaint)

        // 前景的进度
        val progressFloat = (progress * 1.0f) / 100

        // The fill rectangle is as wide as the track and slides in from the left. With width 200,
        // no padding and progress 60, left = -200 + 0.6 * 200 = -80 and right = 120. SRC_IN then
        // keeps only the part from 0 to 120 that overlaps the track.
        progressRectF.left = -backgroundRectF.width() + progressFloat * width
        progressRectF.top = backgroundRectF.top
        // 宽度使用背景宽度
        progressRectF.right = progressRectF.left + backgroundRectF.width()

        progressRectF.bottom = backgroundRectF.bottom

        // 画前景
        canvas.drawRoundRect(progressRectF, r, r, foregroundPaint)

        // 绘制文字
        super.onDraw(canvas)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // These assignments go through TextView's setWidth and setHeight, which pin the view's
        // minimum and maximum size to the new pixel size.
        width = w
        height = h

        // 画笔的大小
        backgroundPaint.strokeWidth = height / 2f
        foregroundPaint.strokeWidth = height / 2f

        // The gradient runs horizontally from 0 to the full view width in pixels, so it has to be
        // rebuilt whenever the width changes.
        if (isGradient) {
            foregroundPaint.shader =
                LinearGradient(0f, 0f, width.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
        }
    }

    fun setProgress1(progress: Int) {
        if (progress in 100..Int.MAX_VALUE || progress in Int.MIN_VALUE..-1) {
            this.progress = 100
        } else {
            this.progress = progress
        }
        // postInvalidate schedules the redraw, so this can be called from a thread other than the
        // UI thread.
        postInvalidate()
    }

    /**
     * The colour goes to the track paint instead of the view's background drawable, so the bar's
     * track changes colour.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundPaint.color = color
    }

    /**
     * resId is resolved through YouthResUtils.getColor and used as the track colour, not as a
     * background drawable.
     */
    override fun setBackgroundResource(resId: Int) {
        backgroundPaint.color = YouthResUtils.getColor(resId)
    }


}
