/*
 * Comment rows hold the server's comment fields plus list state: the reply loading flags, the
 * parent link of a reply and the owning article. A comment-list ad slot is a comment with a
 * positionId. Its ad goes through the same take, fill check and release steps as a feed row's.
 * updateInfo refreshes the server fields of an existing row object in place.
 */
package cn.callerio.news.model;

import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType;
import android.text.TextUtils;

import java.util.ArrayList;

import cn.callerio.news.mob.cache.ModuleMediaCacheManager;
import com.youth.mob.media.type.listFlow.MobListFlowMedia;

/**
 * A comment on an article, or a reply (parent set) to one; type is the row type it is shown
 * with. A title-only comment is a section row of the list.
 */
public class ArticleComment {
    public String id;
    public String uid;
    /** The user replied to. */
    public String ruid;
    public String nickname;
    public String avatar;
    public String content;
    public String title;
    public int type;
    public int item_type;
    public int floor;
    public long add_time;
    public int support;
    public boolean isSupport;
    public int is_hot;
    /** 1: the user may close (delete) it. */
    public int oper;
    public int reply_count;
    public ArrayList<ArticleComment> reply;
    public ArticleComment parent;
    public Article article;
    /** Replies are being fetched (isLoading) or may be fetched (isLoad). */
    public boolean isLoad;
    public boolean isLoading;
    public String positionId;

    public ArticleComment() {
    }

    /**
     * A section row: only the title and type are set, with no id, user or content.
     */
    public ArticleComment(String title, int type) {
        this.title = title;
        this.type = type;
    }

    /**
     * The list-flow ad shown by this row when it is an ad slot of a comment list (it has a
     * positionId); null until one is taken from the ad cache. Not part of the comment's JSON.
     */
    public transient MobListFlowMedia mobListFlowMedia;

    public boolean checkMobListFlowMediaNull() {
        // Also true for rows that are no ad slot, and again after recycleMobListFlowMedia.
        return mobListFlowMedia == null;
    }

    /** Whether the row shows the reserve material instead of an ad. */
    public boolean showDefaultMedia;

    /** Whether the row's ad has filled, so its material can be shown. */
    public boolean checkMobListFlowMediaValid() {
        // This check and checkMobListFlowMediaInitial are mutually exclusive, and both are false
        // when no ad is held.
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
            // Nulling the field after release stops a second release and lets a later notify take
            // a new ad.
            mobListFlowMedia = null;
        }
    }

    /**
     * An ad for slot positionId was loaded: a row of that slot still without an ad takes it from
     * the cache. True when this row got one (and is to be drawn again).
     */
    public boolean checkMobListFlowMediaNotify(String positionId) {
        // Skips a row that already holds an ad, an empty slot id or another slot's id; a row whose
        // positionId is null simply compares unequal.
        if (mobListFlowMedia != null || TextUtils.isEmpty(positionId) || !positionId.equals(this.positionId)) {
            return false;
        }
        // When the cache has nothing for the slot the field stays null and false comes back, so
        // the row is not redrawn.
        mobListFlowMedia = ModuleMediaCacheManager.INSTANCE.loadCachedMobListFlowMedia(positionId, true);
        return mobListFlowMedia != null;
    }

    /** Takes the server data of the same comment from another copy. */
    public void updateInfo(ArticleComment other) {
        // id, title, type, item_type, parent, article, the load flags, positionId,
        // showDefaultMedia and the ad are not copied, so they keep this row's own values.
        uid = other.uid;
        ruid = other.ruid;
        nickname = other.nickname;
        avatar = other.avatar;
        content = other.content;
        floor = other.floor;
        add_time = other.add_time;
        support = other.support;
        isSupport = other.isSupport;
        is_hot = other.is_hot;
        oper = other.oper;
        reply_count = other.reply_count;
        // Assigns the list reference itself, so both comments then share one reply list and a
        // change through either shows in both.
        reply = other.reply;
    }
}
