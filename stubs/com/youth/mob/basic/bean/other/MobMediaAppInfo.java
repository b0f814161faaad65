// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: the app
// an ad promotes (its name, icon and package). In this build no ad ever fills, so none is made.
package com.youth.mob.basic.bean.other;

public class MobMediaAppInfo {
    private final String appName;
    private final String icon;
    private final String packageName;

    public MobMediaAppInfo(String appName, String icon, String packageName) {
        this.appName = appName;
        this.icon = icon;
        this.packageName = packageName;
    }

    public String getAppName() { return appName; }

    public String getIcon() { return icon; }

    public String getPackageName() { return packageName; }
}
