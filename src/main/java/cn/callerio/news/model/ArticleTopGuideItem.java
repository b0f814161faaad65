/*
 * The class nests itself: the card's list holds items of the same class, each with its own text,
 * image list and inherited navigation target.
 */
package cn.callerio.news.model;

import java.util.List;

import cn.callerio.news.service.nav.NavInfo;

/**
 * The guide card pinned at the top of the feed, where a tap goes: type 2 scrolls its list of
 * items as a banner (each item: its text and up to three images), any other type shows the first
 * item's first image.
 */
public class ArticleTopGuideItem extends NavInfo {
    public int type;
    public List<String> image;
    public String text;
    public List<ArticleTopGuideItem> list;
}
