/*
 * Combines a box's server fields with two flags the list sets while the box counts down and opens.
 */
package cn.callerio.news.model;

/**
 * A box of the simple ad-reward page: opened (status 1) by watching an ad of adType, worth its
 * score (a lucky bag in yuan when isBigBag is 2), with the state the list keeps while it counts
 * down and plays its open animation.
 */
public class SimpleMobRoi10Item {
    /**
     * id and isBigBag are boxed and may be null. Unboxing a null one throws, so compare them with
     * equals.
     */
    public Integer id;
    public int status;
    public String adType;
    public String rewardAction;
    public String score;
    public String totalScoreShow;
    public Integer isBigBag;
    public boolean isShowCountDown;
    public boolean showOpenAnimation;

    public boolean isShowOpenAnimation() {
        return showOpenAnimation;
    }
}
