/*
 * Checks that an article page's reading reward progress bar takes its maximum from the app
 * config's reward timer ticket count, turned from seconds into milliseconds. It borrows the
 * article detail test's helpers to start and render the page. The tear down puts the shared config
 * back to 60 and clears the user, so later tests see the default.
 */
package cn.callerio.news.utils.sputils;

import static cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityTest.article;
import static cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityTest.await;
import static cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityTest.rendered;
import static cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityTest.start;

import android.widget.ProgressBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity;
import cn.callerio.news.ui.homearticle.articledetail.RenderedWebView;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.utils.UserUtil;

/** The reading reward circle turns for the reward time ticket of the app's config. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RenderedWebView.class)
public class RewardTimeTicketDurationTest {

    @After
    public void tearDown() {
        AppConfigHelper.getConfig().setReward_timer_ticket_num(60);
        UserUtil.clearUserInfo();
    }

    @Test
    public void theReadingCircleTurnsForTheConfigsTicket() throws Exception {
        LoggedInUser.logIn();
        // Set before the page is started, so the page is created with 45 in the config; 45 becomes
        // a maximum of 45000.
        AppConfigHelper.getConfig().setReward_timer_ticket_num(45);
        ActivityController<ContentCommonActivity> controller = start(article("a1"));
        rendered(controller.get());
        ProgressBar progress = controller.get().findViewById(R.id.progress_reward);
        // Polled rather than asserted at once, because the maximum is set some time after the page
        // is rendered.
        await(() -> progress.getMax() == 45000);
        // The page is taken through to destroy, so it does not outlive the test.
        controller.pause().stop().destroy();
    }
}
