package cn.callerio.news.third.jpush.bean;

import cn.callerio.news.model.NavDialogInfo;
import cn.callerio.news.utils.old.JsonUtil;

/**
 * A push message or an outside link that starts the app: what it opens (action, with content as
 * its argument) and where it came from.
 */
public class PushBean {

    /** What to open; see the constants of ThirdStartAppHelper. */
    public int action;
    /** The action's argument: an article's JSON, a url, a message id... */
    public String content;
    public String scene_id;
    public String msgId;
    public String msg_id;
    public String push_msg_type;
    public String scheme;
    /** Analytics tag of an outside link. */
    public String sensor;
    /** 1: the action needs a logged-in user. */
    public int need_login;
    /** The raw data the bean was read from, and its source ("outer_push"...). */
    public String data;
    public String from;
    /** The tips dialog the pushed web page shows; null for none. */
    public NavDialogInfo dialogTips;

    public boolean isNotLoginRequire() {
        return need_login != 1;
    }

    public void addData(String data, String from) {
        this.data = data;
        this.from = from;
    }

    /**
     * Reads a bean from its JSON; null when the JSON is empty or not a bean.
     */
    public static PushBean getData(String json, String from) {
        PushBean bean;
        try {
            bean = JsonUtil.fromJson(json, PushBean.class);
        } catch (Exception e) {
            return null;
        }
        if (bean != null) {
            bean.addData(json, from);
        }
        return bean;
    }
}
