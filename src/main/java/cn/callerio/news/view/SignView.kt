/*
 * Draws a ten-slot daily sign-in track on a canvas. Slots 0–5 run left to right along the top edge
 * of a thick rounded U-shaped stroke. Slots 6–9 run right to left along the bottom edge, and a red
 * overlay traces the same path as far as the signed count reaches. setSignInDay stores the slot
 * data and the two counters, then starts or stops a wobble animator. Every onDraw first derives
 * the layout from the measured width, then decodes the icons, then paints the track, dots, icons
 * and labels in that order.
 */
package cn.callerio.news.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.utils.BitmapUtils

import com.blankj.utilcode.util.SizeUtils

class SignView : View {

    /**
     * Gap between neighbouring top-row dots: one fifth of the track width left after removing
     * startWidth and endWidth.
     */
    private var itemWidth = 0f

    /**
     * Gap between neighbouring bottom-row dots: one third of the same inner width, so the four
     * bottom dots span exactly what the six top dots span.
     */
    private var bottomItemWidth = 0f

    /**
     * Left edge of the track; the right edge is mirrored at measuredWidth - offsetX.
     */
    private var offsetX = 0f

    /**
     * Y of the top edge of the track. Top icons and coin text sit above it, starting at y = 0.
     */
    private var offsetY = 0f

    private var circleRadius = 0f

    private var startWidth = 0f

    private var endWidth = 0f

    private var progressWidth = 0f

    private var progressHeight = 0f

    /**
     * Layout unit of measuredWidth / 300 pixels; every other size is a multiple of it. For
     * example, at width 900 it is 3, so startWidth = 60, endWidth = 90, progressWidth = 780,
     * itemWidth = 126 and bottomItemWidth = 210.
     */
    var itemWidthPx = 0f

    /**
     * Vertical shift added to each label's y so the y values passed to drawText act as the top of
     * the text rather than its baseline.
     */
    private var textBaseLine = 0f

    private var circleRadiusSmall = 0f

    /**
     * Number of signed slots: slot i counts as signed when signSort > i. Signed slots get dimmed
     * dots and shadow coins, and the red path grows with this value.
     */
    private var signSort: Int = 0

    /**
     * One-based position of today, compared against i + 1. Today is pending when it equals
     * signSort + 1 and already signed when it equals signSort.
     */
    private var todaySort = 0

    /**
     * Indexes 0–5 feed the top row and 6–9 the bottom row. Drawing and animation need at least ten
     * entries.
     */
    private var list: ArrayList<SignViewData> = arrayListOf()

    private val imgPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private val textPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * Thick track pen. It draws the grey full path first and then the red progress path over it.
     */
    private val paint = Paint().apply {
        //设置画笔宽度
        strokeWidth = 36f
        //设置画笔模式为空心
        style = Paint.Style.STROKE
        //    创建画笔时需要执行的标识  //抗锯齿
        isAntiAlias = true
        //防抖动   //设置画笔样式,会使图像饱满
        isDither = true
        //设置连接处的样式，让所连接处更加平滑
        strokeJoin = Paint.Join.ROUND
        //笔刷图形样式，让画出的线圆滑
        strokeCap = Paint.Cap.ROUND

    }

    private val pointPaint = Paint().apply {
        //设置画笔宽度
        strokeWidth = 5f
        style = Paint.Style.FILL
        //设置连接处的样式，让所连接处更加平滑
        strokeJoin = Paint.Join.ROUND
        //笔刷图形样式，让画出的线圆滑
        strokeCap = Paint.Cap.ROUND
        color = resources.getColor(R.color.white_alpha60)
    }

    /**
     * Icon bitmaps are decoded once in initBitmap and then reused by every draw.
     */
    private var signCoinBp: Bitmap? = null

    private var signCoinBpAlpha: Bitmap? = null

    private var signBoxBp: Bitmap? = null

    private var signBoxBpBig: Bitmap? = null


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )

    /**
     * Replaces the data and resets any running wobble. With fewer than ten entries it returns
     * before invalidating, so the old picture stays. For example, signSort 6 and todaySort 7 with
     * list[6].isShowBox start the animator.
     */
    fun setSignInDay(list: ArrayList<SignViewData>, signSort: Int, todaySort: Int) {
        this.signSort = signSort
        this.list = list
        this.todaySort = todaySort
        //清除动画
        valueAnimator.cancel()
        // Clears the tilt left by a cancelled animation so a box is not drawn frozen at an angle.
        rotation = 0
        if (list.size < 10) return
        if (this.signSort + 1 == this.todaySort) {
            if (list[this.todaySort - 1].isShowBox) {
                valueAnimator.start()
            }
        }
        invalidate()
    }

    private var rotation = 0

    /**
     * Swings linearly between -15 and 15 degrees every 250 ms, back and forth without end. Each
     * update redraws the view so the pending box bitmap can be rotated by the current angle.
     */
    private val valueAnimator = ValueAnimator.ofFloat(-15F, 15F).apply {
        duration = 250
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        interpolator = LinearInterpolator()
        addUpdateListener {
            val obj = it.animatedValue
            if (obj is Float) {
                // The angle is truncated to whole degrees before it is handed to
                // BitmapUtils.rotateBitmap.
                rotation = obj.toInt()

                YouthLogger.v("signview", rotation.toString())
                invalidate()
            }
        }
    }

    /**
     * Stops the endless animator so it no longer invalidates a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        valueAnimator.cancel()
    }

    fun getSignInDay(): Int {
        return signSort
    }

    /**
     * Recomputes itemWidthPx on every draw. Each other size is computed only while it is still 0,
     * so it is filled on the first draw with a non-zero width and not changed by later size
     * changes.
     */
    private fun initSize() {
        itemWidthPx = measuredWidth.toFloat() / 300
        if (startWidth == 0f) {
            startWidth = itemWidthPx * 20
            endWidth = itemWidthPx * 30
            offsetX = itemWidthPx * 20
        }
        //圆点的半径
        if (circleRadius == 0f) {
            circleRadius = itemWidthPx * 3
            circleRadiusSmall = itemWidthPx * 2
        }

        if (offsetY == 0f) {
            offsetY = itemWidthPx * 52
        }
        if (progressWidth == 0f) {
            // The track spans the width minus a margin of offsetX on both sides; with width 900
            // that is 900 - 120 = 780.
            progressWidth = measuredWidth - offsetX * 2
            itemWidth = (progressWidth - startWidth - endWidth) / 5
            bottomItemWidth = (progressWidth - startWidth - endWidth) / 3
        }
        //两排圆点的距离
        if (progressHeight == 0f) {
            progressHeight = itemWidthPx * 114
        }
        //字体的底线
        if (textBaseLine == 0f) {
            textBaseLine = Math.abs(textPaint.fontMetrics.ascent) * itemWidthPx
        }
    }

    /**
     * Needs itemWidthPx from initSize. Coin, shadow coin and box icons are 26 units square, and
     * the box for the last slot is 31 units.
     */
    private fun initBitmap() {
        if (signCoinBp == null) {
            val dimensionPixelSize = (itemWidthPx * 26).toInt()
            signCoinBp =
                    BitmapFactory.decodeResource(resources, R.drawable.icon_dialog_dialy_sign_coin, null).changeBpSize(
                            dimensionPixelSize
                    )
        }
        if (signCoinBpAlpha == null) {
            val dimensionPixelSize = (itemWidthPx * 26).toInt()
            signCoinBpAlpha =
                    BitmapFactory.decodeResource(resources, R.drawable.icon_dialog_dialy_sign_coin_shadow, null).changeBpSize(
                            dimensionPixelSize
                    )
        }
        if (signBoxBp == null) {
            val dimensionPixelSize = (itemWidthPx * 26).toInt()
            signBoxBp =
                    BitmapFactory.decodeResource(resources, R.drawable.icon_dialog_dialy_sign_box, null)
                            .changeBpSize(dimensionPixelSize)
        }
        if (signBoxBpBig == null) {
            val dimensionPixelSize = (itemWidthPx * 31).toInt()
            signBoxBpBig =
                    BitmapFactory.decodeResource(resources, R.drawable.icon_dialog_dialy_sign_box, null)
                            .changeBpSize(dimensionPixelSize)
        }
    }

    /**
     * Order matters. Sizes are computed before the bitmaps that use them, and the track is drawn
     * first so that dots, icons and text land on top of it. drawTopTextAndBp also sets the text
     * size that drawBottomTextAndBp then reuses.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        initSize()
        initBitmap()
        drawProgress(canvas)
        drawCircle(canvas)
        drawTopTextAndBp(canvas)
        drawBottomTextAndBp(canvas)
    }

    /**
     * Scales each axis independently to `width` pixels, so the result is always width × width; a
     * 52×40 source with width 78 is scaled by 1.5 and 1.95.
     */
    private fun Bitmap.changeBpSize(width: Int): Bitmap {
        val oldBitmap = this
        val width1 = oldBitmap.width
        val height = oldBitmap.height
        val newWidth = width.toFloat()
        // 计算缩放比例
        val scaleWidth = newWidth / width1
        val scaleHeight = newWidth / height

        // 取得想要缩放的matrix参数
        val matrix = Matrix()  //这个方法是改变图片的宽高的，并没有进行等比缩放，有些图片会变形。
        matrix.postScale(scaleWidth, scaleHeight)
        //利用bitmap建立一个新的bitmap对象
        return Bitmap.createBitmap(
                oldBitmap,
                0,
                0,
                width1,
                height,
                matrix,
                true
        )
    }

    /**
     * Draws slots 6–9 at x = startWidth + bottomItemWidth * (9 - i), so slot 9 sits under the left
     * end and slot 6 under the right end.
     */
    private fun drawBottomTextAndBp(canvas: Canvas) {
        if (signBoxBp == null || list.size < 10) return
        loop@ for (i in 6..9) {
            val data = list[i]
            // Signed slots always show the shadow coin. Unsigned slots show a box when isShowBox
            // is set, using the larger box for the last slot, and a plain coin otherwise.
            val drawBp = if (signSort > i) {
                signCoinBpAlpha
            } else {
                if (data.isShowBox) {
                    if (i == 9) signBoxBpBig else signBoxBp
                } else {
                    signCoinBp
                }
            }
            var drawBp1 = drawBp
            // Only the box for today, while today is still pending, gets the animated tilt; this
            // implies signSort == i, so the box branch above was chosen.
            if (data.isShowBox) {
                if (todaySort == (i + 1) && todaySort == signSort + 1) {
                    drawBp1 = BitmapUtils.rotateBitmap(drawBp1, rotation)
                }
            }
            // Icons are drawn with their bottom edge 26 units above the bottom track line.
            canvas.drawBitmap(
                    drawBp1!!,
                    offsetX + startWidth + bottomItemWidth * (9 - i) - drawBp1.width / 2,
                    offsetY + progressHeight - itemWidthPx * 26 - drawBp1.width,
                    imgPaint
            )

            textPaint.color = resources.getColor(
                    if (signSort > i) {
                        R.color.color_99FF4634
                    } else {
                        R.color.color_C18585
                    }
            )
            canvas.drawText(
                    data.coin,
                    offsetX + startWidth + bottomItemWidth * (9 - i) - textPaint.measureText(data.coin) / 2F,
                    offsetY + progressHeight - itemWidthPx * 23 + textBaseLine,
                    textPaint
            )

            textPaint.color = resources.getColor(
                    if ((i + 1) == todaySort) {
                        R.color.color_99FF4634
                    } else {
                        R.color.color_C18585
                    }
            )
            // Today's slot shows the first fixed label once signed and the second while pending;
            // every other slot shows its own sortDay.
            val sortDay = if (todaySort == (i + 1) && signSort == todaySort) {
                "已领"
            } else if (todaySort == (i + 1) && (signSort + 1) == todaySort) {
                "待领"
            } else data.sortDay

            canvas.drawText(
                    sortDay,
                    offsetX + startWidth + bottomItemWidth * (9 - i) - textPaint.measureText(sortDay) / 2,
                    offsetY + progressHeight + itemWidthPx * 12 + textBaseLine,
                    textPaint
            )
        }
    }

    /**
     * Draws coin icons at the top of the view, with the coin amount under each icon and the day
     * label below the top track line, all centred on the slot's dot x. The text size set here
     * carries over to the bottom row.
     */
    private fun drawTopTextAndBp(canvas: Canvas) {
        if (signCoinBp == null) return
        // Set before the size check, so the size holds even when the list is too short to draw.
        textPaint.textSize = SizeUtils.dp2px(12F).toFloat()
        if (list.size < 6) return
        loop@ for (i in 0..5) {
            val data = list[i]
            canvas.drawBitmap(
                    if (signSort > i) {
                        signCoinBpAlpha!!
                    } else {
                        signCoinBp!!
                    },
                    offsetX + itemWidth * i + startWidth - signCoinBp!!.width / 2,
                    0F,
                    imgPaint
            )
            val text = data.coin
            textPaint.color = resources.getColor(
                    if (signSort > i) {
                        R.color.color_99FF4634
                    } else {
                        R.color.color_C18585
                    }
            )
            canvas.drawText(
                    text,
                    offsetX + itemWidth * i + startWidth - textPaint.measureText(text) / 2,
                    signCoinBp!!.height + itemWidthPx * 3 + textBaseLine,
                    textPaint
            )

            textPaint.color = resources.getColor(
                    if ((i + 1) == todaySort) {
                        R.color.color_99FF4634
                    } else {
                        R.color.color_C18585
                    }
            )
            val sortDay = if (todaySort == (i + 1) && signSort == todaySort) {
                "已领"
            } else if (todaySort == (i + 1) && (signSort + 1) == todaySort) {
                "待领"
            } else data.sortDay
            canvas.drawText(
                    sortDay,
                    offsetX + itemWidth * i + startWidth - textPaint.measureText(sortDay) / 2,
                    offsetY + itemWidthPx * 12 + textBaseLine,
                    textPaint
            )
        }
    }

    /**
     * 绘制上下两排圆点
     */
    private fun drawCircle(canvas: Canvas) {
        (0..5).forEach {
            // Slots already signed get a translucent dot; the rest get solid white.
            pointPaint.color = if (signSort > it) {
                resources.getColor(R.color.white_alpha60)
            } else {
                resources.getColor(R.color.white)
            }
            canvas.drawCircle(
                    offsetX + itemWidth * it + startWidth,
                    offsetY,
                    circleRadius,
                    pointPaint
            )
        }

        (0..3).forEach {
            // Bottom dot `it` sits at bottomItemWidth * it from the left, which is slot 9 - it,
            // hence the reversed signed test.
            pointPaint.color = if (signSort > 9 - it) {
                resources.getColor(R.color.white_alpha60)
            } else {
                resources.getColor(R.color.white)
            }
            canvas.drawCircle(
                    offsetX + startWidth + bottomItemWidth * it,
                    offsetY + progressHeight,
                    circleRadius,
                    pointPaint
            )
        }
    }


    /**
     * 绘制连续点
     */
    private fun drawChildCircle(canvas: Canvas) {
        // Start of the three small dots inside each bottom gap, spaced 6 units apart. With unit 3
        // and gap 210 they fall at +81, +99 and +117 from the left dot.
        val dimensionPixelSize = (bottomItemWidth - itemWidthPx * 16) / 2
        (0..2).forEach {
            pointPaint.color = resources.getColor(R.color.white)
            val isDay = if (list.size > 9) {
                // Gap `it` lies between slots 9 - it and 8 - it. Dots are drawn only when their
                // day values differ by anything other than 1, and always when the list holds fewer
                // than ten entries.
                list[9 - it].day - list[9 - it - 1].day != 1
            } else {
                true
            }
            if (isDay) {
                (0..2).forEach { c ->
                    canvas.drawCircle(
                            offsetX + startWidth + bottomItemWidth * it + dimensionPixelSize + c * itemWidthPx * 6,
                            offsetY + progressHeight,
                            circleRadiusSmall,
                            pointPaint
                    )
                }
            }
        }
    }

    /**
     * The grey path runs along the top, down the right side and back along the bottom. The red
     * path starts at the same point and stops according to signSort; with 0 signed nothing red is
     * drawn.
     */
    private fun drawProgress(canvas: Canvas) {
        paint.color = resources.getColor(R.color.color_EDEDED)
        val path1 = Path()
        path1.moveTo(offsetX, offsetY)
        path1.lineTo(offsetX + progressWidth, offsetY)
        path1.rLineTo(0F, progressHeight)
        path1.rLineTo(-progressWidth, 0F)
        canvas.drawPath(path1, paint)
        // Drawn between the grey and red strokes, so any red progress covering a gap hides those
        // dots.
        drawChildCircle(canvas)

        paint.color = resources.getColor(R.color.color_FF4F5C)

        val pathOne = Path()
        pathOne.moveTo(offsetX, offsetY)
        if (signSort == 0) {
            return
        } else if (signSort <= 5) {//进度范围1~5
            pathOne.lineTo(
                    offsetX + run {
                        // Ends halfway between the last signed dot and the next one. For example,
                        // with signSort 2 it is startWidth + 126 + 63 = startWidth + 189 at the
                        // sample sizes, capped at the track width.
                        val e = itemWidth * (signSort - 1) + startWidth + itemWidth / 2
                        if (e > progressWidth) {
                            progressWidth
                        } else {
                            e
                        }
                    },
                    offsetY
            )
        } else if (signSort == 6) {
            // With six signed the whole top row is complete, and the line continues halfway down
            // the right side.
            pathOne.lineTo(offsetX + progressWidth, offsetY)
            pathOne.rLineTo(0F, progressHeight / 2)
        } else {
            pathOne.lineTo(offsetX + progressWidth, offsetY)
            pathOne.rLineTo(0F, progressHeight)
            // On the bottom row the line runs left past the last signed dot by a third of a gap.
            // For example, at 7 it is endWidth + 70 = 160 at the sample sizes, and at 10 it covers
            // the full width.
            pathOne.rLineTo(
                    -run {
                        when (signSort) {
                            7 -> {
                                endWidth + bottomItemWidth / 3
                            }
                            8 -> {
                                endWidth + bottomItemWidth + bottomItemWidth / 3
                            }
                            9 -> {
                                endWidth + bottomItemWidth * 2 + bottomItemWidth / 3
                            }
                            10 -> {
                                progressWidth
                            }
                            else -> {
                                0F
                            }
                        }
                    },
                    0F
            )
        }
        // Drawn last so the red overlay covers the grey track but stays under the dots and icons
        // drawn afterwards.
        canvas.drawPath(pathOne, paint)
    }
}
