/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), DPSdk: the SDK is never started
 * here, so no content widget is ever built.
 */
package com.bytedance.sdk.dp;

public final class DPSdk {

    private DPSdk() {
    }

    /** Whether the SDK started; never, in this stand-in. */
    public static boolean isStartSuccess() {
        return false;
    }

    /** The factory of the SDK's widgets. */
    public static IDPWidgetFactory factory() {
        return new IDPWidgetFactory();
    }
}
