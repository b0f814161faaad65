/*
 * Stands in for market ads with two fixed answers. The check always reports that no market task
 * config is held. The show method has an empty body, so it neither opens a screen nor calls
 * onAwardSucceed. A caller that checks first therefore never reaches the show call.
 */
package cn.callerio.news.mob.module.market.manager

import android.app.Activity

/**
 * Market ads: app-store tasks shown in a reward video's place. They need a market task config
 * fetched ahead, and no screen of this build fetches one (the market screen, MarketActivity, is
 * not in it), so no market ad is ever offered.
 */
object MarketMediaManager {

    /** Whether a market task config is held for the next market ad; none is fetched, so never. */
    @JvmStatic
    fun haveCachedMarketMediaConfig(): Boolean {
        // Constant result: nothing in this object ever stores a config to report.
        return false
    }

    /**
     * Would start the market screen with the held config; with none held there is nothing to
     * show and onAwardSucceed (rewarded, coins given) is not told.
     */
    fun showMarketMediaActivity(activity: Activity, onAwardSucceed: (Boolean, Int) -> Unit) {
    }
}
