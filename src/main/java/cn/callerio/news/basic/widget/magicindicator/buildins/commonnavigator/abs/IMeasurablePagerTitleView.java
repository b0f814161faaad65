/*
 * CommonNavigator reads these bounds after each layout; a title lacking this interface gets its
 * own outer bounds used as content bounds instead.
 */
package cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title that tells where its content (text) lies, so an indicator can fit the text.
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
