/*
 * Red packet listener that holds the home fragment but overrides no callback in this class.
 */
package app.web;

import app.reward.RedPacketManager;
import com.calsalio.sdk.JiantouHomeFragment;

public class HomeRefreshListener implements RedPacketManager.RedPacketListener {
    public final JiantouHomeFragment fragment;
    
    public HomeRefreshListener(JiantouHomeFragment fragment) {
        this.fragment = fragment;
    }
}
