/*
 * A plain cache record with a no-argument constructor and a full constructor that fills all four
 * fields.
 */
package cn.callerio.news.model.db;

/**
 * An article's body kept on the phone, so its page opens without waiting for the server:
 * the body, the lowest template version it needs, and when it was saved (ms).
 */
public class ArticleDetailContentInfo {
    public String id;
    public String content;
    public int supportCode;
    public long saveTime;

    /**
     * Leaves id and content null and supportCode and saveTime at 0 until they are set.
     */
    public ArticleDetailContentInfo() {
    }

    public ArticleDetailContentInfo(String id, String content, int supportCode, long saveTime) {
        this.id = id;
        this.content = content;
        this.supportCode = supportCode;
        this.saveTime = saveTime;
    }
}
