// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where no ad ever fills (every load reports "no ad" through its failure callback).
package com.youth.mob.basic.bean;

import android.view.View;
import java.util.List;

/** The SDK's reserve (house) material shown where no ad filled; empty, as nothing is served. */
public class MobMediaReserve {
    public String getImageUrl() { return ""; }
    public String getAppName() { return null; }
    public String getTitle() { return ""; }
    public String getDescription() { return ""; }

    /** Makes the given views open the reserve material on click; there is none to open. */
    public void registerViewForInteraction(List<? extends View> views) {
    }
}
