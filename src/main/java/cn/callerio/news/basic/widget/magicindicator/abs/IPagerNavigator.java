/*
 * Receives the pager's scroll callbacks, with the same parameters as
 * ViewPager2.OnPageChangeCallback, plus attach, detach and data-change notices; CommonNavigator
 * builds its whole view tree on attach and rebuilds it on data change.
 */
package cn.callerio.news.basic.widget.magicindicator.abs;

/**
 * What a MagicIndicator shows: it follows the pager's scroll.
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Added to a MagicIndicator. */
    void onAttachToMagicIndicator();

    /** Removed from a MagicIndicator. */
    void onDetachFromMagicIndicator();

    /** The items changed: builds the views again. */
    void notifyDataSetChanged();
}
