package cn.callerio.news.ui.homearticle.adapter.listener;

import android.view.View;
import android.widget.TextView;

import cn.callerio.news.model.Article;

/**
 * Taps on a row of the followed accounts' feed.
 */
public interface OnArticleFollowClickListener {

    /** The article itself. */
    void onArticle(View v, Article article, int position);

    /** The account row (avatar, name). */
    void onUserInfo(View v, Article article, int position);

    /** The follow button; its label shows the new state once the request succeeds. */
    void onFollowUser(TextView v, Article article, int position);

    /**
     * A reason was picked in the dislike menu: type and report are the reason's ids, reason1 and
     * reason2 its titles (reason2 only for a sub-reason).
     */
    void onDelete(View v, int position, Article article, int type, int report, String reason1, String reason2);
}
