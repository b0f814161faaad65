package cn.callerio.news.service.share;

import android.graphics.Bitmap;

import cn.callerio.news.model.Article;
import cn.callerio.news.model.share.ShareCallBack;

/**
 * What is shared (title, text, link, thumbnail or a whole picture) and how: the share type (0 an
 * article), where it was started (scene, from), the share way reported with it, and who is told
 * once it went through.
 */
public class ShareInfo {
    public Article article;
    public String title;
    public String description;
    public String url;
    public String thumb;
    /** A ready picture to share instead of a link (made on the device: no server's answer holds it). */
    public transient Bitmap shareImage;
    public boolean is_video;
    /** 0 an article; 4 an invitation; others another kind of content. */
    public int type;
    public int from;
    public String scene;
    public String shareWayName;
    /** Non-zero: timeline shares go through the one-key path. */
    public int share_way;
    /** Non-zero: chat shares go through the one-key path. */
    public int share_way_wechat;
    public String third_way;
    public String third_way_pyq;
    public String shareConfig;
    public ShareCallBack callBack;
    /** Set: a chat share opens this WeChat mini program instead of a link. */
    public MiniProgram miniProgram;

    /** A WeChat mini program page: its original id, its page path and its release type. */
    public static class MiniProgram {
        public String miniprogramId;
        public String path;
        /** 0 release, 1 test, 2 preview. */
        public int miniprogramType;
    }

    public ShareInfo() {
    }

    public ShareInfo(Article article, String scene, int type, int from, String shareWayName, ShareCallBack callBack) {
        this.article = article;
        this.scene = scene;
        this.type = type;
        this.from = from;
        this.shareWayName = shareWayName;
        this.callBack = callBack;
        if (article != null) {
            title = article.title;
            description = article.description;
            url = article.share_url;
            thumb = article.thumb;
            is_video = article.isVideo;
        }
    }
}
