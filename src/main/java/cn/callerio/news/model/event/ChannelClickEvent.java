/*
 * An immutable event carrying the picked channel in a public final field.
 */
package cn.callerio.news.model.event;

import cn.callerio.news.model.ChannelItem;

/**
 * A channel was picked on the channel edit screen: the feed goes to it.
 */
public class ChannelClickEvent {

    public final ChannelItem item;

    public ChannelClickEvent(ChannelItem item) {
        this.item = item;
    }
}
