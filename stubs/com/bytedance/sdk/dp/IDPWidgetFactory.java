/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), IDPWidgetFactory: builds the
 * stand-in's short-video feed widget (DPDrawWidget).
 */
package com.bytedance.sdk.dp;

public class IDPWidgetFactory {

    /** The short-video feed widget for these parameters. */
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        // Only the listener is used. The title margin, ad offset, content type and close settings
        // are ignored here, though the SDK's widget applies them.
        return new DPDrawWidget(params.mListener);
    }
}
