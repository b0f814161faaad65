/*
 * A single-line, centred TextView tab title that switches between two colours on select and
 * reports where its text lies, so an indicator can match the text width. Horizontal content bounds
 * come from the measured text width around the view's centre, placed in the parent's coordinates
 * through getLeft(). Vertical content bounds come from the font's full height around the view's
 * centre, measured from the view's own top. Both colours are 0 until set.
 */
package cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.TextView;

import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * A plain text tab title: the selected colour when selected, the normal colour otherwise.
 */
public class SimplePagerTitleView extends TextView implements IMeasurablePagerTitleView {

    protected int mSelectedColor;
    protected int mNormalColor;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        // 10dp of horizontal padding on each side; at density 3 that is 30px.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        // One line with no ellipsis, so in a scrolling row a long title widens the view instead of
        // wrapping or being cut.
        setSingleLine();
        setEllipsize(null);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    /**
     * No per-frame change here: the colour changes only on select and deselect.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    private Rect textBounds() {
        Rect bound = new Rect();
        Paint paint = getPaint();
        CharSequence text = getText();
        // A null text is measured as the empty string, giving zero width, so both horizontal
        // content bounds collapse to the view's centre.
        String s = text == null ? "" : text.toString();
        paint.getTextBounds(s, 0, s.length(), bound);
        return bound;
    }

    @Override
    public int getContentLeft() {
        // Left 200, width 120 and text width 60 give 230 here and 290 from getContentRight().
        return getLeft() + getWidth() / 2 - textBounds().width() / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Uses the font's top-to-bottom height, not the ink bounds of the text, so the height is
        // the same for every title drawn with this paint.
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textBounds().width() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        // Stored only; the new colour shows at the next select, deselect or blend callback.
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }
}
