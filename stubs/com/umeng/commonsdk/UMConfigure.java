/*
 * Stand-in for the Umeng common SDK (com.umeng.umsdk:common), UMConfigure. Only the member the
 * app calls is present. The OAID comes from the phone makers' identifier services, which this
 * build has none of, so the listener is told there is none (null), on a worker thread as the
 * real SDK answers.
 */
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {

    public static void getOaid(Context context, final OnGetOaidListener listener) {
        if (listener == null) {
            return;
        }
        new Thread(() -> listener.onGetOaid(null), "UMConfigure-oaid").start();
    }
}
