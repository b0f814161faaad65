/*
 * A holder of the three values a response needs, set once in the constructor. SystemWebView turns
 * it into a platform WebResourceResponse, and the kernel then reads data as the response body.
 */
package cn.callerio.news.view.webview.game;

import java.io.InputStream;

/**
 * A response given to the page in place of a request, for any kernel.
 */
public class WebResourceResponseProxy {
    private final String mimeType;
    private final String encoding;
    private final InputStream data;

    public WebResourceResponseProxy(String mimeType, String encoding, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.data = data;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getEncoding() {
        return encoding;
    }

    public InputStream getData() {
        return data;
    }
}
