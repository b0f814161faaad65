/*
 * Keeps one process-wide map from transaction id to Runnable. A sender registers its action with
 * append, and the WeChat callback calls answer once per reply. answer removes the entry whatever
 * the outcome, so each action runs at most once, and a failed or cancelled reply drops it without
 * running it.
 */
package kuaiwen.jyhc.js.wxapi;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The actions to run when WeChat answers a request, by the request's transaction id.
 */
public class WXAction {

    private static final WXAction INSTANCE = new WXAction();

    private final ConcurrentHashMap<String, Runnable> actions = new ConcurrentHashMap<>();

    private WXAction() {
    }

    public static WXAction getInstance() {
        return INSTANCE;
    }

    /** Keeps the action to run when the answer to the request with this transaction id comes. */
    public void append(String transaction, Runnable action) {
        if (transaction == null || action == null) return;
        // A second append with the same id replaces the earlier action.
        actions.put(transaction, action);
    }

    /** WeChat answered the request: its action runs if the request went through, and is kept no more. */
    public void answer(String transaction, boolean ok) {
        Runnable action = transaction == null ? null : actions.remove(transaction);
        if (action != null && ok) action.run();
    }
}
