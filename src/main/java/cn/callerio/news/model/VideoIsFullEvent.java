/*
 * An immutable event whose single flag is fixed when it is built: true when entering full screen,
 * false when leaving.
 */
package cn.callerio.news.model;

/**
 * Posted when a video enters or leaves full screen.
 */
public class VideoIsFullEvent {
    private final boolean isFull;

    public VideoIsFullEvent(boolean isFull) {
        this.isFull = isFull;
    }

    public boolean isFull() {
        return isFull;
    }
}
