/*
 * Inherits its navigation target from NavInfo and adds reward fields. The video flag is private
 * and is read only through isRewardVideoButton.
 */
package cn.callerio.news.model.http;

import cn.callerio.news.service.nav.NavInfo;

/**
 * A button of a reward dialog: where it leads (as a {@link NavInfo}), the reward request it
 * sends (reward_action, send_reward_action), its corner label, and whether it plays a reward
 * video first.
 */
public class HttpDialogRewardButtonInfo extends NavInfo {
    public String send_reward_action;
    public String label;
    /** Coins the button gives (the task box's direct-receive button). */
    public String score;
    /**
     * Stays false unless the parsed answer sets it.
     */
    private boolean isRewardVideoButton;

    public boolean isRewardVideoButton() {
        return isRewardVideoButton;
    }
}
