package com.calsalio.sdk;

public final class R {
    public static final class anim {
        public static final int finger_pointer_float = 2132017236;

        private anim() {}
    }

    public static final class attr {
        public static final int indicator_count = 2132214517;
        public static final int indicator_margins = 2132214522;
        public static final int indicator_normal_color = 2132214524;
        public static final int indicator_normal_height = 2132214525;
        public static final int indicator_normal_width = 2132214526;
        public static final int indicator_select_color = 2132214528;
        public static final int indicator_select_height = 2132214529;
        public static final int indicator_select_width = 2132214530;

        private attr() {}
    }

    public static final class color {
        public static final int article_line_color = 2132344866;
        public static final int bg_red = 2132344873;
        public static final int black = 2132344874;
        public static final int blueBtn = 2132344892;
        public static final int ceshi = 2132344911;
        public static final int colorAccent = 2132344914;
        public static final int colorBord = 2132344915;
        public static final int colorPrimary = 2132344917;
        public static final int colorPrimaryDark = 2132344918;
        public static final int colorWhite = 2132344922;
        public static final int color_07c160 = 2132344935;
        public static final int color_111113 = 2132344937;
        public static final int color_222224 = 2132344945;
        public static final int color_333 = 2132344950;
        public static final int color_666 = 2132344966;
        public static final int color_999 = 2132344986;
        public static final int color_ababab = 2132345063;
        public static final int color_f4f4f4 = 2132345084;
        public static final int color_generator = 2132345115;
        public static final int color_progress_background = 2132345116;
        public static final int color_white_trans_60 = 2132345118;
        public static final int color_window_background = 2132345119;
        public static final int commonlib_app_primary_color = 2132345121;
        public static final int commonlib_app_primary_color_dark = 2132345122;
        public static final int commonlib_app_primary_text_color = 2132345123;
        public static final int commonlib_black_toolbar_color = 2132345124;
        public static final int commonlib_default_toolbar_color = 2132345125;
        public static final int commonlib_default_toolbar_text_color = 2132345126;
        public static final int commonlib_light_red_toolbar_color = 2132345127;
        public static final int commonlib_orange_toolbar_color = 2132345128;
        public static final int commonlib_red_toolbar_color = 2132345129;
        public static final int commonlib_white_toolbar_text_color = 2132345130;
        public static final int default_color = 2132345144;
        public static final int gray = 2132345293;
        public static final int orange = 2132345451;
        public static final int redBtn = 2132345470;
        public static final int sec_verify_demo_background_transparent = 2132345477;
        public static final int sec_verify_demo_text_color_common_black = 2132345478;
        public static final int selector_nb_main = 2132345485;
        public static final int shape_circle_bg = 2132345492;
        public static final int talk_black = 2132345507;
        public static final int talk_default_button = 2132345508;
        public static final int talk_line = 2132345509;
        public static final int talk_line_night = 2132345510;
        public static final int talk_main_bg = 2132345511;
        public static final int talk_narrator_bg_text = 2132345512;
        public static final int talk_narrator_day = 2132345513;
        public static final int talk_narrator_night = 2132345514;
        public static final int talk_text_gray = 2132345515;
        public static final int talk_text_red = 2132345516;
        public static final int talk_white = 2132345517;
        public static final int text_color_red = 2132345525;
        public static final int text_f6d9bc = 2132345527;
        public static final int text_ffd780 = 2132345528;
        public static final int tip_bg = 2132345531;
        public static final int transparent = 2132345544;
        public static final int white = 2132345625;
        public static final int white_87 = 2132345626;
        public static final int zhezhao = 2132345639;

        private color() {}
    }

    public static final class drawable {
        public static final int aticle_jiabiao = 2132476018;
        public static final int bg_news_container_top_rounded = 2132476196;
        public static final int bg_progress_fill = 2132476200;
        public static final int bg_progress_label_active = 2132476201;
        public static final int bg_progress_label_inactive = 2132476202;
        public static final int bg_progress_track = 2132476203;
        public static final int bg_speech_bubble = 2132476214;
        public static final int button_rounded_orange = 2132476296;
        public static final int button_time_out_btn_bg = 2132476297;
        public static final int close = 2132476318;
        public static final int coins = 2132476323;
        public static final int custom_progress_bar = 2132476330;
        public static final int dialog_rounded_background = 2132476381;
        public static final int empty_state_money = 2132476550;
        public static final int icon1 = 2132477005;
        public static final int icon2 = 2132477006;
        public static final int loading_bg = 2132477640;
        public static final int news_coin_tips = 2132477807;
        public static final int news_read_btn = 2132477808;
        public static final int overlay_corner_background = 2132477861;
        public static final int pop_button = 2132477866;
        public static final int progress_dot_completed = 2132477874;
        public static final int progress_dot_current = 2132477875;
        public static final int progress_dot_uncompleted = 2132477876;
        public static final int reward_border_background = 2132477905;
        public static final int rounded_transparent_black = 2132477932;
        public static final int selector_main = 2132477940;
        public static final int selector_task = 2132477954;
        public static final int shape_10_blue = 2132477972;
        public static final int shape_cash_notification = 2132477999;
        public static final int shape_circle = 2132478000;
        public static final int shape_gry_dcdcdc5 = 2132478057;
        public static final int shape_jb_gry = 2132478068;
        public static final int shape_kuang11_red = 2132478069;
        public static final int shape_left = 2132478070;
        public static final int shape_orange_btn = 2132478094;
        public static final int shape_orange_btns = 2132478095;
        public static final int shape_progress_bg = 2132478097;
        public static final int shape_progress_fill = 2132478098;
        public static final int shape_tips_bg = 2132478114;
        public static final int shape_tips_bg_img = 2132478115;
        public static final int shape_white_8 = 2132478132;
        public static final int shouzhi = 2132478151;
        public static final int timer_layout_background = 2132478264;
        public static final int wx_big_icon = 2132478592;
        public static final int wx_icon = 2132478593;

        private drawable() {}
    }

    public static final class id {
        public static final int ad_container = 2132607085;
        public static final int bottom_promo_bar = 2132607263;
        public static final int bottom_promo_bar_completed = 2132607264;
        public static final int btn_close = 2132607381;
        public static final int btn_confirm = 2132607385;
        public static final int btn_pause_reading = 2132607402;
        public static final int circularProgressBar = 2132607483;
        public static final int close_button = 2132607528;
        public static final int coin_icon = 2132607541;
        public static final int coins_number = 2132607542;
        public static final int commonlib_TANGRAM_BANNER_FOOTER_ID = 2132607563;
        public static final int commonlib_TANGRAM_BANNER_HEADER_ID = 2132607564;
        public static final int commonlib_TANGRAM_BANNER_ID = 2132607565;
        public static final int commonlib_TANGRAM_BANNER_INDICATOR_POS = 2132607566;
        public static final int commonlib_TANGRAM_ENGINE_TAG = 2132607567;
        public static final int commonlib_TANGRAM_LINEAR_SCROLL_POS = 2132607568;
        public static final int commonlib_TANGRAM_VIEW_CONTAINER_ID = 2132607569;
        public static final int commonlib_TANGRAM_VIEW_HOLDER_TAG = 2132607570;
        public static final int commonlib_rich_text_default_image_tag_id = 2132607571;
        public static final int commonlib_sectioning_adapter_tag_key_view_view_holder = 2132607572;
        public static final int commonlib_status_bar_util_fake_status_bar_view = 2132607573;
        public static final int commonlib_status_bar_util_translucent_view = 2132607574;
        public static final int commonlib_tk_banner = 2132607575;
        public static final int confirmation_dialog_full_image = 2132607578;
        public static final int content = 2132607582;
        public static final int dialog_button_ok = 2132607710;
        public static final int dialog_content = 2132607762;
        public static final int dialog_subtitle = 2132607767;
        public static final int dialog_title = 2132607768;
        public static final int dialog_top_image = 2132607769;
        public static final int finger_icon_bottom = 2132608224;
        public static final int frameLayout = 2132608316;
        public static final int frameLayout2 = 2132608317;
        public static final int icon = 2132608443;
        public static final int image_empty = 2132608476;
        public static final int image_rule = 2132608481;
        public static final int img_back = 2132608493;
        public static final int img_bg = 2132608494;
        public static final int img_gif = 2132608506;
        public static final int img_jingbi = 2132608515;
        public static final int img_jingbi_first = 2132608516;
        public static final int img_jingbi_second = 2132608517;
        public static final int img_jingbi_third = 2132608518;
        public static final int img_news_coin_tips = 2132608525;
        public static final int img_packet_1000 = 2132608529;
        public static final int img_packet_2000 = 2132608530;
        public static final int img_packet_500 = 2132608531;
        public static final int img_selector_home = 2132608542;
        public static final int img_selector_task = 2132608543;
        public static final int img_title = 2132608553;
        public static final int layoutEmptyList = 2132609490;
        public static final int ll1 = 2132609532;
        public static final int llContent = 2132609535;
        public static final int ll_gold = 2132609565;
        public static final int ll_home = 2132609568;
        public static final int ll_news_button = 2132609576;
        public static final int ll_news_content = 2132609577;
        public static final int ll_news_text = 2132609578;
        public static final int ll_task = 2132609599;
        public static final int ll_task_progress = 2132609601;
        public static final int ll_task_rule = 2132609602;
        public static final int ll_timeInterval_second = 2132609603;
        public static final int ll_timeInterval_third = 2132609604;
        public static final int load_listlayout = 2132609639;
        public static final int load_more_load_end_view = 2132609641;
        public static final int load_more_load_fail_view = 2132609642;
        public static final int load_more_loading_view = 2132609643;
        public static final int loading_progress = 2132609647;
        public static final int loading_text = 2132609648;
        public static final int lottie_animation = 2132609669;
        public static final int lottie_animation2 = 2132609670;
        public static final int main = 2132609697;
        public static final int main_content = 2132609699;
        public static final int nav_bar = 2132609947;
        public static final int news_container = 2132609988;
        public static final int overlay_container = 2132610064;
        public static final int overlay_mask = 2132610065;
        public static final int progress = 2132610115;
        public static final int progressBar = 2132610116;
        public static final int progressBar1 = 2132610117;
        public static final int progress_area = 2132610119;
        public static final int progress_background = 2132610120;
        public static final int progress_bar_fill = 2132610123;
        public static final int progress_bar_track = 2132610125;
        public static final int progress_fill = 2132610128;
        public static final int progress_first = 2132610129;
        public static final int progress_label_20 = 2132610133;
        public static final int progress_label_30 = 2132610134;
        public static final int progress_label_5 = 2132610135;
        public static final int progress_second = 2132610138;
        public static final int progress_third = 2132610141;
        public static final int promo_text = 2132610142;
        public static final int recyclerview = 2132610214;
        public static final int red_content = 2132610227;
        public static final int rel_content = 2132610246;
        public static final int rel_task = 2132610247;
        public static final int reward_container = 2132610334;
        public static final int reward_prompt_background_image = 2132610338;
        public static final int reward_prompt_background_image_completed = 2132610339;
        public static final int reward_prompt_finger_pointer_image = 2132610341;
        public static final int reward_prompt_view = 2132610343;
        public static final int reward_prompt_view_completed = 2132610344;
        public static final int reward_text = 2132610364;
        public static final int task_page_coin = 2132610883;
        public static final int task_tips = 2132610885;
        public static final int textView1 = 2132610984;
        public static final int textView2 = 2132610985;
        public static final int textView3 = 2132610986;
        public static final int text_btn = 2132611001;
        public static final int text_collect_1000 = 2132611012;
        public static final int text_collect_2000 = 2132611013;
        public static final int text_collect_500 = 2132611014;
        public static final int text_count_first = 2132611017;
        public static final int text_count_second = 2132611018;
        public static final int text_count_third = 2132611019;
        public static final int text_empty_list = 2132611026;
        public static final int text_from = 2132611032;
        public static final int text_go = 2132611033;
        public static final int text_go_first = 2132611034;
        public static final int text_go_second = 2132611035;
        public static final int text_go_third = 2132611037;
        public static final int text_home = 2132611039;
        public static final int text_hours_secound = 2132611040;
        public static final int text_hours_secound_pop = 2132611041;
        public static final int text_hours_third = 2132611042;
        public static final int text_minutes_secound = 2132611047;
        public static final int text_minutes_secound_pop = 2132611048;
        public static final int text_minutes_third = 2132611049;
        public static final int text_num = 2132611071;
        public static final int text_num_first = 2132611072;
        public static final int text_num_second = 2132611073;
        public static final int text_num_third = 2132611074;
        public static final int text_progress = 2132611079;
        public static final int text_seconds_secound = 2132611083;
        public static final int text_seconds_secound_pop = 2132611084;
        public static final int text_seconds_third = 2132611085;
        public static final int text_submit = 2132611088;
        public static final int text_task = 2132611095;
        public static final int text_taskCount_first = 2132611096;
        public static final int text_taskCount_second = 2132611097;
        public static final int text_taskCount_third = 2132611098;
        public static final int text_tip = 2132611103;
        public static final int text_tip_add = 2132611104;
        public static final int text_tip_coins = 2132611105;
        public static final int text_tip_text = 2132611106;
        public static final int text_title = 2132611107;
        public static final int text_title_first = 2132611108;
        public static final int text_title_second = 2132611111;
        public static final int text_title_third = 2132611112;
        public static final int timer_icon = 2132611134;
        public static final int timer_layout = 2132611135;
        public static final int title = 2132611143;
        public static final int top_reward_bar = 2132611190;
        public static final int tv_loading_status = 2132611904;
        public static final int tv_message = 2132611915;
        public static final int tv_prompt = 2132611961;
        public static final int tv_read_progress = 2132611971;
        public static final int tv_remaining_progress = 2132611976;
        public static final int tv_success_title = 2132612025;
        public static final int view_news_read_btn = 2132612165;
        public static final int webview = 2132612203;
        public static final int wechat_icon_center = 2132612208;
        public static final int wechat_overlay = 2132612209;
        public static final int wechat_red_five = 2132612210;
        public static final int wechat_red_thirty = 2132612211;
        public static final int wechat_red_twenty = 2132612212;

        private id() {}
    }

    public static final class integer {
        public static final int commonlib_grouped_type_child = 2132672518;
        public static final int commonlib_grouped_type_footer = 2132672519;
        public static final int commonlib_grouped_type_header = 2132672520;

        private integer() {}
    }

    public static final class layout {
        public static final int activity_jiantou_main = 2132803626;
        public static final int activity_jiantou_new_edition_of_the_wbe_view = 2132803627;
        public static final int activity_jiantou_new_edition_of_the_wbe_view_update = 2132803628;
        public static final int activity_jiantou_webview = 2132803629;
        public static final int auto_jump_task_activity = 2132803682;
        public static final int confirm_ad_dialog = 2132803693;
        public static final int dialog_cash_notification = 2132803727;
        public static final int dialog_tips_jiantou = 2132803873;
        public static final int fragment_jiantou_home = 2132804022;
        public static final int fragment_jiantou_task = 2132804023;
        public static final int jiantou_item_news = 2132804213;
        public static final int jiantou_item_task = 2132804214;
        public static final int jiantou_progress_dialog = 2132804215;
        public static final int quick_view_load_more = 2132804588;
        public static final int time_out_dialog = 2132804655;
        public static final int view_guide_simple1 = 2132804838;
        public static final int view_guide_simple2 = 2132804839;
        public static final int view_guide_simple3 = 2132804840;

        private layout() {}
    }

    public static final class mipmap {
        public static final int a_red_bag = 2132869120;
        public static final int action1 = 2132869121;
        public static final int action2 = 2132869122;
        public static final int action3 = 2132869123;
        public static final int aticle_jiabiao = 2132869124;
        public static final int auto_read_bg = 2132869125;
        public static final int confirmation_dialog_image_placeholder = 2132869126;
        public static final int fingle_icon = 2132869127;
        public static final int home_iocn01 = 2132869128;
        public static final int home_iocn02 = 2132869129;
        public static final int home_iocn03 = 2132869130;
        public static final int home_iocn04 = 2132869131;
        public static final int home_iocn05 = 2132869132;
        public static final int home_iocn06 = 2132869133;
        public static final int icon3 = 2132869134;
        public static final int img_back = 2132869135;
        public static final int img_bg = 2132869136;
        public static final int img_bg_guize2 = 2132869137;
        public static final int img_card = 2132869138;
        public static final int img_title = 2132869139;
        public static final int img_title_x2 = 2132869140;
        public static final int lab_long = 2132869141;
        public static final int lab_short = 2132869142;
        public static final int news_tip = 2132869145;
        public static final int red_bag = 2132869146;
        public static final int reward_prompt_background_image = 2132869147;
        public static final int reward_prompt_background_image_success = 2132869148;
        public static final int reward_prompt_button_image_placeholder = 2132869149;
        public static final int reward_prompt_button_image_placeholder_success = 2132869150;
        public static final int reward_prompt_finger_image_placeholder = 2132869151;
        public static final int stop_read_btn = 2132869153;
        public static final int task_top_bg = 2132869154;
        public static final int wxz_wfyd = 2132869155;

        private mipmap() {}
    }

    public static final class string {
        public static final int connecting_server = 2133065861;
        public static final int reward_text = 2133066446;

        private string() {}
    }

    public static final class style {
        public static final int AppSwitch = 2133131281;
        public static final int AppTheme = 2133131282;
        public static final int BaseDialogStyle = 2133131510;
        public static final int CustomDialogTheme = 2133131516;
        public static final int MyDialogStyle = 2133131584;
        public static final int TransparentDialogTheme = 2133131887;
        public static final int TransparentTheme = 2133131888;

        private style() {}
    }

    public static final class styleable {
        public static final int BannerIndicatorView_indicator_count = 0;
        public static final int BannerIndicatorView_indicator_margins = 1;
        public static final int BannerIndicatorView_indicator_normal_color = 2;
        public static final int BannerIndicatorView_indicator_normal_height = 3;
        public static final int BannerIndicatorView_indicator_normal_width = 4;
        public static final int BannerIndicatorView_indicator_select_color = 5;
        public static final int BannerIndicatorView_indicator_select_height = 6;
        public static final int BannerIndicatorView_indicator_select_width = 7;
        public static final int[] BannerIndicatorView = {
                2132214517, 2132214522, 2132214524, 2132214525, 2132214526, 
                2132214528, 2132214529, 2132214530
        };

        private styleable() {}
    }
}
