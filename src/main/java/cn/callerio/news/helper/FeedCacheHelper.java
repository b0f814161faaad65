package cn.callerio.news.helper;

import java.util.ArrayList;
import java.util.HashMap;

import cn.callerio.news.model.Article;

/**
 * Feed pages loaded ahead of time, per channel id: the first page and the next page. A list
 * shows them once and removes them.
 */
public class FeedCacheHelper {

    public static final HashMap<String, ArrayList<Article>> mCacheData = new HashMap<>();

    public static final HashMap<String, ArrayList<Article>> mCacheMoreData = new HashMap<>();
}
