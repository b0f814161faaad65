/*
 * One ladder is a title plus its steps, and each step reuses TaskCenterItemInfo.
 */
package cn.callerio.news.model.taskcenter;

import java.util.ArrayList;

/**
 * The read-article reward ladder: a title and its steps (each step: title, score, status).
 */
public class TaskCenterReadRewardConfig {
    public String title;
    public ArrayList<TaskCenterItemInfo> list;
}
