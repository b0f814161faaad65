// Stand-in for the youth mob ad SDK's Baidu adapter (com.youth.media.baiQingTeng), not available as
// a package: the list-flow ad Baidu delivers. The stand-in fills only with its own placeholder, so no
// instance is ever handed out.
package com.youth.media.baiQingTeng;

import android.widget.FrameLayout;
import com.youth.mob.media.type.listFlow.platform.ListFlowPlatformMedia;

public class BQTListFlowMedia extends ListFlowPlatformMedia {
    /** Puts the ad's interactive creative (shake) of the given size (dp) into the container. */
    public void bindCreativeView(FrameLayout container, int size) {
    }
}
