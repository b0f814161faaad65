/*
 * A one-method callback that receives the view whose content has been built.
 */
package cn.callerio.news.listener;

import android.view.View;

/**
 * Told when a view has finished building its content.
 */
public interface ViewLoadListener {
    void onComplete(View view);
}
