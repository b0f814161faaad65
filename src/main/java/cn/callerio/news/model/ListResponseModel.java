package cn.callerio.news.model;

/**
 * A reply whose data (items) is one page of a list.
 */
public class ListResponseModel<T> extends BaseResponseModel<T> {
}
