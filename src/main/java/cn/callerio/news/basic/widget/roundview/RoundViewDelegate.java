/*
 * Reads the rv_ colours, corner radius and stroke from XML once, then keeps them in fields that
 * the setters change. setBgSelector turns the fields into GradientDrawable shapes, either one
 * plain shape or a pressed and a default shape inside a StateListDrawable when a press colour is
 * set, and installs the result as the view's background. Each setter calls it, so setting three
 * values in a row builds three drawables.
 */
package cn.callerio.news.basic.widget.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import cn.callerio.news.R;

/**
 * Background of the round views: a rounded, optionally stroked shape whose colours can change
 * after inflation. Every setter redraws the background at once.
 */
public class RoundViewDelegate {
    private final View view;
    private int backgroundColor;
    private int backgroundPressColor;
    private int cornerRadius;
    /**
     * The top-corner overrides start at 0 and are not read from XML; while both are 0 every corner
     * uses cornerRadius.
     */
    private int cornerRadiusTL;
    private int cornerRadiusTR;
    private int strokeWidth;
    private int strokeColor;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        // attrs may be null for views made in code; each value below then takes its default.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        backgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, 0);
        backgroundPressColor = ta.getColor(R.styleable.RoundView_rv_backgroundPressColor, Integer.MAX_VALUE);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, 0);
        // A TypedArray is pooled and must be recycled once read; nothing below reads it.
        ta.recycle();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    /** Colour while pressed; Integer.MAX_VALUE (the default) means no pressed state. */
    public int getBackgroundPressColor() {
        return backgroundPressColor;
    }

    public void setBackgroundPressColor(int backgroundPressColor) {
        this.backgroundPressColor = backgroundPressColor;
        setBgSelector();
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    /** Radius in px. */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        setBgSelector();
    }

    /** Radius of the top-left corner in px, in place of the common one. */
    public void setCornerRadius_TL(int radius) {
        this.cornerRadiusTL = radius;
        setBgSelector();
    }

    /** Radius of the top-right corner in px, in place of the common one. */
    public void setCornerRadius_TR(int radius) {
        this.cornerRadiusTR = radius;
        setBgSelector();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    /** Width in px. */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        setBgSelector();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The common radius is set first; setCornerRadii below replaces it when either top
        // override is above 0.
        drawable.setCornerRadius(cornerRadius);
        if (cornerRadiusTL > 0 || cornerRadiusTR > 0) {
            // Radii go in x,y pairs clockwise from top-left: top-left, top-right, bottom-right,
            // bottom-left. With cornerRadius 8, TL 16 and TR 0 the array is [16,16,0,0,8,8,8,8],
            // so the top-right corner comes out square rather than 8.
            drawable.setCornerRadii(new float[]{cornerRadiusTL, cornerRadiusTL, cornerRadiusTR, cornerRadiusTR,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius});
        }
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    /** Rebuilds the background from the current values. */
    public void setBgSelector() {
        // With no press colour only a single shape is used, so the background gives no pressed
        // feedback.
        if (backgroundPressColor == Integer.MAX_VALUE) {
            view.setBackground(shape(backgroundColor));
            return;
        }
        StateListDrawable bg = new StateListDrawable();
        // A StateListDrawable uses the first matching entry, so the pressed shape goes before the
        // empty state set, which matches every state.
        bg.addState(new int[]{android.R.attr.state_pressed}, shape(backgroundPressColor));
        bg.addState(new int[]{}, shape(backgroundColor));
        // A fresh drawable on every call; the view drops the previous background.
        view.setBackground(bg);
    }
}
