/*
 * Stand-in for the Pangle (GroMore) mediation SDK's MediationCustomServiceConfig: the custom
 * adapter's slot (its id on the ad network) as the mediation's backend configures it.
 */
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomServiceConfig {

    private final String adnNetworkSlotId;

    public MediationCustomServiceConfig(String adnNetworkSlotId) {
        this.adnNetworkSlotId = adnNetworkSlotId;
    }

    public String getAdnNetworkSlotId() {
        return adnNetworkSlotId;
    }
}
