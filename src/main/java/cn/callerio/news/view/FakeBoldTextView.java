/*
 * Both constructors end in the one that sets the fake-bold flag on the view's own paint, so
 * instances made in code and from layouts draw alike.
 */
package cn.callerio.news.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view drawn in fake bold: the paint thickens the strokes of whatever font is set.
 */
public class FakeBoldTextView extends AppCompatTextView {

    public FakeBoldTextView(Context context) {
        this(context, null);
    }

    public FakeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
