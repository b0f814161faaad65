/*
 * When a page is selected CommonNavigator calls onSelected on its title and onDeselected on all
 * others; during a drag it calls onLeave on the page's title and onEnter on the next, both with
 * the same offset.
 */
package cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title of a CommonNavigator.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * The pager scrolls away from this title; leavePercent goes from 0 to 1.
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * The pager scrolls towards this title; enterPercent goes from 0 to 1.
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
