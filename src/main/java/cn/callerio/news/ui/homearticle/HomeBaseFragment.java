/*
 * Derives one visibility flag from two lifecycle signals: resumed and not hidden. onResume,
 * onPause and onHiddenChanged each compute the new state and pass it to dispatchVisible.
 * dispatchVisible calls onVisible or onHidden only when the flag actually changes.
 */
package cn.callerio.news.ui.homearticle;

import android.content.Intent;

import com.component.common.base.BaseFragment;

/**
 * Base of the home screen's tabs. The home screen shows one tab and hides the others, pausing them,
 * so a tab is visible while it is both resumed and not hidden; onVisible and onHidden report each
 * change of that once.
 */
public abstract class HomeBaseFragment extends BaseFragment {

    /**
     * The last state reported to subclasses. It starts false, so the first resume of a shown tab
     * fires onVisible.
     */
    private boolean isTabVisible = false;

    /**
     * Name of the tab, as analytics and the home screen show it.
     */
    protected abstract String getFragmentName();

    /**
     * The network came back while this tab is the current one.
     */
    protected void notifyNetChange() {
    }

    /**
     * An intent the home screen received for this tab.
     */
    public void onNewIntent(Intent intent) {
    }

    /**
     * A bottom tab of the home screen was tapped while this tab is the one shown; lastPos is the
     * tab shown before, null on the first selection.
     */
    public void onTabClick(HomeActivity.TabId curPos, HomeActivity.TabId lastPos) {
    }

    public String getSensorsPageName() {
        return getFragmentName();
    }

    public void onVisible() {
    }

    public void onHidden() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A tab resumed while hidden stays invisible until onHiddenChanged(false) arrives.
        dispatchVisible(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a paused tab does not count as visible. The tab becomes visible when onResume
        // follows.
        dispatchVisible(!hidden && isResumed());
    }

    private void dispatchVisible(boolean visible) {
        // Repeated signals, such as onPause after onHiddenChanged(true), are dropped here, so each
        // change is reported once.
        if (visible == isTabVisible) {
            return;
        }
        isTabVisible = visible;
        if (visible) {
            onVisible();
        } else {
            onHidden();
        }
    }
}
