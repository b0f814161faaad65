/*
 * Passes both constructors straight to AppCompatTextView, and the AttributeSet one is what layout
 * inflation uses; no drawing or behaviour is added on top.
 */
package cn.callerio.news.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for the day amounts of the check-in dialog; the layout names it and the code sets its
 * text and colour like any text view.
 */
public class DingTextView extends AppCompatTextView {

    public DingTextView(Context context) {
        super(context);
    }

    public DingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
