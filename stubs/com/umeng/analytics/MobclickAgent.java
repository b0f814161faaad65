/*
 * Stand-in for the Umeng analytics SDK (com.umeng.umsdk:common), MobclickAgent. Only the member
 * the app calls is present. This build has no Umeng service: the event is logged and dropped.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    /** Counts a custom event with its attributes. */
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.d("MobclickAgent", "onEventObject " + eventId + " " + map);
    }
}
