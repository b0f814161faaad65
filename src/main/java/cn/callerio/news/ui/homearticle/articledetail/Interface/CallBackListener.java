/*
 * The result's type is Object, so the receiver casts it to whatever the load produced.
 */
package cn.callerio.news.ui.homearticle.articledetail.Interface;

/**
 * The end of a load: its result, or the error message ("网络异常" when the network failed).
 */
public interface CallBackListener {
    void onSuccess(Object result);

    void onErr(String err);
}
