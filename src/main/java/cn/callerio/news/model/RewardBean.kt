package cn.callerio.news.model

import cn.callerio.news.model.mob.bean.MediaSceneConfig

/**
 * Reply to a reward request; timer_reward is the timed (golden egg) reward it grants, if any.
 */
data class RewardBean(var timer_reward: TimerReward? = null) {

    data class TimerReward(
        var type: Int = 0,
        var score: String? = null,
        var scoreLabel: String? = null,
        var title: String? = null,
        var desc: String? = null,
        var mediaSceneConfig: MediaSceneConfig? = null
    )
}
