/*
 * Stand-in for the Pangle (GroMore) mediation SDK's MediationConstant: whether a custom adapter's
 * ad can be shown.
 */
package com.bytedance.sdk.openadsdk.mediation;

public class MediationConstant {

    public enum AdIsReadyStatus {
        AD_IS_READY, AD_IS_NOT_READY
    }
}
