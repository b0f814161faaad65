/*
 * An abstract base with empty hooks, so subclasses override only the ones they need.
 */
package cn.callerio.news.model.login;

/**
 * Result of a login the user was asked for. onSuccess calls loginSuccess, so a caller overrides
 * either; failures are ignored unless onFail is overridden.
 */
public abstract class AbLoginCallBack {
    /**
     * A subclass that overrides onSuccess without calling super skips loginSuccess.
     */
    public void onSuccess() {
        loginSuccess();
    }

    public void loginSuccess() {
    }

    public void onFail(Throwable throwable) {
    }
}
