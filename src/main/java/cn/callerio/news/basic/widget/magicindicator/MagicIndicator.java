package cn.callerio.news.basic.widget.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Tab strip container of the search result and topic header layouts. Its navigator members come
 * with the screens that drive it (HomeFragment, the hot rank tab views), still out of the build.
 */
public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
