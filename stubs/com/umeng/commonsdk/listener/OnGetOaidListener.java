/*
 * Stand-in for the Umeng common SDK (com.umeng.umsdk:common), OnGetOaidListener.
 */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
