/*
 * Holds the promotion's state as public fields, except the two daily scores. Those are private,
 * exposed only through getters, so nothing outside can change them.
 */
package cn.callerio.news.model.taskcenter;

import java.util.ArrayList;

/**
 * The week coin-double promotion: whether doubling is on this week, the coins earned today, the
 * day labels of the week and how many of them are done.
 */
public class TaskPromotion {
    public boolean coinDouble;
    public int is_double;
    public int total_score;
    public int speed;
    public ArrayList<String> list;
    private int day_score;
    private int day_double_score;

    public int getDay_score() {
        return day_score;
    }

    public int getDay_double_score() {
        return day_double_score;
    }
}
