/*
 * Public fields are filled as they are; unset ones keep Java defaults: false, 0 and null.
 */
package cn.callerio.news.model;

/**
 * The reply envelope of the older endpoints: success, error code, message and data.
 */
public class RESTResult<T> {
    public boolean success;
    public int error_code;
    public String message;
    public T items;
}
