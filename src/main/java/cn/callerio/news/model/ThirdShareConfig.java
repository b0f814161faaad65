/*
 * Holds only the package name of the app that takes WeChat shares.
 */
package cn.callerio.news.model;

/**
 * An app WeChat shares may be sent through instead of the WeChat SDK (config third_way_share_conf),
 * by its package name.
 */
public class ThirdShareConfig {
    public String packageName;
}
