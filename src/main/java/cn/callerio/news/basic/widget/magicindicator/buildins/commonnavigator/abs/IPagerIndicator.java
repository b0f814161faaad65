/*
 * Receives the pager's scroll callbacks as forwarded by CommonNavigator, plus the title bounds
 * measured on each layout; after every layout CommonNavigator calls onPositionDataProvide first,
 * then snaps the indicator with onPageScrolled(current, 0, 0).
 */
package cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * The mark under the selected tab of a CommonNavigator.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Where the titles lie, after each layout of the navigator.
     */
    void onPositionDataProvide(List<PositionData> dataList);
}
