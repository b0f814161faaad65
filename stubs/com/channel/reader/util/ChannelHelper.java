/*
 * Stand-in for the APK channel reader (com.channel.reader), ChannelHelper. Only the member the
 * app calls is present. The real one reads the channel written into the APK's signing block at
 * packaging; an APK without one (as every build here) gives "".
 */
package com.channel.reader.util;

import android.content.Context;

public class ChannelHelper {

    public static String getChannel(Context context) {
        return "";
    }
}
