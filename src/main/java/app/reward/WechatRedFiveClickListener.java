/*
 * Reads the five-article packet from the manager's config at click time, so a config that loads
 * after the listener is attached is still seen.
 */
package app.reward;

import android.view.View;

import com.calsalio.sdk.bean.ReadRedConfigBean;

/**
 * Click on the 5-article red packet: hands its action to RedPacketManager.handleClick.
 */
public class WechatRedFiveClickListener implements View.OnClickListener {
    public final RedPacketManager manager;

    public WechatRedFiveClickListener(RedPacketManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        // Before the config has loaded the action is empty, and handleClick only logs.
        ReadRedConfigBean.RedPacketItem packet = manager.config == null ? null : manager.config.getFiveArticlesRedPacket();
        // Only a missing config or packet becomes the empty string; a packet whose action is null
        // passes null on.
        RedPacketManager.handleClick(manager, packet == null ? "" : packet.getAction());
    }
}
