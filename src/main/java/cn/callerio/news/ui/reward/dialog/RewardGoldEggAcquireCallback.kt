/*
 * The reward circle implements this and hands it to the golden egg dialog, which calls
 * playRewardBalanceSlideAnimator once a reward is taken.
 */
package cn.callerio.news.ui.reward.dialog

import android.widget.FrameLayout
import android.widget.TextView

/**
 * The reward circle a golden egg dialog belongs to: the dialog reads where the circle and its egg
 * count are, and lets the circle play the coins flying into the balance.
 */
interface RewardGoldEggAcquireCallback {

    fun getCircleView(): FrameLayout

    fun getEggView(): TextView

    /**
     * Called with a title, an amount and its unit; the dialog passes the egg's label, its score
     * and 金币, each as an empty string when missing.
     */
    fun playRewardBalanceSlideAnimator(userScoreTitle: String, userScore: String, userScoreUnit: String)
}
