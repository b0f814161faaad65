/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), DPSdk: the SDK's service can't be
 * had here, so this stand-in needs no start-up and counts as started; its factory builds the plain
 * widgets of DPDrawWidget.
 */
package com.bytedance.sdk.dp;

public final class DPSdk {

    private DPSdk() {
    }

    /** Whether the SDK started; always, in this stand-in. */
    public static boolean isStartSuccess() {
        return true;
    }

    /** The factory of the SDK's widgets. */
    public static IDPWidgetFactory factory() {
        return new IDPWidgetFactory();
    }
}
