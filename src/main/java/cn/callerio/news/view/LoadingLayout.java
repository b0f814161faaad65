/*
 * A pull-to-refresh header for the SmartRefresh layout that shows a WheelView progress wheel and a
 * status label. The refresh layout drives it: onMoving turns the drag percent into wheel progress,
 * onReleased switches the wheel to loading mode and onFinish sets it back. onStateChanged swaps
 * the label between the pull, release and refreshing texts that initView loads once.
 */
package cn.callerio.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.callerio.news.R;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class LoadingLayout extends FrameLayout implements RefreshHeader {

    static final String TAG = "LoadingLayout";

    protected WheelView mHeaderProgress;
    private TextView mHeaderText;
    private LinearLayout mInnerLayout;
    static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();

    private CharSequence mPullLabel;
    private CharSequence mRefreshingLabel;
    private CharSequence mReleaseLabel;

    private boolean mUseIntrinsicAnimation;

    public LoadingLayout(Context context) {
        super(context);
        initView(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Every constructor calls this. It inflates the header layout into this view and sets the
     * pull_refresh_header id, and the lookups under fl_inner depend on that inflated layout.
     */
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header_vertical, this);
        //header的id
        setId(R.id.pull_refresh_header);

        mInnerLayout = findViewById(R.id.fl_inner);
        mHeaderText = mInnerLayout.findViewById(R.id.pull_to_refresh_text);
        mHeaderProgress = mInnerLayout.findViewById(R.id.pull_to_refresh_progress);


        mPullLabel = context.getString(R.string.pull_to_refresh_pull_label);
        mRefreshingLabel = context.getString(R.string.pull_to_refresh_refreshing_label);
        mReleaseLabel = context.getString(R.string.pull_to_refresh_release_label);
    }


    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.a;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // The progress is offset so the wheel starts only after 40% of the pull: percent 0.4 gives
        // 0 and a full pull of 1.0 gives about 360, because the int cast truncates. Below 0.4 the
        // value passed is negative, so 0.2 gives about -120.
        mHeaderProgress.setProgress((int) ((percent - 0.4f) * 600f));

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The wheel stays in this mode until onFinish resets it.
        mHeaderProgress.setWheelMode(2);//loading模式
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mHeaderProgress.setWheelMode(0);//设置默认模式
        return 0;//延迟0毫秒之后再弹回
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None shares the pull label, so once a refresh ends the header already shows the pull
        // text for the next drag; states not listed leave the text as it was.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mHeaderText.setText(mPullLabel);
                break;
            case Refreshing:
                mHeaderText.setText(mRefreshingLabel);
                break;
            case ReleaseToRefresh:
                mHeaderText.setText(mReleaseLabel);
                break;
        }
    }
}
