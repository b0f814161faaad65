/*
 * Stand-in of the WeChat app, which can't be had here: the screen WeChat's OpenSDK opens with a
 * request (com.tencent.mm/.plugin.base.stub.WXEntryActivity). It answers a login request
 * (SendAuth) as WeChat does: "允许" sends an auth code for the account signed in here, "取消" the
 * user's cancel, back to the asking app's <package>.wxapi.WXEntryActivity through the OpenSDK's
 * own channel (MMessageActV2). The code ("openid:nonce") is what the news stand-in's thirdLogin
 * takes once. A share request (SendMessageToWX) shows what is shared, its title, with "发送"
 * (answered as sent) and "取消".
 */
package com.tencent.mm.plugin.base.stub;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class WXEntryActivity extends Activity {

    /** The WeChat account signed in on this WeChat. */
    public static String account = "wx-reader";

    private static int nonce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        boolean share = extras.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX;
        // This stub reads every command other than a share as a login request, and answers
        // whichever app asked. WeChat handles many more command types and checks the calling app's
        // registration first.
        BaseReq req = share ? new SendMessageToWX.Req(extras) : new SendAuth.Req(extras);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        if (share) {
            TextView title = new TextView(this);
            title.setText(((SendMessageToWX.Req) req).message.title);
            content.addView(title);
        }
        content.addView(button(share ? "发送" : "允许", v -> answer(req, BaseResp.ErrCode.ERR_OK)));
        content.addView(button("取消", v -> answer(req, BaseResp.ErrCode.ERR_USER_CANCEL)));
        setContentView(content);
    }

    private Button button(String label, Button.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(listener);
        return button;
    }

    private void answer(BaseReq req, int errCode) {
        BaseResp resp = new SendMessageToWX.Resp();
        if (req instanceof SendAuth.Req) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.state = ((SendAuth.Req) req).state;
            if (errCode == BaseResp.ErrCode.ERR_OK) {
                // The code is the account, a colon, then the counter with the clock in
                // milliseconds written straight after it. WeChat's real code is opaque, and only
                // its server can exchange it.
                auth.code = account + ":" + (++nonce) + System.currentTimeMillis();
            }
            resp = auth;
        }
        resp.errCode = errCode;
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = getIntent().getStringExtra("_mmessage_appPackage");
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(this, args);
        finish();
    }
}
