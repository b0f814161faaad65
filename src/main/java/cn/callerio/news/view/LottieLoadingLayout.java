/*
 * A pull-to-refresh header for the SmartRefresh layout that plays three Lottie animations: one
 * scrubbed by the drag, one looping while refreshing, and one played once when the refresh ends.
 * onInitialized loads the first and onMoving sets its position from the drag percent. onReleased
 * swaps in the looping second, onStartAnimator plays it, and onFinish plays the third and restores
 * the first a second later. The label follows pull, release and refreshing texts per state.
 */
package cn.callerio.news.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.callerio.news.R;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class LottieLoadingLayout extends FrameLayout implements RefreshHeader {

    /**
     * The tag text matches LoadingLayout's, so log lines from both headers share one tag.
     */
    static final String TAG = "LoadingLayout";

    protected LottieAnimationView loadLottie;
    private TextView mHeaderText;
    private LinearLayout mInnerLayout;

    private CharSequence mPullLabel;
    private CharSequence mRefreshingLabel;
    private CharSequence mReleaseLabel;


    public LottieLoadingLayout(Context context) {
        super(context);
        initView(context);
    }

    public LottieLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LottieLoadingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_lottie_header_vertical, this);
        //header的id
        setId(R.id.pull_refresh_header);

        mInnerLayout = findViewById(R.id.fl_inner);
        mHeaderText = mInnerLayout.findViewById(R.id.pull_to_refresh_text);
        loadLottie = mInnerLayout.findViewById(R.id.loadLottie);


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
        // Loads the drag animation; onMoving relies on it staying loaded until onReleased replaces
        // it.
        loadLottie.setAnimation(R.raw.pull_refresh_header_1);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // The repeat count is reset on each move because onReleased sets it to infinite. The 0.4
        // offset starts the scrub after 40% of the pull: percent 0.4 maps to position 0 and 0.9 to
        // about 0.5, and anything below 0.4 passes a negative value.
        loadLottie.setRepeatCount(0);
        loadLottie.setProgress(percent - 0.4f);
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The repeat count is set before the loop animation loads, and nothing moves until
        // onStartAnimator calls playAnimation.
        loadLottie.setRepeatCount(ValueAnimator.INFINITE);
        loadLottie.setAnimation(R.raw.pull_refresh_header_2);
        Log.d(TAG, "onReleased() called with: refreshLayout = [" + refreshLayout + "], height = [" + height + "], maxDragHeight = [" + maxDragHeight + "]");
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        loadLottie.playAnimation();
        Log.d(TAG, "onStartAnimator() called with: refreshLayout = [" + refreshLayout + "], height = [" + height + "], maxDragHeight = [" + maxDragHeight + "]");
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Stops the loop, loads the end animation to play once and starts it now. The posted task
        // reloads the drag animation after 1000 ms so the next pull scrubs the right one. The
        // returned delay is shorter than that reload.
        loadLottie.cancelAnimation();
        loadLottie.setAnimation(R.raw.pull_refresh_header_3);
        loadLottie.setRepeatCount(0);
        loadLottie.postDelayed(() -> {
            loadLottie.setAnimation(R.raw.pull_refresh_header_1);
        }, 1000);
        loadLottie.playAnimation();
        Log.d(TAG, "onFinish() called with: refreshLayout = [" + refreshLayout + "], success = [" + success + "]");
        return 920;//延迟920毫秒之后再弹回
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // As in LoadingLayout, None reuses the pull label so the header is ready for the next
        // drag; states not listed keep the current text.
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
