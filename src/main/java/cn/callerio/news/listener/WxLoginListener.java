/*
 * Every failure reaches loginFailed, whatever its throwable, and the throwable is not passed on.
 */
package cn.callerio.news.listener;

import cn.callerio.news.model.login.AbLoginCallBack;

/**
 * A WeChat login's result, as a login callback whose failure goes to {@link #loginFailed()}.
 */
public abstract class WxLoginListener extends AbLoginCallBack {

    public abstract void loginFailed();

    @Override
    public void onFail(Throwable throwable) {
        loginFailed();
    }
}
