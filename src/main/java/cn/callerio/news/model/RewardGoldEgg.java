package cn.callerio.news.model;

import cn.callerio.news.model.mob.bean.MediaSceneConfig;

/**
 * The golden egg of the reading reward circle: how many of today's eggs are done, how many
 * double chances remain, and the reward waiting to be received.
 */
public class RewardGoldEgg {
    public int type;
    public String score;
    public String scoreLabel;
    public String title;
    public String desc;
    public MediaSceneConfig mediaSceneConfig;
    public int completeCount;
    public int completeTotal;
    public int remainDoubleCount;
    private boolean isWaitReceive;
    private boolean isSensor;

    /** A reward is waiting for the user to take it. */
    public boolean isWaitReceive() {
        return isWaitReceive;
    }

    /** Its show event was already tracked. */
    public boolean isSensor() {
        return isSensor;
    }

    public void setSensor(boolean sensor) {
        isSensor = sensor;
    }

    public int getRemainDoubleCount() {
        return remainDoubleCount;
    }

    /** More eggs can still be completed today. */
    public boolean hasNextGoldEgg() {
        return completeCount < completeTotal;
    }

    /** A double-reward chance is left today. */
    public boolean hasNextDoubleReward() {
        return remainDoubleCount > 0;
    }
}
