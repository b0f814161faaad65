/*
 * Passes both constructors straight to AppCompatTextView, and the AttributeSet one is what layout
 * inflation uses; no drawing or behaviour is added on top.
 */
package cn.callerio.news.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for the amounts on the withdraw and reward screens; the layouts name it and the code
 * sets its text and colour like any text view.
 */
public class JdTextView extends AppCompatTextView {

    public JdTextView(Context context) {
        super(context);
    }

    public JdTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
