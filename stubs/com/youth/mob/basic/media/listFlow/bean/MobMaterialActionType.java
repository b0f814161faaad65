// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.media.listFlow.bean;

/** What tapping a material ad does. */
public enum MobMaterialActionType {
    ACTION_BROWSE, ACTION_DOWNLOAD, ACTION_UNKNOWN
}
