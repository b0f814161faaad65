// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: the app
// an ad promotes (its name, icon, package, maker and version). In this build no ad promotes an app,
// so none is made.
package com.youth.mob.basic.bean.other;

public class MobMediaAppInfo {
    private final String name;
    private final String icon;
    private final String packageName;
    private final String companyName;
    private final String versionName;

    public MobMediaAppInfo(String name, String icon, String packageName, String companyName, String versionName) {
        this.name = name;
        this.icon = icon;
        this.packageName = packageName;
        this.companyName = companyName;
        this.versionName = versionName;
    }

    public String getName() { return name; }

    public String getIcon() { return icon; }

    public String getPackageName() { return packageName; }

    public String getCompanyName() { return companyName; }

    public String getVersionName() { return versionName; }
}
