package cn.callerio.news.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of an article feed, as the server sends it, plus the state the lists keep on it
 * (read, counted, shown). A comment row in a detail list is an Article of a comment item_type
 * holding the {@link ArticleComment}.
 */
public class Article {
    public String id;
    public String title;
    public String url;
    public String share_url;
    public String description;
    public String content;
    public String signature;
    public String msg_id;
    /** Feed row layout. */
    public int item_type;
    public int article_type;
    public int image_type;
    public int display_type;
    public int change_type;
    public int source_type;
    public int ctype;
    public int flag;
    public String catid;
    public String catname;
    public String second_channel_id;
    public String thirdCategory;
    public String content_channel;
    public String scene_id;
    public String a;
    public long behot_time;
    public String oid;
    public String input_time;
    public String publishTime;
    public String time_str;
    public String thumb;
    public String thumbUrl;
    public List<String> extra;
    public String read_num;
    public String like_num;
    public String cmt_num;
    public String wap_read_count;
    public String focus;
    public String video_time;
    public String account_id;
    public String account_name;
    public String account_avatar;
    public String account_description;
    public String media_id;
    public String compilation_id;
    public String top_text;
    public String tip;
    public String hot_label_display;
    public String hot_list_mark;
    public String ad_label;
    public String money;
    public String share_guide_title;
    public String share_guide_content;
    public int share_guide_time;
    public ArticleTopGuideItem guide;
    /** The two articles of a combined row (article_type 10). */
    public ArrayList<Article> lists;
    public ArticleComment articleComment;
    /** Top article: how often it was shown, reported with its id. */
    public int count;
    public int statisticsPosition;
    public boolean is_read;
    public boolean isSensor;
    public boolean isReportClick;
    public boolean isFollow;
    public boolean show_reward_guide;
    public boolean showHotRankGuide;
    public boolean isVideoInvalid;
    public boolean isTopic;
    public boolean isVideo;
    public boolean isActive;
    public boolean isArticle;
    public boolean isHotRank;
    public boolean isByteDanceArticle;
    public boolean isOpenWithUrl;
    public boolean isCommentEnable;
    public boolean showDelete;
    /** Ad rows: the ad position, whether the ad is shown in place of its default, and the click reward. */
    public String positionId;
    public boolean showDefaultMedia;
    public String mediaRelatedArticleTitle;
    public boolean mediaClickRewardStatus;
    public int mediaClickRewardScore;

    public Article() {
    }

    public Article(int item_type) {
        this.item_type = item_type;
    }

    public Article(int item_type, ArticleComment articleComment) {
        this.item_type = item_type;
        this.articleComment = articleComment;
    }

    /** Pinned to the top of the feed (scene "placed_top"). */
    public boolean isTopFixed() {
        return "placed_top".equals(scene_id);
    }

    public boolean isTopic() {
        return isTopic;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isArticle() {
        return isArticle;
    }

    public boolean isHotRank() {
        return isHotRank;
    }

    public boolean isByteDanceArticle() {
        return isByteDanceArticle;
    }

    public boolean isOpenWithUrl() {
        return isOpenWithUrl;
    }

    public boolean isCommentEnable() {
        return isCommentEnable;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public boolean showDelete() {
        return showDelete;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    /** A click reward is waiting for the user to come back from the ad. */
    public boolean checkMediaClickRewardStatus() {
        return mediaClickRewardStatus;
    }
}
