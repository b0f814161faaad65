package cn.callerio.news.service.share;

import android.app.Activity;

import cn.callerio.news.service.share.listener.AuthListener;

/**
 * A third-party account the app signs in with and shares to (WeChat is the one the app has).
 * Share types: 1 the timeline, 2 a chat, 6 a picture to a chat, 8 a picture to the timeline.
 */
public abstract class BaseAuthorize {

    protected Activity mContext;
    protected String mKey;

    public BaseAuthorize() {
    }

    public BaseAuthorize(Activity context, String key) {
        this.mContext = context;
        this.mKey = key;
    }

    /** Starts the sign-in. */
    public abstract void authorize(Activity context);

    /** Binds the signed-in third-party account to the user's account. */
    public abstract void bindAccount(Activity context, Object... params);

    /** Asks the third party for the signed-in user's profile. */
    public abstract void requestUserInfo(Activity context, Object... params);

    /** Who is told the result of {@link #authorize}. */
    public abstract void setAuthListener(AuthListener listener);

    /** Who is told the answer of {@link #requestUserInfo}. */
    public abstract void setRequestListener(ResponseParamsListener listener);

    /** Forgets every listener (the screen that set them closed). */
    public abstract void removeAllListener();

    /** Who gets the answer of a request to the third party. */
    public interface ResponseParamsListener {
    }

    /**
     * Shares; {@code action} runs once the share went through, {@code runnable} when it could not
     * be made.
     */
    public abstract void share(Activity context, int shareType, ShareInfo obj, Runnable action, Runnable runnable);

    /** Shares through the app's own page instead of the SDK; {@code runnable} runs afterwards. */
    public abstract void shareOneKey(Activity context, int shareType, ShareInfo data, Runnable runnable);
}
