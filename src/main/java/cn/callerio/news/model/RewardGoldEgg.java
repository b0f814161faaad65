/*
 * Tracks one golden egg from the server's counts, plus two flags the app sets, and answers whether
 * another egg or a double reward is left. The counts arrive as public fields, while isWaitReceive
 * and isSensor change only through their setters. hasNextGoldEgg(boolean) can force the next-egg
 * answer regardless of the counts.
 */
package cn.callerio.news.model;

import cn.callerio.news.basic.utils.YouthSpanString;
import cn.callerio.news.model.mob.bean.MediaSceneConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
    /** Set once it is known whether another egg follows; null until then. */
    private Boolean hasNextGoldEgg;

    /** A reward is waiting for the user to take it. */
    public boolean isWaitReceive() {
        return isWaitReceive;
    }

    public void setWaitReceive(boolean waitReceive) {
        isWaitReceive = waitReceive;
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
        // A value set through hasNextGoldEgg(boolean) wins over the counts. Until one is set, 2 of
        // 5 done gives true and 5 of 5 gives false.
        if (hasNextGoldEgg != null) {
            return hasNextGoldEgg;
        }
        return completeCount < completeTotal;
    }

    /** Records whether another egg follows today. */
    public void hasNextGoldEgg(boolean hasNext) {
        hasNextGoldEgg = hasNext;
    }

    /** The egg count as shown in the circle: today's eggs done over today's eggs, e.g. "2/5". */
    public Function1<YouthSpanString, Unit> getCheckChangeRewardUiSpan() {
        // The lambda reads the fields when it runs, not when it is made, so counts that change in
        // between show their new values.
        return span -> {
            span.addText(completeCount + "/" + completeTotal);
            return Unit.INSTANCE;
        };
    }

    /** A double-reward chance is left today. */
    public boolean hasNextDoubleReward() {
        // Zero, or a negative count, means no double is left.
        return remainDoubleCount > 0;
    }
}
