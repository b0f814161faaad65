package cn.callerio.news.service.share.impl;

import cn.callerio.news.service.share.BaseAuthorize;

/**
 * Makes the share implementations; {@link WeixinImpl} (WeChat) is the one the app has.
 */
public final class ShareImplFactory {

    private ShareImplFactory() {
    }

    public static BaseAuthorize weChat() {
        return new WeixinImpl();
    }
}
