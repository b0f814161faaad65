/*
 * An immutable event; isSmall false asks for the large packet.
 */
package cn.callerio.news.model.event;

/**
 * The home screen's new-user red packet is to be shown small (isSmall, the floating packet) or
 * large.
 */
public class SmallRedpackageEvent {

    public final boolean isSmall;

    public SmallRedpackageEvent(boolean isSmall) {
        this.isSmall = isSmall;
    }
}
