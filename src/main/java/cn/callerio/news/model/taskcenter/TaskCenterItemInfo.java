/*
 * Models one task center row, or a block of rows, in a single recursive type: child entries sit in
 * item_data, other_data or list, and each is again a TaskCenterItemInfo. Extending NavInfo gives
 * every entry its tap destination. MultiItemEntity lets a multi-type list adapter pick the row
 * layout from item_type.
 */
package cn.callerio.news.model.taskcenter;

import java.util.ArrayList;

import cn.callerio.news.model.http.HttpDialogRewardButtonInfo;
import cn.callerio.news.service.nav.NavInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A task (or a block of tasks in item_data) of the task center: where it leads (as a
 * {@link NavInfo}), its texts, reward and state, its progress (complete_num of task_num), and
 * the countdown until it can be done again (next_time, seconds).
 */
public class TaskCenterItemInfo extends NavInfo implements MultiItemEntity {
    /**
     * getItemType hands this row type to the adapter. The field comments below tie taskPromotion
     * to type 8 and readRewardConfig to type 12.
     */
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
    /**
     * The progress here is text, unlike complete_num and task_num, which are ints. For example,
     * complete_num 2 and task_num 5 mean two of five done.
     */
    public String title_num;
    public String title_total;
    public String click_param;
    public int click_type;
    public int mediaType;
    public int complete_num;
    public int task_num;
    public int taskTotal;
    public int more_task_num;
    public int available_score;
    public int next_time;
    public HttpDialogRewardButtonInfo half_button;
    /**
     * There is no initialiser, so item_data, other_data and list stay null unless filled, and
     * readers must check for null.
     */
    public ArrayList<TaskCenterItemInfo> item_data;
    /** Its show event was already tracked. */
    public boolean isSensor;
    /** Secondary entries of a row (the daily boxes, the newcomer days, the share buttons). */
    public ArrayList<TaskCenterItemInfo> other_data;
    /** The week coin-double promotion of a type 8 row. */
    public TaskPromotion taskPromotion;
    /** The read-article reward ladder of a type 12 row. */
    public TaskCenterReadRewardConfig readRewardConfig;
    /** Label shown above a grid entry. */
    public String topIcon;
    /** 1: the entry bounces. */
    public int is_anim;
    /** Id reported once when the entry is seen. */
    public String banner_id;
    public String sub_title;
    /** "1": a folded row with its child tasks in list; "2": the same with video tasks. */
    public String fold_box_task;
    /** The child tasks of a folded row. */
    public ArrayList<TaskCenterItemInfo> list;
    /** Sent as reward_action when the task's reward is claimed. */
    public String send_reward_action;
    /** 1: the newcomer day is today. */
    public int is_today;

    /** The list row type is the item type. */
    @Override
    public int getItemType() {
        return item_type;
    }

    /** is_login "1" marks an entry that needs a logged-in user. */
    public boolean needLogin() {
        // Comparing from the constant's side means a null is_login, inherited from NavInfo, gives
        // false instead of throwing.
        return "1".equals(is_login);
    }
}
