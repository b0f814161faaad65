/*
 * Click listener that captures a header holder, a context, a list position, an article and an
 * article callback when it is created. On each click it passes all five values, plus the clicked
 * view, to the static ArticleDetailRecommendHeaderHolder.handleArticleClick.
 */
package cn.callerio.news.mob.ui.viewHolder;

import android.content.Context;
import android.view.View;

import cn.callerio.news.model.Article;
import cn.callerio.news.view.adapter.OnArticleClickListener;

public final class ArticleDetailRecommendClickListener implements View.OnClickListener {
   public final ArticleDetailRecommendHeaderHolder holder;
   public final Context context;
   /**
    * The position is fixed when the listener is created, and it is not updated if the list shifts
    * afterwards.
    */
   public final int position;
   public final Article article;
   public final OnArticleClickListener listener;

   public ArticleDetailRecommendClickListener(ArticleDetailRecommendHeaderHolder holder, Context context, int position, Article article, OnArticleClickListener listener) {
      this.holder = holder;
      this.context = context;
      this.position = position;
      this.article = article;
      this.listener = listener;
   }

   @Override
   public final void onClick(View view) {
      ArticleDetailRecommendHeaderHolder.handleArticleClick(this.holder, this.context, this.position, this.article, this.listener, view);
   }
}
