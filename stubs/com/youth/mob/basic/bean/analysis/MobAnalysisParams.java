// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.bean.analysis;

/** What the SDK reads from an ad's material: how it acts, the promoted app or page and its texts. */
public class MobAnalysisParams {
    private final MobAnalysisInteraction interactionType;
    private final String title;
    private final String description;
    private final String appName;
    private final String appIcon;
    private final String appPackageName;
    private final String downloadLink;
    private final String linkUrl;

    public MobAnalysisParams(MobAnalysisInteraction interactionType, String title, String description, String appName,
                             String appIcon, String appPackageName, String downloadLink, String linkUrl) {
        this.interactionType = interactionType;
        this.title = title;
        this.description = description;
        this.appName = appName;
        this.appIcon = appIcon;
        this.appPackageName = appPackageName;
        this.downloadLink = downloadLink;
        this.linkUrl = linkUrl;
    }

    public MobAnalysisInteraction getInteractionType() { return interactionType; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getAppName() { return appName; }
    public String getAppIcon() { return appIcon; }
    public String getAppPackageName() { return appPackageName; }
    public String getDownloadLink() { return downloadLink; }
    public String getLinkUrl() { return linkUrl; }
}
