/*
 * Carries an article page's config between screens as a Parcelable, and can be copied with clone.
 * Parcel stores no field names, so the parcel constructor must read fields in exactly the order
 * writeToParcel writes them; any mismatch shifts every later value. Many flags are ints compared
 * with 1, and the share getters turn them into booleans. isFollow is the only private state, and
 * only setFollow changes it.
 */
package cn.callerio.news.ui.homearticle.articledetail;

import android.os.Parcel;
import android.os.Parcelable;

import cn.callerio.news.model.HomeTask;

/**
 * An article detail page's config from the server: the article's author, urls and reward, the
 * reader's collect/thumbs-up state, the comment and like counts, and the bottom share guide
 * (shown when share_bottom_guide_status is 1).
 */
public class ArticleDetailConfigInfo implements Parcelable, Cloneable {
    public int status;
    public int is_expire;
    public String media_id;
    public int source_type;
    public String account_name;
    public String account_avatar;
    public String article_url;
    public String share_url;
    public String audio_play_url;
    public String h5_extra;
    public String money;
    public String top_read_reward;
    public String ban_comment;
    public int is_collect;
    public int is_thumbs_up;
    public int comment_num;
    public int digg_num;
    /**
     * Only its image is written to a parcel. The copy read back is built from that image alone, or
     * is null.
     */
    public HomeTask fireShare;
    public int share_bottom_guide_status;
    public int share_bottom_guide_daily;
    public int share_bottom_guide_interval;
    public int share_bottom_guide_show_time;
    public String share_bottom_guide_text_first;
    public String share_bottom_guide_text_second;
    /** Picture of the floating share button on URL-opened articles; empty: no button. */
    public String share_img;
    /** Page shared instead of the article's own link, when set. */
    public String share_h5_url;
    /** 1: the card under the article shares to the timeline (else to a chat). */
    public int bottom_share_card_pyq;
    /** 1: the share panel opens by itself after reading. */
    public int show_share_dialog;
    public String third_way;
    public String third_way_pyq;
    public String share_conf;
    /** The read-reward circle's settings (JSON as the server sends it). */
    public String circle_config;
    /** The article's keywords and category, for the ad user tags. */
    public String content_keywords;
    public String cat_name;
    /** The reader's reading time and reading days over the last week. */
    public int last_week_read_duration;
    public int last_week_read_days;
    /** The reader's tag keys. */
    public String user_tag;
    /**
     * Private, unlike the other fields. It is read and written through isFollow and setFollow, and
     * crosses a parcel as 1 or 0.
     */
    private boolean isFollow;

    public ArticleDetailConfigInfo() {
    }

    /**
     * The read order mirrors writeToParcel exactly. A field added to one method must be added at
     * the same place in the other, or every later field is read wrongly.
     */
    protected ArticleDetailConfigInfo(Parcel in) {
        status = in.readInt();
        is_expire = in.readInt();
        media_id = in.readString();
        source_type = in.readInt();
        account_name = in.readString();
        account_avatar = in.readString();
        article_url = in.readString();
        share_url = in.readString();
        audio_play_url = in.readString();
        h5_extra = in.readString();
        money = in.readString();
        top_read_reward = in.readString();
        ban_comment = in.readString();
        is_collect = in.readInt();
        is_thumbs_up = in.readInt();
        comment_num = in.readInt();
        digg_num = in.readInt();
        // The image string comes before the presence flag, matching the write order. When the flag
        // is 0, the string (written as null) is read and then thrown away.
        String fireShareImg = in.readString();
        fireShare = in.readInt() == 1 ? new HomeTask(fireShareImg) : null;
        share_bottom_guide_status = in.readInt();
        share_bottom_guide_daily = in.readInt();
        share_bottom_guide_interval = in.readInt();
        share_bottom_guide_show_time = in.readInt();
        share_bottom_guide_text_first = in.readString();
        share_bottom_guide_text_second = in.readString();
        // isFollow sits in the middle of the parcel, after the guide texts, not at its end.
        isFollow = in.readInt() == 1;
        share_img = in.readString();
        share_h5_url = in.readString();
        bottom_share_card_pyq = in.readInt();
        show_share_dialog = in.readInt();
        third_way = in.readString();
        third_way_pyq = in.readString();
        share_conf = in.readString();
        circle_config = in.readString();
        content_keywords = in.readString();
        cat_name = in.readString();
        last_week_read_duration = in.readInt();
        last_week_read_days = in.readInt();
        user_tag = in.readString();
    }

    public String getShareImg() {
        return share_img;
    }

    public String getShareH5Url() {
        return share_h5_url;
    }

    public boolean isBottomShareCardPyq() {
        // Any value other than 1, such as 0, 2 or a negative number, reads as false.
        // isShowShareDialog works the same way.
        return bottom_share_card_pyq == 1;
    }

    public boolean isShowShareDialog() {
        return show_share_dialog == 1;
    }

    /** Whether the reader follows the author. */
    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    /** A copy of this config (its fields are copied as they are). */
    @Override
    public ArticleDetailConfigInfo clone() {
        // Object.clone copies fields shallowly, so the copy shares the same fireShare instance,
        // and a change to that object shows through both configs.
        try {
            return (ArticleDetailConfigInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because the class implements Cloneable. The AssertionError marks the
            // branch as impossible.
            throw new AssertionError(e);
        }
    }

    /**
     * Writes every field in the fixed order that the parcel constructor reads back. The flags
     * argument is not needed for this content.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(is_expire);
        dest.writeString(media_id);
        dest.writeInt(source_type);
        dest.writeString(account_name);
        dest.writeString(account_avatar);
        dest.writeString(article_url);
        dest.writeString(share_url);
        dest.writeString(audio_play_url);
        dest.writeString(h5_extra);
        dest.writeString(money);
        dest.writeString(top_read_reward);
        dest.writeString(ban_comment);
        dest.writeInt(is_collect);
        dest.writeInt(is_thumbs_up);
        dest.writeInt(comment_num);
        dest.writeInt(digg_num);
        // A null fireShare is written as a null image with flag 0, so the reader rebuilds null.
        dest.writeString(fireShare == null ? null : fireShare.getImg());
        dest.writeInt(fireShare == null ? 0 : 1);
        dest.writeInt(share_bottom_guide_status);
        dest.writeInt(share_bottom_guide_daily);
        dest.writeInt(share_bottom_guide_interval);
        dest.writeInt(share_bottom_guide_show_time);
        dest.writeString(share_bottom_guide_text_first);
        dest.writeString(share_bottom_guide_text_second);
        // The boolean is written as 1 or 0 because the read side compares with 1.
        dest.writeInt(isFollow ? 1 : 0);
        dest.writeString(share_img);
        dest.writeString(share_h5_url);
        dest.writeInt(bottom_share_card_pyq);
        dest.writeInt(show_share_dialog);
        dest.writeString(third_way);
        dest.writeString(third_way_pyq);
        dest.writeString(share_conf);
        dest.writeString(circle_config);
        dest.writeString(content_keywords);
        dest.writeString(cat_name);
        dest.writeInt(last_week_read_duration);
        dest.writeInt(last_week_read_days);
        dest.writeString(user_tag);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild the object from a
     * parcel, for example from Intent extras.
     */
    public static final Creator<ArticleDetailConfigInfo> CREATOR = new Creator<ArticleDetailConfigInfo>() {
        @Override
        public ArticleDetailConfigInfo createFromParcel(Parcel in) {
            return new ArticleDetailConfigInfo(in);
        }

        @Override
        public ArticleDetailConfigInfo[] newArray(int size) {
            // An array of nulls of the given size, as Parcelable arrays require.
            return new ArticleDetailConfigInfo[size];
        }
    };
}
