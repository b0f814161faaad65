/*
 * A pull-to-refresh header for the SmartRefresh layout that hides an optional caller-supplied
 * header while a refresh gesture is under way. It runs no drag or release animation: only
 * onStateChanged acts, toggling the label, the progress view and that other header by state.
 * onFinish returns 0, so the header springs back with no delay.
 */
package cn.callerio.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.callerio.news.R;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class LoadingLittleVideoLayout extends FrameLayout implements RefreshHeader {

    private TextView mHeaderText;
    private View mHeaderProgress;


    /**
     * This is optional; when it is never set, state changes toggle only this header's own label
     * and progress view. It must be set before the first pull for that header to be hidden.
     */
    public void setNormalHead(ViewGroup mNormalHead) {
        this.mNormalHead = mNormalHead;
    }

    private ViewGroup mNormalHead;

    public LoadingLittleVideoLayout(Context context) {
        super(context);
        initView(context);
    }

    public LoadingLittleVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingLittleVideoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Every constructor calls this, inflating the little-video header layout and setting the
     * pull_refresh_header id. onStateChanged uses the label and progress views without null
     * checks, so the layout must contain both ids under fl_inner.
     */
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header_little_video, this);
        //header的id
        setId(R.id.pull_refresh_header);

        ViewGroup flInner = findViewById(R.id.fl_inner);
        mHeaderText = flInner.findViewById(R.id.pull_to_refresh_text);
        mHeaderProgress = flInner.findViewById(R.id.pull_to_refresh_progress);
    }


    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.e;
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

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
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
        // At rest (None) the supplied header is shown, and this header's text is cleared and
        // hidden along with the progress view. While pulling, or past the release point, only the
        // text shows, and this class itself never sets it to anything but empty. While refreshing,
        // only the progress view shows. States not listed leave visibility unchanged.
        switch (newState) {
            case None:
                if (mNormalHead != null) {
                    mNormalHead.setVisibility(View.VISIBLE);
                }
                mHeaderText.setText("");
                mHeaderText.setVisibility(View.GONE);
                mHeaderProgress.setVisibility(View.GONE);
                break;
            case PullDownToRefresh:
            case ReleaseToRefresh:
                if (mNormalHead != null) {
                    mNormalHead.setVisibility(View.GONE);
                }
                mHeaderText.setVisibility(View.VISIBLE);
                mHeaderProgress.setVisibility(View.GONE);
                break;
            case Refreshing:
                if (mNormalHead != null) {
                    mNormalHead.setVisibility(View.GONE);
                }
                mHeaderText.setText("");
                mHeaderText.setVisibility(View.GONE);
                mHeaderProgress.setVisibility(View.VISIBLE);
                break;
        }
    }
}
