// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where no ad ever fills (every load reports "no ad" through its failure callback).
package com.youth.mob.basic.media.helper.listener;

/** Video playback of a material ad; every callback is a no-op unless overridden. */
public abstract class MobMediaVideoPlayListener {
    public void videoPlayStart() {}

    public void videoPlayError() {}
}
