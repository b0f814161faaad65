/*
 * DownManager passes the HTTP status on a failed response, and 0 for an I/O failure or a file that
 * could not be renamed.
 */
package cn.callerio.news.network.download;

/**
 * Why a download failed: the HTTP status (0 when no answer came) and a message.
 */
public class OkDownloadError {
    public final int code;
    public final String message;

    public OkDownloadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "OkDownloadError{code=" + code + ", message='" + message + "'}";
    }
}
