/*
 * A new instance already means "nothing shown yet", since both fields start at their defaults of
 * zero and null.
 */
package cn.callerio.news.model;

/**
 * Where a channel's feed stands: the publish time and id of its newest article shown, sent as the
 * anchor of the next refresh. Zero and null when the channel has shown nothing yet.
 */
public class LastArticleConfig {
    public long behot_time;
    public String oid;
}
