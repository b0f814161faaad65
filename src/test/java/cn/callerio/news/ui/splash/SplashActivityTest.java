/*
 * Robolectric tests that start SplashActivity the way the system would: launch() uses the
 * manifest's launcher intent and openLink() resolves a lehuo link through the package manager.
 * NewsServer is started before each test and AppStart.closeDialogs runs after each. The tests then
 * check the dialog the splash shows or the screen that AppStart.follow returns.
 */
package cn.callerio.news.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.callerio.news.AppStart;
import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.service.webview.X5WebViewFragment;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityTest;
import cn.callerio.news.ui.homearticle.articledetail.RenderedWebView;
import cn.callerio.news.ui.splash.helper.LauncherHelper;

/**
 * The app's start: the launcher asks for consent; agreeing leads home with its four labelled tabs,
 * refusing asks once more; a lehuo link reaches the screen it names, an article's by its signature,
 * a web address's page, and no other address.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void startServer() {
        NewsServer.start();
    }

    @After
    public void closeDialogs() {
        AppStart.closeDialogs();
    }

    /** Starts the launcher of the manifest and returns the dialog it shows. */
    private static Dialog launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Also proves the manifest names SplashActivity as the launcher.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Runs posted work so the consent dialog is shown before the latest dialog is read.
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Shown in the hierarchy and laid out with a nonzero size; the text is checked only when one
     * is given.
     */
    private static void assertShown(View view, String text) {
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        if (text != null) {
            assertEquals(text, ((TextView) view).getText().toString());
        }
    }

    @Test
    public void agreeingLeadsHomeWithFourLabelledTabs() throws Exception {
        Dialog consent = launch();
        assertTrue(consent instanceof UserAgreementDialog && consent.isShowing());
        consent.findViewById(R.id.tv_sure).performClick();

        HomeActivity home = AppStart.follow(HomeActivity.class);
        ShadowLooper.idleMainLooper();
        assertTrue(home.currentInHomeFragment());
        View content = home.findViewById(R.id.fragment_container);
        View bar = home.findViewById(R.id.bottom_tab_group);
        assertShown(content, null);
        assertShown(bar, null);
        // The content ends above the tab bar, so the bar covers none of it.
        assertTrue(content.getBottom() <= bar.getTop());
        assertShown(home.findViewById(R.id.homeTabText), "首页");
        assertShown(home.findViewById(R.id.shortVideoTabText), "小视频");
        assertShown(home.findViewById(R.id.welfareTabText), "任务");
        assertShown(home.findViewById(R.id.mineTabText), "未登录");
        assertShown(home.findViewById(R.id.lav_home), null);
        // The home tab is the selected one after arriving home.
        assertTrue(home.findViewById(R.id.lav_home).isSelected());
    }

    @Test
    public void refusingAsksOnceMore() {
        Dialog consent = launch();
        consent.findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();

        Dialog repeat = ShadowDialog.getLatestDialog();
        assertTrue(repeat instanceof UserAgreenmentRepeatDialog && repeat.isShowing());
        assertShown(repeat.findViewById(R.id.tv_sure), "同意并继续");
        assertShown(repeat.findViewById(R.id.tv_cancel), "仍不同意");
    }

    /** Opens the lehuo link as the system does: the activity that resolves it, the splash screen. */
    private static void openLink(String uri) {
        LauncherHelper.initServiceByAfterShowPermissionDialog();
        Context context = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.getPackageName());
        // The package manager picks the activity from the manifest's filters, as the system would;
        // the assertion checks it is SplashActivity, and the explicit class lets Robolectric build
        // it.
        ActivityInfo target = context.getPackageManager().resolveActivity(link, 0).activityInfo;
        link.setClassName(target.packageName, target.name);
        assertEquals(SplashActivity.class.getName(), link.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, link).setup();
    }

    @Test
    public void aLehuoLinkReachesItsScreen() throws Exception {
        openLink("lehuo://open?action=33");
        HomeActivity home = AppStart.follow(HomeActivity.class);
        ShadowLooper.idleMainLooper();
        // Action 33 is expected to select the mine tab and show UserCenterFragment in the
        // container.
        assertTrue(home.findViewById(R.id.lav_mine).isSelected());
        assertEquals("UserCenterFragment", home.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getClass().getSimpleName());
    }

    @Test
    @Config(shadows = RenderedWebView.class)
    public void anArticleLinkOpensTheArticleOfItsSignature() throws Exception {
        // The content parameter is URL-encoded JSON carrying the article's signature.
        openLink("lehuo://open?action=0&content=" + Uri.encode("{\"signature\":\"s1\"}"));
        ContentCommonActivity page = AppStart.follow(ContentCommonActivity.class);
        WebView body = ContentCommonActivityTest.rendered(page);
        String script = ((RenderedWebView) Shadow.extract(body)).scripts.get(0);
        // The first script run in the page must render the article and contain text from
        // NewsServer's article for s1.
        assertTrue(script, script.startsWith("javascript:native_article_render(") && script.contains("城市夜跑的人越来越多"));
    }

    @Test
    public void aWebLinkOpensOnlyAWebAddress() throws Exception {
        // A file address inside the app's data must not open a web page: the flow ends at
        // SplashEmptyActivity.
        openLink("lehuo://open?action=10&content=" + Uri.encode("file:///data/data/cn.callerio.news/shared_prefs/user.xml"));
        AppStart.follow(SplashEmptyActivity.class);
        ShadowLooper.idleMainLooper();
        // Drains every started activity and fails if any of them is MoreActivity.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertTrue(next.getComponent() == null || !MoreActivity.class.getName().equals(next.getComponent().getClassName()));
        }

        openLink("lehuo://open?action=10&content=" + Uri.encode("https://m.newsapp.example/h5/page"));
        MoreActivity page = AppStart.follow(MoreActivity.class);
        // An https address does open MoreActivity, whose web fragment must have loaded exactly
        // that address.
        WebView web = ((X5WebViewFragment) MoreActivityTest.shown(page)).getWebView();
        assertEquals("https://m.newsapp.example/h5/page", shadowOf(web).getLastLoadedUrl());
    }
}
