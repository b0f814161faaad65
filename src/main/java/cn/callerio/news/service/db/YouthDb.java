/*
 * Deletes each database name that the context lists, one at a time. A null context does nothing.
 */
package cn.callerio.news.service.db;

import android.content.Context;

/**
 * The app's databases on the phone.
 */
public class YouthDb {

    /**
     * Deletes every database the app keeps (clearing the app's data).
     */
    public static void deleteDatabase(Context context) {
        if (context == null) {
            return;
        }
        for (String name : context.databaseList()) {
            context.deleteDatabase(name);
        }
    }
}
