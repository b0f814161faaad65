/*
 * A share flow calls this once the share has been reported. The NavDialogInfo in the response is
 * the dialog the implementer may show.
 */
package cn.callerio.news.model.share;

import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.NavDialogInfo;
import cn.callerio.news.service.share.ShareInfo;

/**
 * Told when a share went through and the server took the report of it; the response may carry a
 * dialog to show (a reward).
 */
public interface ShareCallBack {
    void onShareOk(ShareInfo shareInfo, BaseResponseModel<NavDialogInfo> response);
}
