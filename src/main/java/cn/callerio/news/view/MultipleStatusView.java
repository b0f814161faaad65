/*
 * Subclass that only forwards the one-, two- and three-argument constructors to the basic widget,
 * so layouts and code can keep using this class name.
 */
package cn.callerio.news.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The status view under the name the older screens use; all of it is
 * {@link cn.callerio.news.basic.widget.MultipleStatusView}.
 */
public class MultipleStatusView extends cn.callerio.news.basic.widget.MultipleStatusView {
    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The three-argument form carries the default style attribute through to the parent.
     */
    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
