/*
 * Turns any failure of a call into one unchecked exception. It keeps the original as the cause,
 * reuses its message and adds a Kind for handlers to branch on.
 */
package cn.callerio.news.network;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * A server call that failed without an answer from the app's server: sorted by kind (see Kind).
 */
public class RetrofitException extends RuntimeException {
    private final Kind kind;

    public RetrofitException(String message, Throwable cause, Kind kind) {
        super(message, cause);
        this.kind = kind;
    }

    /** Wraps a failure of a call, sorting it by kind. */
    public static RetrofitException from(Throwable throwable) {
        Kind kind;
        // An IOException such as a time-out becomes NETWORK. Retrofit's HttpException, raised for
        // a non-2xx answer, becomes HTTP.
        if (throwable instanceof IOException) {
            kind = Kind.NETWORK;
        } else if (throwable instanceof HttpException) {
            kind = Kind.HTTP;
        } else {
            kind = Kind.UNEXPECTED;
        }
        // The message is null when the cause has none.
        return new RetrofitException(throwable.getMessage(), throwable, kind);
    }

    /** Whether the failure, or anything that caused it, is a network failure. */
    public static boolean isNetworkError(Throwable throwable) {
        return cn.callerio.news.basic.network.exception.YouthNetworkException.isNetworkError(throwable);
    }

    public Kind getKind() {
        return kind;
    }
}
