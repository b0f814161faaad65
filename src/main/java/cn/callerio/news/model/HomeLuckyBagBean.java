/*
 * Plain public fields with only the default constructor; any of the texts may be null.
 */
package cn.callerio.news.model;

/**
 * The lucky bag row of the home feed (read from its article's content): its three texts and
 * where a tap leads.
 */
public class HomeLuckyBagBean {
    public String big_desc;
    public String desc;
    public String small_desc;
    public String action;
}
