package cn.callerio.news.view.articledetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.callerio.news.R;

/**
 * Holds an article page's content and covers it while it is not ready: a progress while loading,
 * an error text when the article is gone, a no-network text that retries on tap. The content is
 * shown a moment after it is ready, so a half-drawn page is not seen.
 */
public class FrameView extends FrameLayout {

    private static final long SHOW_DELAY = 200;

    private final ProgressBar progressView;
    private final TextView errorView;
    private final TextView noNetView;
    private Runnable noNetListener;
    private Runnable pending;

    public FrameView(Context context) {
        this(context, null);
    }

    public FrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressView = new ProgressBar(context);
        errorView = statusText(context, R.string.article_detail_error);
        noNetView = statusText(context, R.string.network_error_msg);
        noNetView.setOnClickListener(v -> {
            if (noNetListener != null) {
                noNetListener.run();
            }
        });
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(progressView, center);
        addView(errorView, new LayoutParams(center));
        addView(noNetView, new LayoutParams(center));
        progressView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        noNetView.setVisibility(GONE);
    }

    private static TextView statusText(Context context, int text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(40, 40, 40, 40);
        return view;
    }

    /** Runs when the no-network text is tapped. */
    public void setNoNetListener(Runnable listener) {
        this.noNetListener = listener;
    }

    public void setProgressShown() {
        show(progressView, false);
    }

    public void delayShowContainer() {
        showLater(null, true);
    }

    public void delayShowError() {
        showLater(errorView, false);
    }

    public void delayShowNoNet() {
        showLater(noNetView, false);
    }

    private void showLater(View status, boolean content) {
        if (pending != null) {
            removeCallbacks(pending);
        }
        pending = () -> show(status, content);
        postDelayed(pending, SHOW_DELAY);
    }

    /** Shows one status view (or none) and the content or not. */
    private void show(View status, boolean content) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == progressView || child == errorView || child == noNetView) {
                child.setVisibility(child == status ? VISIBLE : GONE);
            } else {
                child.setVisibility(content ? VISIBLE : INVISIBLE);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pending != null) {
            removeCallbacks(pending);
        }
    }
}
