/*
 * Carries only source, whose value is the name of a ShareEnum constant.
 */
package cn.callerio.news.model;

/**
 * A share button of an article's related list: where it shares to, by the name of its
 * {@link cn.callerio.news.service.share.ShareEnum}.
 */
public class RelateShare {
    public String source;
}
