/*
 * Keeps read seconds per type in an EnumMap guarded by the instance lock. addTime accumulates, and
 * sendReadTime removes a type's total and reports it to SensorsUtils. The save and init pair
 * carries unsent totals across launches through a preferences file, with each type's enum name as
 * its key.
 */
package cn.callerio.news.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.EnumMap;
import java.util.Map;

import cn.callerio.news.basic.application.BaseApplication;
import cn.callerio.news.service.point.sensors.SensorsUtils;

/**
 * Adds up the time the user spends reading, per kind of content, and sends it to analytics. The
 * time not sent yet is saved when the app leaves and read back when the home page starts.
 */
public class ReadTimeHelper {

    public enum RecordTimeType {
        ARTICLE
    }

    private static final String FILE_NAME = "read_time";
    private static final ReadTimeHelper INSTANCE = new ReadTimeHelper();

    private final Map<RecordTimeType, Integer> seconds = new EnumMap<>(RecordTimeType.class);

    public static ReadTimeHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return BaseApplication.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public synchronized void addTime(long readSeconds, RecordTimeType type) {
        Integer current = seconds.get(type);
        // A type with no time yet starts at 0: adding 30 and then 45 holds 75, which is sent with
        // type ARTICLE and seconds 75.
        seconds.put(type, (int) ((current == null ? 0 : current) + readSeconds));
    }

    /**
     * Sends the time of every kind added so far, then starts counting again from 0.
     */
    public synchronized void sendReadTime() {
        for (RecordTimeType type : RecordTimeType.values()) {
            sendReadTime(type);
        }
    }

    /**
     * Sends the time of the kind added so far (nothing when there is none), then starts counting
     * it again from 0.
     */
    public synchronized void sendReadTime(RecordTimeType type) {
        // The total is removed before it is reported, so the next addTime starts from 0; zero or
        // negative totals are dropped unsent.
        Integer time = seconds.remove(type);
        if (time == null || time <= 0) {
            return;
        }
        SensorsUtils.track("ReadTime", "{\"type\":\"" + type.name() + "\",\"seconds\":" + time + "}");
    }

    /**
     * Saves the time not sent yet.
     */
    public synchronized void saveReadTimeRecord() {
        // Clearing first keeps types no longer held from leaving an old value in the file.
        SharedPreferences.Editor editor = sp().edit().clear();
        for (Map.Entry<RecordTimeType, Integer> entry : seconds.entrySet()) {
            editor.putInt(entry.getKey().name(), entry.getValue());
        }
        editor.apply();
    }

    /**
     * Reads back the time saved by {@link #saveReadTimeRecord()} and adds it.
     */
    public synchronized void initReadTimeRecord() {
        SharedPreferences sp = sp();
        for (RecordTimeType type : RecordTimeType.values()) {
            int saved = sp.getInt(type.name(), 0);
            if (saved > 0) {
                addTime(saved, type);
            }
        }
        // Clearing after the read keeps the same saved seconds from being added again on a later
        // init.
        sp.edit().clear().apply();
    }
}
