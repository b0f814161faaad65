/*
 * Objects are built only through the four-argument constructor, which stores each value as given;
 * the fields remain public and mutable.
 */
package cn.callerio.news.model;

/**
 * A message of the feedback conversation: when, from whom (name and avatar) and what.
 */
public class FeedBackMessage {
    public String time;
    public String name;
    public String avatar;
    public String content;

    public FeedBackMessage(String time, String name, String avatar, String content) {
        this.time = time;
        this.name = name;
        this.avatar = avatar;
        this.content = content;
    }
}
