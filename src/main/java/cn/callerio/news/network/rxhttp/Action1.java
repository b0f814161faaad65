/*
 * A single-method callback taking one value and returning nothing.
 */
package cn.callerio.news.network.rxhttp;

/**
 * An action with one argument.
 */
public interface Action1<T> {
    void call(T t);
}
