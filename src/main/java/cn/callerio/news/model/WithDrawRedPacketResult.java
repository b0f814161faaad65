/*
 * Result model for a red-packet withdrawal, extending NavInfo with a message, amounts, a popup and
 * success flags.
 */
package cn.callerio.news.model;

import cn.callerio.news.service.nav.NavInfo;

public class WithDrawRedPacketResult extends NavInfo {

    public int type;
    public String message;
    public String money;
    public String score;
    public String extra_score;

    public PositiveReviewPopup positive_review_popup;

    public boolean isSuccess;
    public boolean aipu_test;
}
