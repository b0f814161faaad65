/*
 * Builds a horizontal row in code from three children (label, value and icon) and hands out the
 * value and icon views so callers can fill and style them.
 */
package cn.callerio.news.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a settings or profile list: a label on the left, and on the right a value (with a
 * hint shown while it is empty) and an optional icon (e.g. the avatar). The label may come from
 * android:text in the layout.
 */
public class SettingItemView extends LinearLayout {
    private final TextView leftTextView;
    private final TextView rightTextView;
    private final ImageView rightIconIV;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftTextView = new TextView(context);
        rightTextView = new TextView(context);
        rightTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        rightIconIV = new ImageView(context);
        // Width 0 with weight 1 lets the label take all the space the value and icon leave, which
        // pushes those two to the row's right end.
        addView(leftTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(rightIconIV, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // the label is the row's android:text in the layout
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // getText yields null when the attribute is absent, as with the one-argument constructor's
        // null attrs. The label then stays empty until setLeftString is called.
        leftTextView.setText(a.getText(0));
        // A TypedArray must be recycled once read, and nothing reads it after this.
        a.recycle();
    }

    public void setLeftString(CharSequence text) {
        leftTextView.setText(text);
    }

    public CharSequence getRightString() {
        return rightTextView.getText();
    }

    public void setRightString(CharSequence text) {
        rightTextView.setText(text);
    }

    public void setRightHintString(CharSequence hint) {
        rightTextView.setHint(hint);
    }

    /**
     * The value and icon are exposed as the views themselves, so the caller sets their colour,
     * size, image and visibility; the icon has no image until then.
     */
    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageView getRightIconIV() {
        return rightIconIV;
    }
}
