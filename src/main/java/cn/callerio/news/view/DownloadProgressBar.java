/*
 * Draws a line of text over an ordinary horizontal ProgressBar. The progress itself is set through
 * the inherited ProgressBar methods, and setActionText and setTextColor only change what onDraw
 * paints on top. Both setters invalidate, so the change shows on the next frame.
 */
package cn.callerio.news.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar used as a task's action button: it shows the download progress and
 * draws the action text (download, try, claim...) centred over it.
 */
public class DownloadProgressBar extends ProgressBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private String actionText = "";

    public DownloadProgressBar(Context context) {
        this(context, null);
    }

    public DownloadProgressBar(Context context, AttributeSet attrs) {
        // Passing the horizontal style attribute as defStyleAttr makes the bar horizontal even
        // when the layout gives no style.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 14 sp converted to pixels with the font scale; for example, a scaledDensity of 3 gives
        // 42 px.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setActionText(String text) {
        actionText = text;
        invalidate();
    }

    public String getActionText() {
        return actionText;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The bar is drawn first, so the text lies on top of it.
        super.onDraw(canvas);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // ascent is negative and descent positive, so this centres the glyphs vertically. For
        // example, height 100, ascent -30 and descent 8 give 50 + 11 = 61.
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(actionText, getWidth() / 2f, baseline, textPaint);
    }
}
