package cn.callerio.news.view.adapter;

import cn.callerio.news.model.Article;

/**
 * A tap on the author of an article row.
 */
public interface OnArticleUserClickListener {
    void onUserClick(Article article, int position);
}
