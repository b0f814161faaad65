/*
 * A one-method interface; the value arrives as Object, so receivers must cast it.
 */
package cn.callerio.news.listener;

/**
 * A callback that hands one value (for example the clicked task item) back to its owner.
 */
public interface CallBackParamListener {
    void onCallBack(Object obj);
}
