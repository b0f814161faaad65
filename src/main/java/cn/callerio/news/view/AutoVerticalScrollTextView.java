/*
 * Plain AppCompatTextView subclass with only the two pass-through constructors, one for code and
 * one for layout inflation; it adds no drawing or scrolling logic.
 */
package cn.callerio.news.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text of the home screen's search bar (the hot search words in turn).
 */
public class AutoVerticalScrollTextView extends AppCompatTextView {

    public AutoVerticalScrollTextView(Context context) {
        super(context);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
