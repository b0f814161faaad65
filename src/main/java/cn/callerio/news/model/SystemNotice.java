/*
 * Maps one notice or message; jump_type decides whether a tap uses jump_url or articledata.
 */
package cn.callerio.news.model;

/**
 * A system notice or message: its text, time, whether it was read, and where a tap goes
 * (jump_type: 0 jump_url, 1 short videos, 2 invite, 4 the article in articledata, 5 balance,
 * 6 exchange records).
 */
public class SystemNotice {
    public String id;
    public String title;
    public String note;
    public long add_time;
    public int jump_type;
    public String jump_url;
    public Article articledata;
    /**
     * Read state lives only on this object and changes only through setRead; it starts false.
     */
    private boolean isRead;

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }
}
