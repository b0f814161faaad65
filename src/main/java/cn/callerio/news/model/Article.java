/*
 * Feed rows are public fields filled from server JSON, and getters expose the boolean kind flags.
 * A row that names a positionId is an ad slot. Its ad is taken from ModuleMediaCacheManager when
 * an ad for that slot arrives, checked for fill through its read type, resumed when the list
 * returns and released when the row leaves. Parcelling round-trips the whole object as one JSON
 * string, so a row passed to another screen arrives with its list state but without its ad.
 */
package cn.callerio.news.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.basic.utils.YouthJsonUtils;
import cn.callerio.news.mob.cache.ModuleMediaCacheManager;
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType;
import com.youth.mob.media.type.listFlow.MobListFlowMedia;

/**
 * One row of an article feed, as the server sends it, plus the state the lists keep on it
 * (read, counted, shown). A comment row in a detail list is an Article of a comment item_type
 * holding the {@link ArticleComment}.
 */
public class Article implements Parcelable {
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
    /** "-1" once the reader opened the article from a list. */
    public String clickState;
    /** 1 when the reader collected the article. */
    public int is_collect;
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

    /**
     * Feed's constructor, which takes no arguments, goes through this one.
     */
    public Article() {
    }

    /**
     * Only the layout is set; every other field keeps its default of null, 0 or false.
     */
    public Article(int item_type) {
        this.item_type = item_type;
    }

    /**
     * A comment row: the layout plus the comment it shows, with every article field left at its
     * default.
     */
    public Article(int item_type, ArticleComment articleComment) {
        this.item_type = item_type;
        this.articleComment = articleComment;
    }

    /** Pinned to the top of the feed (scene "placed_top"). */
    public boolean isTopFixed() {
        // Calling equals on the literal makes a null scene_id give false instead of throwing.
        return "placed_top".equals(scene_id);
    }

    /**
     * These getters return the flags as they were set; no code in this class writes them.
     */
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

    /**
     * The list-flow ad shown by this row when it is an ad slot (it has a positionId); null until
     * one is taken from the ad cache. Not part of the article's JSON.
     */
    public transient MobListFlowMedia mobListFlowMedia;

    public boolean checkMobListFlowMediaNull() {
        // True both for a row that is no ad slot and for an ad slot whose ad is not taken yet or
        // was already released.
        return mobListFlowMedia == null;
    }

    /**
     * Lets the row's ad go on (a video ad plays again) when the list comes back on screen.
     */
    public void resumeMobListFlowMedia() {
        // Does nothing when no ad is taken.
        if (mobListFlowMedia != null) {
            mobListFlowMedia.resume();
        }
    }

    /** Whether the row's ad has filled, so its material can be shown. */
    public boolean checkMobListFlowMediaValid() {
        // An ad whose read type is still TYPE_UNKNOWN has not filled. This check and
        // checkMobListFlowMediaInitial split a taken ad into two exclusive states, and both are
        // false when no ad is taken.
        return mobListFlowMedia != null && mobListFlowMedia.getListFlowReadType() != MobListFlowReadType.TYPE_UNKNOWN;
    }

    /** Whether the row's ad is taken but has not filled yet. */
    public boolean checkMobListFlowMediaInitial() {
        return mobListFlowMedia != null && mobListFlowMedia.getListFlowReadType() == MobListFlowReadType.TYPE_UNKNOWN;
    }

    /**
     * Gives the row's ad back (its resources are released) when the row leaves the list.
     */
    public void recycleMobListFlowMedia() {
        if (mobListFlowMedia != null) {
            mobListFlowMedia.release();
            // Clearing the field after release keeps release from running twice and lets
            // checkMobListFlowMediaNotify take a fresh ad for the slot later.
            mobListFlowMedia = null;
        }
    }

    /**
     * An ad for slot positionId was loaded: a row of that slot still without an ad takes it from
     * the cache. True when this row got one (and is to be drawn again).
     */
    public boolean checkMobListFlowMediaNotify(String positionId) {
        // Returns early when the row already holds an ad, so a held ad is never replaced, when the
        // loaded slot id is empty, or when the id belongs to another slot. A row without a
        // positionId just compares unequal here.
        if (mobListFlowMedia != null || TextUtils.isEmpty(positionId) || !positionId.equals(this.positionId)) {
            return false;
        }
        // If the cache has no ad for the slot the field stays null, false comes back and the row
        // is not redrawn.
        mobListFlowMedia = ModuleMediaCacheManager.INSTANCE.loadCachedMobListFlowMedia(positionId, true);
        return mobListFlowMedia != null;
    }

    /**
     * Whether the row is an ad slot of the feed's mix (it names a positionId).
     */
    public boolean checkFeedMixinMobInitial() {
        // Depends only on positionId, not on whether an ad is held, so the row stays an ad slot
        // after recycleMobListFlowMedia.
        return !TextUtils.isEmpty(positionId);
    }

    /** A click reward is waiting for the user to come back from the ad. */
    public boolean checkMediaClickRewardStatus() {
        return mediaClickRewardStatus;
    }

    /** Passed to other screens (intent extras, fragment arguments) as its JSON, with all its state. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object becomes one JSON string. Every serialized field crosses screens,
        // including list state such as is_read and clickState and nested values such as lists,
        // guide and articleComment.
        dest.writeString(YouthJsonUtils.toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel source) {
            // Reads back the single string that writeToParcel wrote, so the two sides must stay
            // one write and one read.
            return YouthJsonUtils.fromJson(source.readString(), Article.class);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };
}
