/*
 * Implemented by each screen's reply handler, which parses the body text on its own.
 */
package app.net;

/**
 * Result of one request: the raw response body, or the failure that ended it.
 */
public interface ResponseCallback {
    void onSuccess(String result);

    void onFailure(Throwable throwable);
}
