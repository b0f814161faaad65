/*
 * Stand-in for the Pangle (GroMore) mediation SDK's custom ad network init adapter base. The
 * mediation host that would call initializeADN and hear callInitSuccess is not rebuilt.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

public abstract class MediationCustomInitLoader {

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> localExtra);

    public abstract String getNetworkSdkVersion();

    /**
     * Empty here. In the SDK this reports that the adapter's init is done.
     */
    public void callInitSuccess() {
    }
}
