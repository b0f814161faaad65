/*
 * Mutable settings holder; threadNumSwitch starts at 0, leaving the pool unchanged.
 */
package cn.callerio.news.basic.config

/**
 * Settings of the app's network service. threadNumSwitch 1 turns on the extra set-up of the
 * shared connection pool; any other value leaves the pool as built.
 */
class YouthServiceConfig {

    var threadNumSwitch: Int = 0
}
