package cn.callerio.news.mob.ui;

import static cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityTest.shows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.mob.config.ModuleMediaConfigHelper;
import cn.callerio.news.mob.constants.ModuleMediaConstants;
import cn.callerio.news.mob.ui.viewHolder.ArticleDetailRecommendItemHolder;
import cn.callerio.news.mob.ui.widget.MobVideoPlayAreaView;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityTest;
import cn.callerio.news.ui.homearticle.articledetail.RenderedWebView;
import cn.callerio.news.utils.UserUtil;

/** The ad cards of the detail pages, placed as the media config says and filled by the ad stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RenderedWebView.class)
public class DetailAdRowsTest {

    /**
     * Stays null in the video test, which opens no article page; tearDown checks for that.
     */
    private ActivityController<ContentCommonActivity> page;

    @Before
    public void setUp() {
        NewsServer.start();
        LoggedInUser.logIn();
        // the home screen (here a plain one) is what the app makes its ad preloads with
        ModuleMediaConstants.forceInsertPreloadActivity(Robolectric.buildActivity(Activity.class).setup().get());
        ModuleMediaConfigHelper.initialization();
        StubServer.await(() -> "602".equals(ModuleMediaConfigHelper.loadArticleDetailPositionId()));
    }

    @After
    public void tearDown() {
        // Only the article test sets page, so the null check keeps the video test's teardown from
        // failing.
        if (page != null) page.pause().stop().destroy();
        UserUtil.clearUserInfo();
    }

    @Test
    public void theArticlePagesRelatedListShowsTheAdCardOfItsPosition() throws Exception {
        page = ContentCommonActivityTest.start(ContentCommonActivityTest.article("a1"));
        ContentCommonActivityTest.rendered(page.get());
        RecyclerView list = page.get().findViewById(R.id.lv_home_list);
        // the card sits after the first related article (insert index 1), under the list's title row
        ContentCommonActivityTest.await(() -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
            return row instanceof ArticleDetailRecommendItemHolder && row.itemView.getHeight() > 0
                    && shows(row.itemView, "占位广告") && shows(row.itemView, "602");
        });
        // Position 0 is the list's title row, which is why the card counts as position 2 and not
        // 1.
        assertTrue(shows(list.findViewHolderForAdapterPosition(0).itemView, "相关推荐"));
    }

    @Test
    public void theVideoPlayAreaShowsTheAdItRequests() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        MobVideoPlayAreaView area = new MobVideoPlayAreaView(screen);
        // The area is made the content of a set-up screen, so it is laid out and its height can be
        // checked.
        screen.setContentView(area);
        boolean[] loaded = {false};
        area.setRequestSuccessListener(() -> {
            loaded[0] = true;
            return Unit.INSTANCE;
        });
        area.requestVideoPlayAreaMedia("602");
        // Polls until the success listener has fired and the area shows the filled ad for 602.
        StubServer.await(() -> loaded[0] && shows(area, "占位广告") && shows(area, "602"));
        assertTrue(area.getHeight() > 0);
        // Releases the area's ad, since no screen lifecycle does that for a view made by hand.
        area.destroy();
    }
}
