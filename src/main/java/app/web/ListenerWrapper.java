/*
 * Carries the home fragment for article clicks. The interface declares no methods, so this class
 * is only a typed holder for delegate.
 */
package app.web;

import app.reward.NewsListManager;
import com.calsalio.sdk.JiantouHomeFragment;

/**
 * News action listener holding the home fragment; the item click listener reads the fragment
 * from it to record and request the clicked article.
 */
public class ListenerWrapper implements NewsListManager.NewsActionListener {
    public final JiantouHomeFragment delegate;

    public ListenerWrapper(JiantouHomeFragment delegate) {
        this.delegate = delegate;
    }
}
