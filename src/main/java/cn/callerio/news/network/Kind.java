/*
 * The three cases RetrofitException.from picks by the failure's class.
 */
package cn.callerio.news.network;

/**
 * What kind of failure a RetrofitException is: no network (an I/O failure), an HTTP error status,
 * or anything else.
 */
public enum Kind {
    NETWORK,
    HTTP,
    UNEXPECTED
}
