/*
 * Holds the running Application in a static field that onCreate sets, so getApplication() returns
 * null before that. tryResetResources pins the font scale of the given resources to 1.
 */
package cn.callerio.news.basic.application;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Base of the app's Application: keeps the running instance, so code without a context of its own
 * reaches the app through getApplication().
 */
public class BaseApplication extends Application {

    private static BaseApplication sApplication;

    public static BaseApplication getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
    }

    /**
     * The app sizes its text by its own font setting, so a system font scale other than 1 is put
     * back to 1 on the resources handed out.
     */
    public Resources tryResetResources(Resources resources) {
        Configuration configuration = resources.getConfiguration();
        // Changes the passed resources in place and hands back the same object. For example, a
        // system scale of 1.3 becomes 1, while a scale already at 1 skips the update.
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }
}
