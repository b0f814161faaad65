package cn.callerio.news.model;

import cn.callerio.news.model.taskcenter.TaskCenterItemInfo;

/**
 * One day of the task center's sign-in calendar: its day number, the coins it gives, its status,
 * whether it is today, the follow-up task offered after signing (alert), and its lucky reward.
 */
public class Sign {
    public int day;
    public int score;
    public int status;
    /** 1: this day is today. */
    public int is_today;
    public Alert alert;
    /** 1: the day carries a lucky reward, claimed with new_reward_action. */
    public int is_lucky_reward;
    public String new_reward_action;

    public boolean isToday() {
        return is_today == 1;
    }

    public boolean isLuckyReward() {
        return is_lucky_reward == 1;
    }

    /**
     * What the sign-success dialog offers next: a task to do.
     */
    public static class Alert {
        public TaskCenterItemInfo task;
    }
}
