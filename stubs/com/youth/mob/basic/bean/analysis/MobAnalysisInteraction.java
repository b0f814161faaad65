// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.bean.analysis;

/** What tapping an analysed ad does; the app tells only a download apart. */
public enum MobAnalysisInteraction {
    ACTION_DOWNLOAD
}
