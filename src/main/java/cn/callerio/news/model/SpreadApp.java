/*
 * Public fields hold the download id and url as the reply gives them.
 */
package cn.callerio.news.model;

/**
 * An app package to download (the update apk): its download id and url.
 */
public class SpreadApp {
    public int id;
    public String url;
}
