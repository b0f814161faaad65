/*
 * Chooses the app id for the open SDK: getWxId returns DEFAULT_WX_ID unless IS_EXCHANGE_WECHAT is
 * set, and getWithdrawWxId returns the configured withdraw id only when the withdraw index is 2
 * and that id is non-empty, else DEFAULT_WX_ID.
 */
package cn.callerio.news.service.share.config;

import android.text.TextUtils;

import cn.callerio.news.ui.splash.helper.AppConfigHelper;

public class ShareConstants {

    public static final String DEFAULT_WX_ID="YOUR_WX_APP_ID";

    public static boolean IS_EXCHANGE_WECHAT;

    public static String getWxId() {
        if (!IS_EXCHANGE_WECHAT) {
            return DEFAULT_WX_ID;
        }
        return getWithdrawWxId();
    }

    public static String getWithdrawWxId() {
        if (AppConfigHelper.getConfig().getWithdraw_index() != 2 ||
                TextUtils.isEmpty(AppConfigHelper.getConfig().getWithdraw_gongmao_id())) {
            return DEFAULT_WX_ID;
        }
        return AppConfigHelper.getConfig().getWithdraw_gongmao_id();
    }
}
