/*
 * An immutable event; isLoadMore false means the first page loaded.
 */
package cn.callerio.news.model.event;

/**
 * An article list of the home feed finished loading; isLoadMore for a following page.
 */
public class ListLoadCompleteEvent {

    public final boolean isLoadMore;

    public ListLoadCompleteEvent(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }
}
