package cn.callerio.news.model;

/**
 * The server's reply envelope: whether the call succeeded, its error code and message, the data
 * (items) and whether more pages follow.
 */
public class BaseResponseModel<T> {
    public boolean success;
    public int error_code;
    public String message;
    public T items;
    /** Feed replies: the content category of the page. */
    public String content_category;
    public boolean has_next;

    public T getItems() {
        return items;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean hasNext() {
        return has_next;
    }
}
