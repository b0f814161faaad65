/*
 * An immutable pair of a download url and the enqueue listener for it; both fields are final and
 * set only by the constructor.
 */
package cn.callerio.news.service.download;

import cn.callerio.news.network.download.OkDownloadEnqueueListener;

/**
 * Hands DownManager the listener of the download of a url (posted on the event bus).
 */
public class DownloadCallbackEnqueueEvent {
    public final String url;
    public final OkDownloadEnqueueListener listener;

    public DownloadCallbackEnqueueEvent(String url, OkDownloadEnqueueListener listener) {
        this.url = url;
        this.listener = listener;
    }
}
