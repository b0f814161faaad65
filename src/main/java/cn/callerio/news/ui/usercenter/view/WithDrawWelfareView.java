package cn.callerio.news.ui.usercenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Welfare list under the coin withdraw options; the layout names it. Its data and selection members
 * come with WithDrawRedPacketFragment, still out of the build.
 */
public class WithDrawWelfareView extends LinearLayout {

    public WithDrawWelfareView(Context context) {
        super(context);
    }

    public WithDrawWelfareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
