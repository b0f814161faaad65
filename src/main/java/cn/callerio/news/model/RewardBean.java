/*
 * Holds the optional timed reward of a reward reply; timer_reward is null when the reply carries
 * none.
 */
package cn.callerio.news.model;

import cn.callerio.news.model.mob.bean.MediaSceneConfig;

/**
 * Reply to a reward request; timer_reward is the timed (golden egg) reward it grants, if any.
 */
public class RewardBean {
    public TimerReward timer_reward;

    /**
     * The timed reward's kind, its coins and their label, its texts, and its ad scene config.
     */
    public static class TimerReward {
        public int type;
        public String score;
        public String scoreLabel;
        public String title;
        public String desc;
        public MediaSceneConfig mediaSceneConfig;
    }
}
