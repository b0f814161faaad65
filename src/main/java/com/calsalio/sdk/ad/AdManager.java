package com.calsalio.sdk.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.calsalio.sdk.JiantouNewEditionOfTheWbeViewUpdate;

public class AdManager {
    
    /**
     * 广告监听器接口，用于接收广告相关的回调事件
     */
    public interface AdListener {
        /**
         * 广告上报成功回调
         *
         * @param message 上报成功的消息
         */
        void onJiantouAdReportSuccess(String message);

        /**
         * 广告错误回调
         *
         * @param code    错误码
         * @param message 错误消息
         * @param type    错误类型
         */
        void onJiantouAdError(int code, String message, String type);
    }

    /**
     * Volatile so a listener set on one thread is seen by launch on another.
     */
    public static volatile AdListener listener;

    /**
     * 获取当前设置的广告监听器
     *
     * @return 当前设置的 AdListener，如果未设置则返回 null
     */
    public static AdListener getListener() {
        return listener;
    }

    /**
     * 启动广告任务，跳转到广告页面进行阅读任务
     *
     * @param context 上下文对象
     * @param id      广告任务ID
     * @param uuid    广告页面链接
     * @param type    阅读时长（秒）
     */
    public static void launch(Context context, long id, String uuid, int type) {
        // Without a listener, launch only logs and returns, and no page is opened.
        if (listener == null) {
            Log.e("JiantouSDK", "JiantouAdListener is not set. Please set a listener before loading an ad.");
            return;
        }
        Intent intent = new Intent(context, JiantouNewEditionOfTheWbeViewUpdate.class);
        intent.putExtra("id", id);
        // uuid travels as the "url" extra and type as "seconds".
        intent.putExtra("url", uuid);
        intent.putExtra("seconds", type);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
        // otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 设置广告监听器
     *
     * @param cb 要设置的 AdListener 对象
     */
    public static void setListener(AdListener cb) {
        listener = cb;
    }

    /**
     * 清除当前设置的广告监听器
     */
    public static void clearListener() {
        listener = null;
    }
}
