// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.zhiTou

/** The SDK's own ads (直投): the token that names this app to the ad server. */
object OwnerConstants {
    const val appToken = "youth-news-app"
}
