// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where no ad ever fills (every load reports "no ad" through its failure callback).
package com.youth.mob.basic.media.listFlow.bean;

/** What a material ad shows. */
public enum MobMaterialShowType {
    TYPE_IMAGE, TYPE_VIDEO, TYPE_UNKNOWN
}
