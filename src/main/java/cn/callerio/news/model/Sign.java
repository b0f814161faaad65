/*
 * Maps one calendar day of the sign-in reply, with predicates that turn its numeric flags into
 * yes/no answers. isUnsign, isSigned and isFinishAll each test a single status value. So a
 * status-2 day answers false to isSigned, and any value outside 0 to 2 answers false to all three.
 */
package cn.callerio.news.model;

import java.util.List;

import cn.callerio.news.model.taskcenter.TaskCenterItemInfo;

/**
 * One day of the task center's sign-in calendar: its day number, the coins it gives (the first of
 * score), its status, whether it is today and how many days from today it is, its red packet and
 * whether it doubles, the follow-up task offered after signing (alert), and its lucky reward.
 */
public class Sign {
    public int day;
    /**
     * May be null or empty; check it before reading its first entry.
     */
    public List<String> score;
    /** 0: not signed, 1: signed, 2: signed and its lucky reward claimed. */
    public int status;
    public int offset_day;
    public String red_packet;
    /** 1: the signed reward of this day was doubled. */
    public int is_double;
    /** 1: this day is today. */
    public int is_today;
    public Alert alert;
    /** 1: the day carries a lucky reward, claimed with new_reward_action. */
    public int is_lucky_reward;
    public String new_reward_action;

    public boolean isToday() {
        // Any value other than 1, including the unset 0, means not today.
        return is_today == 1;
    }

    public boolean isUnsign() {
        return status == 0;
    }

    public boolean isSigned() {
        return status == 1;
    }

    public boolean isFinishAll() {
        return status == 2;
    }

    public boolean isDoubleReward() {
        return is_double == 1;
    }

    public int getOffsetDay() {
        return offset_day;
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
