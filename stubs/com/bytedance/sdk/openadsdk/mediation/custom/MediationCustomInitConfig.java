/*
 * Stand-in for the Pangle (GroMore) mediation SDK's MediationCustomInitConfig: a custom ad
 * network's init settings (the app's init adapter reads none).
 */
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomInitConfig {
}
