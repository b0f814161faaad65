package cn.callerio.news.model;

import java.util.List;

import cn.callerio.news.service.nav.NavInfo;

/**
 * The guide card pinned at the top of the feed, where a tap goes: type 2 scrolls its list of
 * items as a banner, any other type shows the first item's image.
 */
public class ArticleTopGuideItem extends NavInfo {
    public int type;
    public String image;
    public List<ArticleTopGuideItem> list;
}
