package cn.callerio.news.service.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.sdk.CalsaLioMainActivity;
import com.calsalio.sdk.JiantouHomeFragment;
import com.calsalio.sdk.SdkServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.callerio.news.StubServer;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.service.webview.X5WebViewFragment;
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity;
import cn.callerio.news.ui.usercenter.fragment.FeedbackFragment;
import cn.callerio.news.utils.UserUtil;

/**
 * NavHelper.nav opens what a navigation names: a web page, a native screen, the login first when
 * it asks for one, and the reading SDK registered for the news user.
 */
@RunWith(RobolectricTestRunner.class)
public class NavHelperTest {

    /**
     * A plain activity that every navigation starts from.
     */
    private Activity from;

    @Before
    public void setUp() {
        NewsServer.start();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void destroySdkScreens() {
        // Destroys SDK screens after every test, including tests that never started SdkServer.
        SdkServer.destroyActivities();
    }

    private Intent next() {
        // Reads the application's queue of started activities, not the queue of from.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aWebJumpOpensItsPage() {
        NavHelper.nav(from, NavInfo.getWapInfo("http://127.0.0.1/page.html", "活动", ""));
        MoreActivity page = MoreActivityTest.start(from);
        assertTrue(MoreActivityTest.shown(page) instanceof X5WebViewFragment);
        // The page URL reaches the web fragment as its "url" argument.
        assertEquals("http://127.0.0.1/page.html", MoreActivityTest.shown(page).getArguments().getString("url"));
    }

    @Test
    public void aNativeActionOpensItsScreen() {
        NavHelper.nav(from, NavInfo.getNativeInfo(NavInfo.FEEDBACK));
        MoreActivity page = MoreActivityTest.start(from);
        assertTrue(MoreActivityTest.shown(page) instanceof FeedbackFragment);
        assertTrue(MoreActivityTest.shown(page).getView().isShown());
    }

    @Test
    public void anActionAskingForLoginOpensTheLoginWhileLoggedOut() {
        NavHelper.nav(from, NavInfo.getInfo("0", NavInfo.USER_INFO, "", "1"));
        // No user is set in this test, so the action opens the login screen.
        assertEquals(LoginByWechatActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void openSdkTaskOfNewsRegistersTheUserAndShowsTheSdkHomeList() {
        SdkServer.start();
        UserInfo user = new UserInfo();
        // A uid unique to each run makes the SDK register a new user.
        user.uid = "news-" + System.nanoTime();
        UserUtil.setUserInfo(user);

        NavHelper.nav(from, NavInfo.getNativeInfo(NavInfo.openSdkTaskOfNews));
        Intent[] started = new Intent[1];
        // The SDK screen starts only after registration, so the test polls the started intents
        // instead of reading them once.
        StubServer.await(() -> (started[0] = next()) != null);
        assertEquals(CalsaLioMainActivity.class.getName(), started[0].getComponent().getClassName());

        JiantouHomeFragment home = SdkServer.buildActivity(CalsaLioMainActivity.class, started[0]).setup().get().homeFragment;
        RecyclerView list = home.recyclerView;
        // The wait ends once the list holds a row; the row must then be shown with a height.
        StubServer.await(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertTrue(row.isShown() && row.getHeight() > 0);
    }
}
