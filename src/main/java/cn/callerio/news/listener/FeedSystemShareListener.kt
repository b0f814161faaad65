package cn.callerio.news.listener

/**
 * Hears a feed's system share; the author's feed (UserHomeFeedAdapter) only keeps it.
 */
interface FeedSystemShareListener
