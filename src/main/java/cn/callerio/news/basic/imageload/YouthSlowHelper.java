/*
 * Keeps one volatile flag that the system's default-network callback rewrites from its own thread
 * while any other thread reads it. The callback is registered once, when the class is first
 * touched, so the first read of isSlowNet is what starts the tracking.
 */
package cn.callerio.news.basic.imageload;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import cn.callerio.news.basic.application.BaseApplication;

/**
 * Whether the network is slow now (under 1 Mbit/s down), kept up to date from the system's
 * default network; the feed loads ahead when it is.
 */
public class YouthSlowHelper {

    private static final int SLOW_KBPS = 1000;

    public static volatile boolean isSlowNet;

    static {
        try {
            ConnectivityManager manager = (ConnectivityManager) BaseApplication.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                        // The reported downstream estimate decides it: 800 kbps gives true, and
                        // 1000 or more gives false.
                        isSlowNet = capabilities.getLinkDownstreamBandwidthKbps() < SLOW_KBPS;
                    }

                    @Override
                    public void onLost(Network network) {
                        isSlowNet = false;
                    }
                });
            }
        } catch (RuntimeException e) {
            // When registration throws, the flag stays false for the life of the process, since
            // the static block never runs again.
            isSlowNet = false;
        }
    }
}
