/*
 * Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android.sdk),
 * SensorsDataAPI. Present: flushSync, which the app calls, and track, through which the app's
 * SensorsUtils hands over its events. The analytics service is not part of this build: events
 * wait in memory and a flush drops them, as the real SDK drops them once sent.
 */
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SensorsDataAPI {

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private final List<JSONObject> pending = new ArrayList<>();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /** Queues an event with its properties (null for none). */
    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", eventName);
            event.put("properties", properties == null ? new JSONObject() : properties);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        pending.add(event);
    }

    /** Sends the queued events now, on the calling thread. */
    public synchronized void flushSync() {
        pending.clear();
    }
}
