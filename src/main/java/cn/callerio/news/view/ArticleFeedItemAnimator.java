/*
 * Subclasses DefaultItemAnimator only to switch its change animations off once, in the
 * constructor; adds, removals and moves keep the inherited behaviour.
 */
package cn.callerio.news.view;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The feed's item animator: rows are added and removed with the default animations, and a row
 * whose content changes is rebound in place instead of cross-faded.
 */
public class ArticleFeedItemAnimator extends DefaultItemAnimator {

    public ArticleFeedItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
