/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), IDPWidgetFactory: builds no widget
 * (the SDK is never started here).
 */
package com.bytedance.sdk.dp;

public class IDPWidgetFactory {

    /** The short-video feed widget for these parameters; null, as nothing is ever served. */
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return null;
    }
}
