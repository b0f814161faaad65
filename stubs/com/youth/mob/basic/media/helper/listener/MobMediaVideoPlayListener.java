// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.media.helper.listener;

/** Video playback of a material ad; every callback is a no-op unless overridden. */
public abstract class MobMediaVideoPlayListener {
    public void videoPlayStart() {}

    public void videoPlayError() {}
}
