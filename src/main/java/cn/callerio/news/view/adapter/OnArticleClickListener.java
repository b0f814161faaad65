package cn.callerio.news.view.adapter;

import android.view.View;

import cn.callerio.news.model.Article;

/**
 * Clicks on article rows: opening an article, and removing it ("not interested") with the
 * report type, reason and the two texts that go with it.
 */
public interface OnArticleClickListener {
    void onArticleClick(View v, Article article, int position);

    void delete(View v, int position, Article article, int type, int report, String reason1, String reason2);

    /** Removal with nothing to report. */
    default void delete(View v, int position, Article article) {
        delete(v, position, article, 0, 0, null, null);
    }

    /** Removal with nothing to report, when the row has no view at hand. */
    default void delete(int position, Article article) {
        delete(null, position, article);
    }
}
