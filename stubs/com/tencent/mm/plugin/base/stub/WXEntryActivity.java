/*
 * Stand-in of the WeChat app, which can't be had here: the screen WeChat's OpenSDK opens with a
 * request (com.tencent.mm/.plugin.base.stub.WXEntryActivity). It answers a login request
 * (SendAuth) as WeChat does: "允许" sends an auth code for the account signed in here, "取消" the
 * user's cancel, back to the asking app's <package>.wxapi.WXEntryActivity through the OpenSDK's
 * own channel (MMessageActV2). The code ("openid:nonce") is what the news stand-in's thirdLogin
 * takes once.
 */
package com.tencent.mm.plugin.base.stub;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WXEntryActivity extends Activity {

    /** The WeChat account signed in on this WeChat. */
    public static String account = "wx-reader";

    private static int nonce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SendAuth.Req req = new SendAuth.Req(getIntent().getExtras());
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(button("允许", v -> answer(req, BaseResp.ErrCode.ERR_OK)));
        content.addView(button("取消", v -> answer(req, BaseResp.ErrCode.ERR_USER_CANCEL)));
        setContentView(content);
    }

    private Button button(String label, Button.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(listener);
        return button;
    }

    private void answer(SendAuth.Req req, int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.transaction = req.transaction;
        resp.state = req.state;
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            resp.code = account + ":" + (++nonce) + System.currentTimeMillis();
        }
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
