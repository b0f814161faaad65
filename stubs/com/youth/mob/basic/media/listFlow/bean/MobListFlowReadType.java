// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.media.listFlow.bean;

/** How a list-flow ad is rendered: self-rendered material or platform template. */
public enum MobListFlowReadType {
    TYPE_MATERIAL, TYPE_TEMPLATE, TYPE_UNKNOWN
}
