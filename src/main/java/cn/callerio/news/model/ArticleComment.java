package cn.callerio.news.model;

import java.util.ArrayList;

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

    public ArticleComment(String title, int type) {
        this.title = title;
        this.type = type;
    }

    /** Takes the server data of the same comment from another copy. */
    public void updateInfo(ArticleComment other) {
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
        reply = other.reply;
    }
}
