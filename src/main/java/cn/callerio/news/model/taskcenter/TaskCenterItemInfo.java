package cn.callerio.news.model.taskcenter;

import java.util.ArrayList;

import cn.callerio.news.model.http.HttpDialogRewardButtonInfo;
import cn.callerio.news.service.nav.NavInfo;

/**
 * A task (or a block of tasks in item_data) of the task center: where it leads (as a
 * {@link NavInfo}), its texts, reward and state, its progress (complete_num of task_num), and
 * the countdown until it can be done again (next_time, seconds).
 */
public class TaskCenterItemInfo extends NavInfo {
    public int item_type;
    public int status;
    /** Analytics state; -1 when the server gives none. */
    public int elementStatus = -1;
    public String event;
    public String desc;
    public String but;
    public String badge;
    public String icon;
    public String icon_type;
    public String logo;
    public String score;
    public String money;
    public String day;
    public String title_num;
    public String title_total;
    public String click_param;
    public int click_type;
    public int mediaType;
    public int complete_num;
    public int task_num;
    public int taskTotal;
    public int more_task_num;
    public String available_score;
    public long next_time;
    public HttpDialogRewardButtonInfo half_button;
    public ArrayList<TaskCenterItemInfo> item_data;
    /** Its show event was already tracked. */
    public boolean isSensor;
}
