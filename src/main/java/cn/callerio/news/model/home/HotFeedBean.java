/*
 * An Article subclass that adds a public rank field.
 */
package cn.callerio.news.model.home;

import cn.callerio.news.model.Article;

/**
 * An article of today's hot list, with its rank (from 1).
 */
public class HotFeedBean extends Article {
    public int ranking;
}
