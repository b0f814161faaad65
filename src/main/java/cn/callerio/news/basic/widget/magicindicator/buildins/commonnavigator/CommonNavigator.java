/*
 * Lays out tab titles and an indicator built by a CommonNavigatorAdapter, and keeps them in step
 * with the pager's scroll events. init() tears down and rebuilds the whole view tree: a
 * FrameLayout stacking the indicator container under the title row, wrapped in a
 * HorizontalScrollView unless adjust mode is on. It runs on attach, on adapter change and whenever
 * the adapter notifies. Each layout pass measures every title into mPositionDataList, hands that
 * list to the indicator and recentres the row on mCurrentIndex. Scroll events then go to the
 * indicator, to the two titles around the scroll and to scrollToCenter.
 */
package cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.basic.widget.magicindicator.abs.IPagerNavigator;
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * A row of tab titles (scrolling sideways when they don't fit) with an indicator under the
 * selected one; the adapter builds both. The selected title is kept in the middle of the row.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;

    /** Titles share the whole width instead of scrolling. */
    private boolean mAdjustMode;
    /** While scrolling past several pages, titles in between are not selected on the way. */
    private boolean mSkimOver;
    /** The row scrolls along while a page is dragged; else only once a page is selected. */
    private boolean mFollowTouch = true;
    /**
     * Applied to the title row only inside init(); like mAdjustMode, a change shows after the next
     * rebuild through setAdapter, attach or an adapter notification.
     */
    private int mLeftPadding;
    private int mRightPadding;
    /**
     * Index of the selected page; it survives rebuilds and is clamped to the new title count in
     * init().
     */
    private int mCurrentIndex;
    /**
     * Title bounds in the coordinates of the content frame, refilled on every layout; both the
     * title row and the indicator container sit at that frame's origin, so the same numbers place
     * the indicator's drawing. The list object is final and is handed to the indicator as is.
     */
    private final List<PositionData> mPositionDataList = new ArrayList<>();

    /**
     * Rebuilds everything whenever the adapter calls notifyDataSetChanged().
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Passing the same adapter again, or null over null, keeps the registered observer and
        // skips the rebuild.
        if (mAdapter == adapter) {
            return;
        }
        // Unhooks the old adapter so its later notifications no longer rebuild this navigator.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        // Runs even for a null adapter, leaving an empty frame with no titles.
        init();
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public boolean isSkimOver() {
        return mSkimOver;
    }

    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    public boolean isFollowTouch() {
        return mFollowTouch;
    }

    public void setFollowTouch(boolean followTouch) {
        mFollowTouch = followTouch;
    }

    public int getLeftPadding() {
        return mLeftPadding;
    }

    public int getRightPadding() {
        return mRightPadding;
    }

    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
    }

    public void setRightPadding(int rightPadding) {
        mRightPadding = rightPadding;
    }

    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    public IPagerIndicator getPagerIndicator() {
        return mIndicator;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        // Returns null for indexes off either end; onPageScrolled relies on this when it asks for
        // position + 1 at the last page.
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    private void init() {
        // Drops the previous tree, the stale positions and the indicator, so every rebuild starts
        // from nothing.
        removeAllViews();
        mPositionDataList.clear();
        mIndicator = null;
        FrameLayout content = new FrameLayout(getContext());
        mIndicatorContainer = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
        // The indicator container is added first, so the FrameLayout draws it beneath the titles.
        content.addView(mIndicatorContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(mTitleContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Adjust mode uses no scroll view: the title row (child 1 of content) is stretched to full
        // width and each title gets weight 1, so a 300px row with three titles gives each about
        // 100px, less the paddings.
        if (mAdjustMode) {
            mScrollView = null;
            content.getChildAt(1).getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            // fillViewport stretches the content to at least the scroll view's width when the
            // titles are narrow, so the indicator container still spans the whole row.
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(mScrollView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Without an adapter the empty frame stays, and onLayout and onPageScrolled return early.
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            // A title that is not a View is skipped, so the titles after it sit one index lower in
            // the row.
            if (titleView instanceof View) {
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) titleView, lp);
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        // An indicator that is not a View stays in mIndicator and still gets scroll calls, but
        // nothing is added to the container to draw it.
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Clamps the kept index to the new count, e.g. index 7 with a count of 5 becomes 4; with a
        // count of 0 the index is left as it was.
        if (count > 0) {
            mCurrentIndex = Math.min(mCurrentIndex, count - 1);
            selectTitles(mCurrentIndex);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        // Title bounds are only known after layout, so they are collected on every layout pass and
        // the indicator is snapped to the current page with offset 0, as if no drag were under
        // way.
        preparePositionData();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
            mIndicator.onPageScrolled(mCurrentIndex, 0f, 0);
        }
        scrollToCenter(mCurrentIndex, 0f);
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            // Titles that know where their text lies give content bounds; for other titles the
            // content bounds equal the title bounds, so MODE_WRAP_CONTENT of LinePagerIndicator
            // then draws like MODE_MATCH_EDGE.
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView view = (IMeasurablePagerTitleView) v;
                data.mContentLeft = view.getContentLeft();
                data.mContentTop = view.getContentTop();
                data.mContentRight = view.getContentRight();
                data.mContentBottom = view.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
    }

    /**
     * Every title gets exactly one of onSelected or onDeselected, which resets any colour left
     * mid-blend by a drag; an index outside 0..count-1 deselects them all.
     */
    private void selectTitles(int index) {
        int count = mTitleContainer == null ? 0 : mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = (IPagerTitleView) mTitleContainer.getChildAt(i);
            if (i == index) {
                titleView.onSelected(i, count);
            } else {
                titleView.onDeselected(i, count);
            }
        }
    }

    private void scrollToCenter(int position, float positionOffset) {
        // Adjust mode has no scroll view, and before the first layout there are no positions; both
        // cases skip scrolling.
        if (mScrollView == null || mPositionDataList.isEmpty()) {
            return;
        }
        // Both indexes are clamped into the list; at the last page next equals current, so the
        // blended centre stays put.
        int current = Math.min(mPositionDataList.size() - 1, Math.max(0, position));
        int next = Math.min(mPositionDataList.size() - 1, current + 1);
        float currentCenter = mPositionDataList.get(current).horizontalCenter();
        float nextCenter = mPositionDataList.get(next).horizontalCenter();
        // Blends the two centres by the offset: centres 500 and 700 at offset 0.25 give 550, and
        // in a 400px-wide navigator the row scrolls to 350 to put 550 in the middle.
        float center = currentCenter + (nextCenter - currentCenter) * positionOffset;
        mScrollView.scrollTo((int) (center - getWidth() / 2f), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Before the first init(), when mTitleContainer is null, or without an adapter, scroll
        // events are ignored.
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = mTitleContainer.getChildCount();
        // With skim-over on, titles get no per-frame onLeave or onEnter; their look changes only
        // through selectTitles.
        if (count > 0 && !mSkimOver) {
            // ViewPager2 reports position as the left page of the pair in view and the offset as
            // how far the next page has come in, so the title at position leaves and position + 1
            // enters by the same offset.
            IPagerTitleView leaving = getPagerTitleView(position);
            IPagerTitleView entering = getPagerTitleView(position + 1);
            if (leaving != null) {
                leaving.onLeave(position, count, positionOffset, true);
            }
            if (entering != null) {
                entering.onEnter(position + 1, count, positionOffset, true);
            }
        }
        // Follow-touch recentres the row on every frame, between the two titles' centres.
        if (mFollowTouch) {
            scrollToCenter(position, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Stored so the next layout or rebuild restores this page.
        mCurrentIndex = position;
        selectTitles(position);
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        // If the row did not already follow the drag, it jumps at once to centre the newly
        // selected title.
        if (mSkimOver || !mFollowTouch) {
            scrollToCenter(position, 0f);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        // The tree is built on attach as well, so settings changed after setAdapter take effect
        // then.
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Goes through the adapter so the registered observer calls init(); with no adapter
        // nothing is rebuilt.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
