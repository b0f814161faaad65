/*
 * Receives WeChat's results and routes them by type. Share replies go to WXAction by transaction
 * id, and auth replies go to the bind listener held by the login model. onCreate passes its intent
 * to an IWXAPI built for the app's WeChat id and then finishes at once, so the screen never stays
 * open.
 */
package kuaiwen.jyhc.js.wxapi;

import android.app.Activity;
import android.os.Bundle;

import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.login.LoginModel;
import cn.callerio.news.service.share.config.ShareConstants;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The activity WeChat's OpenSDK calls back with WeChat's answers (the app's
 * &lt;package&gt;.wxapi.WXEntryActivity, an alias in the manifest): the answer to a login request
 * goes to the login model's listener, a share that went through runs the action kept for it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, ShareConstants.getWxId(), true).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendMessageToWX.Resp) {
            // Only ERR_OK counts as success; any other code still removes the kept action without
            // running it.
            WXAction.getInstance().answer(resp.transaction, resp.errCode == BaseResp.ErrCode.ERR_OK);
            return;
        }
        LoginModel.OnBindWechatListener<SendAuth.Resp> listener = ZqModel.getLoginModel().getMBindWechatListener();
        // Other reply types, and auth replies that arrive while no listener is set, are dropped.
        if (!(resp instanceof SendAuth.Resp) || listener == null) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            listener.onSuccess((SendAuth.Resp) resp);
        } else {
            // The first argument tells the listener whether the user cancelled rather than hit an
            // error; errStr may be null, which gives a Throwable with no message.
            listener.onFail(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL, new Throwable(resp.errStr));
        }
    }
}
