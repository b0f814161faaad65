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
    public HomeTask fireShare;
    public int share_bottom_guide_status;
    public int share_bottom_guide_daily;
    public int share_bottom_guide_interval;
    public int share_bottom_guide_show_time;
    public String share_bottom_guide_text_first;
    public String share_bottom_guide_text_second;
    private boolean isFollow;

    public ArticleDetailConfigInfo() {
    }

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
        String fireShareImg = in.readString();
        fireShare = in.readInt() == 1 ? new HomeTask(fireShareImg) : null;
        share_bottom_guide_status = in.readInt();
        share_bottom_guide_daily = in.readInt();
        share_bottom_guide_interval = in.readInt();
        share_bottom_guide_show_time = in.readInt();
        share_bottom_guide_text_first = in.readString();
        share_bottom_guide_text_second = in.readString();
        isFollow = in.readInt() == 1;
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
        try {
            return (ArticleDetailConfigInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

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
        dest.writeString(fireShare == null ? null : fireShare.getImg());
        dest.writeInt(fireShare == null ? 0 : 1);
        dest.writeInt(share_bottom_guide_status);
        dest.writeInt(share_bottom_guide_daily);
        dest.writeInt(share_bottom_guide_interval);
        dest.writeInt(share_bottom_guide_show_time);
        dest.writeString(share_bottom_guide_text_first);
        dest.writeString(share_bottom_guide_text_second);
        dest.writeInt(isFollow ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ArticleDetailConfigInfo> CREATOR = new Creator<ArticleDetailConfigInfo>() {
        @Override
        public ArticleDetailConfigInfo createFromParcel(Parcel in) {
            return new ArticleDetailConfigInfo(in);
        }

        @Override
        public ArticleDetailConfigInfo[] newArray(int size) {
            return new ArticleDetailConfigInfo[size];
        }
    };
}
