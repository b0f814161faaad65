/*
 * The share click passes the tapped share entry. The like click passes only the tapped view, with
 * no article data.
 */
package cn.callerio.news.ui.homearticle.articledetail.Interface;

import android.view.View;

import cn.callerio.news.model.RelateShare;

/**
 * Clicks on the share and like ("digg") buttons of the related list under an article.
 */
public interface ArticleDetailLocalRelateShareListener {
    void onShareClick(RelateShare share);

    void onDiggClick(View view);
}
