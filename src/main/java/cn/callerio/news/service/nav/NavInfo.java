/*
 * Describes one navigation target: either a native action (jumpType "0") or a web page (jumpType
 * "1"), with a login flag, extra parameter, title and optional media configuration. Instances come
 * from Gson, which fills the fields from JSON and accepts alternate key names, or from the static
 * factories below. They travel between Android components as a Parcelable, so writeToParcel, the
 * Parcel constructor and readFromParcel must keep the same field order. The parcel carries every
 * field except mediaSceneConfig, which only Gson or the matching getInfo overload can fill.
 */
package cn.callerio.news.service.nav;

import android.os.Parcel;
import android.os.Parcelable;

import cn.callerio.news.model.YouthMediaConfig;
import cn.callerio.news.model.mob.bean.MediaSceneConfig;

import com.google.gson.annotations.SerializedName;

public class NavInfo implements Parcelable {
    /**
     * Gson takes "jump_type" and falls back to "is_wap"; isWap() reads "1" as a web page, and the
     * factories write "0" for native actions.
     */
    @SerializedName(value = "jump_type", alternate = "is_wap")
    public String jumpType;
    public String action;
    public String reward_action;
    public String url;

    /**
     * Filled from either "name" or "title" in the JSON.
     */
    @SerializedName(value = "name", alternate = "title")
    public String title;
    public String param;
    /**
     * Any value other than the exact string "1", null included, makes needLogin() return false.
     */
    public String is_login;//是否需要登录，1需要登录，0，不需要登陆


    public String fromType;


    @SerializedName("youth_media_config")
    public YouthMediaConfig youthMediaConfig;

    @SerializedName("media_with_scene_config")
    public MediaSceneConfig mediaSceneConfig;

    /**
     * Stays 0 unless set; the eight-argument getInfo writes -1 when the count is missing or cannot
     * be parsed.
     */
    public int completedCount = 0; //已经完成次数

    public NavInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side shifts
     * every later value into the wrong field.
     */
    protected NavInfo(Parcel in) {
        jumpType = in.readString();
        action = in.readString();
        reward_action = in.readString();
        url = in.readString();
        title = in.readString();
        param = in.readString();
        is_login = in.readString();
        fromType = in.readString();
        // Cast back to the type written as a Serializable in writeToParcel; a null written there
        // comes back as null.
        youthMediaConfig = (YouthMediaConfig) in.readSerializable();
        completedCount = in.readInt();
    }

    /**
     * Android needs this static CREATOR to rebuild NavInfo objects and arrays from a Parcel.
     */
    public static final Creator<NavInfo> CREATOR = new Creator<NavInfo>() {
        @Override
        public NavInfo createFromParcel(Parcel in) {
            return new NavInfo(in);
        }

        @Override
        public NavInfo[] newArray(int size) {
            return new NavInfo[size];
        }
    };

    /**
     * Native jump with only an action; url, title, param and is_login stay null, so needLogin() is
     * false.
     */
    public static NavInfo getNativeInfo(String action) {
        NavInfo navInfo = new NavInfo();
        navInfo.jumpType = "0";
        navInfo.action = action;
        return navInfo;
    }

    /**
     * Same as the one-argument form, plus a param string for the action handler.
     */
    public static NavInfo getNativeInfo(String action, String param) {
        NavInfo navInfo = new NavInfo();
        navInfo.jumpType = "0";
        navInfo.action = action;
        navInfo.param = param;
        return navInfo;
    }

    /**
     * Web-page jump; action stays null, so handlers should route on isWap() rather than on action.
     */
    public static NavInfo getWapInfo(String url, String title, String param) {
        NavInfo navInfo = new NavInfo();
        navInfo.jumpType = "1";
        navInfo.url = url;
        navInfo.title = title;
        navInfo.param = param;
        return navInfo;
    }


    /**
     * Fills title and param with empty strings rather than null, unlike the native factories.
     */
    public static NavInfo getInfo(String jumpType, String action, String url, String is_login) {
        NavInfo navInfo = new NavInfo();
        navInfo.is_login = is_login;
        navInfo.jumpType = jumpType;
        navInfo.action = action;
        navInfo.url = url;
        navInfo.title = "";
        navInfo.param = "";
        return navInfo;
    }

    /**
     * The YouthMediaConfig and MediaSceneConfig overloads share every other parameter, so a bare
     * null last argument will not compile as ambiguous; cast it to pick one.
     */
    public static NavInfo getInfo(String jumpType, String action, String url, String title, String is_login, String param, YouthMediaConfig youthMediaConfig) {
        NavInfo navInfo = new NavInfo();
        navInfo.is_login = is_login;
        navInfo.jumpType = jumpType;
        navInfo.action = action;
        navInfo.url = url;
        navInfo.title = title;
        navInfo.param = param;
        navInfo.youthMediaConfig = youthMediaConfig;
        return navInfo;
    }

    /**
     * Only path besides Gson that fills mediaSceneConfig, which the parcel does not carry.
     */
    public static NavInfo getInfo(String jumpType, String action, String url, String title, String is_login, String param, MediaSceneConfig mediaSceneConfig) {
        NavInfo navInfo = new NavInfo();
        navInfo.is_login = is_login;
        navInfo.jumpType = jumpType;
        navInfo.action = action;
        navInfo.url = url;
        navInfo.title = title;
        navInfo.param = param;
        navInfo.mediaSceneConfig = mediaSceneConfig;
        return navInfo;
    }



    /**
     * Parses completedCount from text: "3" gives 3, null, "" or "null" give -1, and "abc" throws
     * NumberFormatException, which is caught and also gives -1.
     */
    public static NavInfo getInfo(String jumpType, String action, String url, String title, String is_login, String param, String completedCount, YouthMediaConfig youthMediaConfig) {
        NavInfo navInfo = new NavInfo();
        navInfo.is_login = is_login;
        navInfo.jumpType = jumpType;
        navInfo.action = action;
        navInfo.url = url;
        navInfo.title = title;
        navInfo.param = param;
        navInfo.youthMediaConfig = youthMediaConfig;
        // The null test must come first, because isEmpty() and equals() would throw on a null
        // string.
        if (completedCount == null || completedCount.isEmpty() || completedCount.equals("null")) {
            navInfo.completedCount = -1;
        } else {
            try {
                navInfo.completedCount = Integer.parseInt(completedCount);
            } catch (Exception e) {
                e.printStackTrace();
                navInfo.completedCount = -1;
            }
        }
        return navInfo;
    }

    /**
     * Values compared against the action field to choose which native screen or task to open.
     */
    public static final String JOIN_QQ_GROUP = "joinQQGroup";            //加入QQ群
    public static final String JOIN_WX_MINI_PROGRAM = "joinWxMiNiProgram";        //加入微信小程序
    public static final String READ_SCHEDULE = "read_schedule";                    //阅读进度中心
    public static final String NEW_TASK_PUSH = "open_push";   //推送
    public static final String NEW_TASK_CHECK_IN = "sign_in_open";      //签到
    public static final String NEW_TASK_WIDGET = "add_widget";                        //新手桌面小组件
    public static final String APPLY_PUSH_PERMISSION = "apply_push_permission";  //申请消息通知权限
    public static final String OPEN_WITHDRAW_PAGE = "open_withdraw_page";  //跳转到提现页面
    public static final String OPEN_WRB_TASK = "to_wrb_task";
    public static final String TO_SHARE_WX = "to_share_wx";//分享微信文本
    public static final String OPEN_APP = "open_app"; //H5拉起app
    public static final String ECPM_COMMON_NO_LIMIT = "ecpm_common_no_limit"; //ecpm普通任务无限制
    public static final String TASK_YYZ = "task_yyz";
    public static final String TASK_LEFULE = "task_lefule";
    public static final String TO_TASK_DRINK_WATER = "to_task_drink_water"; //进入喝水积分期
    public static final String DOWNLOAD_MALL_PLUGIN = "download_mall_plugin"; //下载电商插件
    public static final String OPEN_MALL_PLUGIN = "open_mall_plugin"; //打开电商插件

    public static final String RED_WITH_DRAW = "red_with_draw"; //企业微信打开提现页面

    public static final String openWQReadTask = "openWQReadTask"; //打开阅读任务

    public static final String TO_MOB_ONLINE_RETAILERS = "to_mob_online_retailers"; //打开电商插件
    public static final String OPEN_STEP_EXCHANGE="open_step_exchange";//打开步数兑换会员


    public static final String SETTING_FONT = "set_font";//打开设置字体界面


    public static final String TO_HOME_PAGE = "to_home_page"; //带到首页
    public static final String TO_MINE_PAGE = "to_mine_page"; //带到我的
    public static final String TO_BIND_PHONE = "to_bind_phone"; //带到绑定手机页面
    public static final String TO_DRAMA_PAGE = "to_drama_page";  //跳转搜剧页面
    public static final String TO_HOT_FEED_PAGE = "to_hot_feed_page"; //跳转热搜feed流
    public static final String TO_VIDEO_PAGE = "to_video_page";//带到视频页面
    public static final String TO_SHORT_VIDEO_PAGE = "to_short_video_page";
    public static final String TO_CLOCK_PACKET = "to_clock_packet"; //跳转到红包
    public static final String TO_BROWSE_EARN = "to_browse_earn";  //打开浏览赚金币
    public static final String TO_SHOW_DIALOG = "to_show_dialog"; //弹窗
    public static final String LOTTERY_REWARD = "lottery_reward"; //红包奖励列表
    public static final String TO_DINNER_DIALOG = "to_dinner_dialog";
    public static final String FEEDBACK = "feedback"; //问题反馈


    /**
     * Reward-video and rating actions, matched against the action string like the constants above.
     */
    public static final String OPEN_REWARD_VIDEO = "open_reward_video"; //播放激励视频
    public static final String INSTALL_SCORE_APPLICATION = "install_score_application";//应用评分
    public static final String TO_GUESS_SONG_PAGE = "to_guess_song_page";
    public static final String REWARD_FEEDBACK = "reward_feedback";


    public static final String OPEN_LIVE_ROOM = "open_live_room"; //打开直播间


    public static final String LOAD_VIDEO_AD = "load_video_ad"; //加载视频广告
    public static final String PLAY_REWARD_VIDEO_AD = "play_reward_video_ad";//播放激励视频广告


    /**
     * Shop, search, article and task-centre entry points.
     */
    public static final String EXCHANGE = "exchange";               //兑换商城
    public static final String SEARCH_PAGE = "search_page";
    public static final String PUSH_READ_ARTICLE = "push_read_article"; //推送，阅读文章
    public static final String START_YOUTH_REWARD_TASK_DETAIL = "start_youth_reward_task_detail";
    public static final String START_YOUTH_INTEGRAL_WALL = "start_youth_integral_wall";
    public static final String TAB_TASK_CENTER = "tab_task_center"; //跳转任务中心
    public static final String TAB_HUO_DONG = "tab_huo_dong";       //跳转底部活动tab
    public static final String READ_ARTICLE = "read_article";       //进入文章详情


    /**
     * Entry points for the user's own pages.
     */
    public static final String MY_FOLLOW = "my_follow";               //我的关注
    public static final String LATELY_READ = "lately_read";           //最近阅读
    public static final String COLLECT = "collect";                   //我的收藏
    public static final String MESSAGE_CENTER = "message_center";       //消息中心
    public static final String USER_REVIEW = "user_review";
    public static final String USER_SETTING = "user_setting";       //用户设置
    public static final String USER_ADDRESS = "user_address";       //收货地址

    public static final String USER_ORDERS = "user_orders";       //我的订单

    public static final String openSdkTaskOfNews = "OpenSdkTaskOfNews";

    public static final String USER_INFO = "user_info";
    public static final String TO_GOODS_EXCHANGE_PREFERENTIAL = "to_goods_exchange_preferential";       //打开优惠券商品列表
    public static final String TO_GOODS_EXCHANGE_HOME = "to_goods_exchange_home";       //商城首页
    public static final String FILL_INVITE_CODE = "fill_invite_code";       //填写邀请码任务

    public static final String TO_WEB_PAGE = "to_web_page";       //打开网页任务

    public static final String WAP_BOOST = "wap_boost";


    public static final String toMyUGCLittleVideo = "open_my_ugc_little_video";       //打开我的小视频UGC

    public static final String START_THIRD_VOICE_MEDIA = "start_third_voice_media";
    public static final String OPEN_MOB_SIMPLE_SCENE = "open_mob_simple_scene";//打开简单模式场景
    public static final String OPEN_MOB_MATERIAL_LIST = "open_mob_material_list";//打开质料列表
    public static final String OPEN_MOB_BROWSE_SCENE = "open_mob_browse_scene";//打开浏览广告任务



    public static final String START_AI_AGENT_PAGE_TASK = "task_start_ai_agent_page"; //AI代理页面


    public static final String GOLD_TEXT_PAGE = "gold_text_page"; //查看阅读进度

    // 发起装机 + 订单中心
    public static final String CREATE_ORDER_PAGE = "create_order_page"; //发起装机
    public static final String ORDER_PAGE = "order_page"; //订单中心
    public static final String ORDER_DETAIL_PAGE = "order_detail_page"; //订单号码web
    public static final String PRODUCT_DETAIL_PAGE = "product_detail_page"; //产品详情


    public static final String ORDER_PAY_RESULT_PAGE = "order_pay_result_page"; //订单支付结果页面


    public static final String JUMP_TO_XIANWAN = "jumpToXianWan";



    /**
     * 0 because none of the parcelled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the contract for both readers; a new field must be added at the same position
     * in all three methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jumpType);
        dest.writeString(action);
        dest.writeString(reward_action);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(param);
        dest.writeString(is_login);
        dest.writeString(fromType);
        // Written as a Serializable, so the whole config object is serialized into the parcel.
        dest.writeSerializable(youthMediaConfig);
        dest.writeInt(completedCount);
    }

    /**
     * Refills an existing instance instead of creating one, in the same field order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.jumpType = source.readString();
        this.action = source.readString();
        this.reward_action = source.readString();
        this.url = source.readString();
        this.title = source.readString();
        this.param = source.readString();
        this.is_login = source.readString();
        this.fromType = source.readString();
        this.youthMediaConfig = (YouthMediaConfig) source.readSerializable();
        this.completedCount = source.readInt();
    }

    //需要登录的
    public boolean needLogin() {
        // Exact string match, so "1" needs login and " 1" or null does not.
        return "1".equals(is_login);
    }

    /**
     * Only "1" counts as a web page; "0", null or any other value is a native jump.
     */
    public boolean isWap() {
        return "1".equals(jumpType);
    }


    /**
     * Leaves out reward_action, completedCount and both media configs, so two objects with the
     * same text can still differ.
     */
    @Override
    public String toString() {
        return "NavInfo{" +
                "jumpType='" + jumpType + '\'' +
                ", action='" + action + '\'' +
                ", url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", param='" + param + '\'' +
                ", is_login='" + is_login + '\'' +
                ", fromType='" + fromType + '\'' +
                '}';
    }
}
