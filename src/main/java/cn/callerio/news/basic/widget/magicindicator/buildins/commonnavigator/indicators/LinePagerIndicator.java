/*
 * Draws one rounded bar placed from the title bounds that CommonNavigator hands over after each
 * layout. Each onPageScrolled picks the bar's left and right ends under the current title and
 * under the next, according to the mode, and moves each end part of the way there by its own
 * interpolator. onDraw only paints the stored rectangle, so nothing shows until the first scroll
 * call that has position data. Setters store values only; they show on the next onPageScrolled,
 * which CommonNavigator also issues on every layout.
 */
package cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * A line under the selected title that slides to the next one while the pager scrolls.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line is as wide as the title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is as wide as the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line has lineWidth, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    /**
     * Separate curves for the two ends let them move at different rates, e.g. the right end
     * leading so the bar stretches mid-way and shrinks on arrival; with both linear it slides at a
     * width that changes only with the titles' widths.
     */
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    /**
     * Raises the bar above the view's bottom edge, in px.
     */
    private float mYOffset;
    private float mLineHeight;
    /**
     * Inset taken off both ends of the bar in the two edge modes; MODE_EXACTLY ignores it.
     */
    private float mXOffset;
    /**
     * Read only by MODE_EXACTLY.
     */
    private float mLineWidth;
    private float mRoundRadius;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Replaced by the navigator's own list in onPositionDataProvide, so later layouts refill it in
     * place and this view reads the new bounds on its next scroll call.
     */
    private List<PositionData> mPositionDataList = new ArrayList<>();
    /**
     * One colour per page, picked in onPageScrolled; null keeps the paint's current colour.
     */
    private List<Integer> mColors;
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        float density = context.getResources().getDisplayMetrics().density;
        // Defaults are 3dp high and 10dp wide, converted to px by the screen density: at density
        // 2.0 that is 6px and 20px.
        mLineHeight = 3 * density;
        mLineWidth = 10 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        if (mColors != null && !mColors.isEmpty()) {
            // The colour follows the position only and is not blended: with three colours,
            // position 4 takes index 1; abs keeps a negative position from giving a negative
            // index.
            mPaint.setColor(mColors.get(Math.abs(position) % mColors.size()));
        }
        // Both indexes are clamped into the list, so at the last title next equals current and the
        // bar stays still however far the offset goes.
        PositionData current = mPositionDataList.get(Math.min(mPositionDataList.size() - 1, Math.max(0, position)));
        PositionData next = mPositionDataList.get(Math.min(mPositionDataList.size() - 1, Math.max(0, position + 1)));
        float leftX;
        float nextLeftX;
        float rightX;
        float nextRightX;
        if (mMode == MODE_MATCH_EDGE) {
            leftX = current.mLeft + mXOffset;
            nextLeftX = next.mLeft + mXOffset;
            rightX = current.mRight - mXOffset;
            nextRightX = next.mRight - mXOffset;
        } else if (mMode == MODE_WRAP_CONTENT) {
            leftX = current.mContentLeft + mXOffset;
            nextLeftX = next.mContentLeft + mXOffset;
            rightX = current.mContentRight - mXOffset;
            nextRightX = next.mContentRight - mXOffset;
        } else {
            // Centres a bar of mLineWidth under each title: left 100, width 80 and line width 20
            // give ends at 130 and 150.
            leftX = current.mLeft + (current.width() - mLineWidth) / 2;
            nextLeftX = next.mLeft + (next.width() - mLineWidth) / 2;
            rightX = current.mLeft + (current.width() + mLineWidth) / 2;
            nextRightX = next.mLeft + (next.width() + mLineWidth) / 2;
        }
        // Each end moves from its current spot towards its next by its own interpolated offset:
        // leftX 130, nextLeftX 230 and offset 0.5 with a linear curve give 180.
        mLineRect.left = leftX + (nextLeftX - leftX) * mStartInterpolator.getInterpolation(positionOffset);
        mLineRect.right = rightX + (nextRightX - rightX) * mEndInterpolator.getInterpolation(positionOffset);
        // The bar hangs from the bottom of this view, raised by mYOffset: height 48, line height 6
        // and offset 0 give top 42 and bottom 48.
        mLineRect.top = getHeight() - mLineHeight - mYOffset;
        mLineRect.bottom = getHeight() - mYOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        // Any value other than the first two falls through to the MODE_EXACTLY branch.
        mMode = mode;
    }

    public Interpolator getStartInterpolator() {
        return mStartInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // null falls back to a linear curve, so onPageScrolled always has an interpolator to call.
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return mEndInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public float getXOffset() {
        return mXOffset;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public Paint getPaint() {
        return mPaint;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setColors(Integer... colors) {
        // Wraps the given array as a fixed-size list; calling it with no arguments gives an empty
        // list, which onPageScrolled treats like null.
        mColors = Arrays.asList(colors);
    }
}
