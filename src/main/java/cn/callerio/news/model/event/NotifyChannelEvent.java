/*
 * An immutable event pairing a feed type with its new channel list; isHomeChange tests for the
 * home feed.
 */
package cn.callerio.news.model.event;

import java.util.List;

import cn.callerio.news.model.ChannelItem;

/**
 * The channels (tabs) of a feed changed: the new added channels, in order.
 */
public class NotifyChannelEvent {

    /** The feed whose channels changed; 0 is the home feed. */
    public final int channelType;
    public final List<ChannelItem> mItems;

    public NotifyChannelEvent(int channelType, List<ChannelItem> items) {
        this.channelType = channelType;
        // Stores the list as passed, not a copy, so later changes to it show through.
        this.mItems = items;
    }

    public boolean isHomeChange() {
        return channelType == 0;
    }
}
