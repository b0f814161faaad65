/*
 * Stand-in for the Shumei anti-fraud SDK (com.ishumei.smantifraud), SmAntiFraud. Only the member
 * the app calls is present. The real device id is issued by Shumei's servers after the SDK is
 * set up; this build has neither, so there is no id yet and the result is "", as before the
 * server has answered.
 */
package com.ishumei.smantifraud;

public class SmAntiFraud {

    public static String getDeviceId() {
        return "";
    }
}
