/*
 * Runs the feed ad path end to end. With the news server running and the device online, the media
 * config is loaded and polled until it gives the feed's insert position id, and the list-flow
 * preloads are started. The insert helper then tags an article list with that position. An adapter
 * in a real RecyclerView binds the tagged row, and the list is laid out repeatedly until that row
 * shows the ad text with its position id.
 */
package cn.callerio.news.mob.insert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import cn.callerio.news.StubServer;
import cn.callerio.news.mob.AdScreens;
import cn.callerio.news.mob.config.ModuleMediaConfigHelper;
import cn.callerio.news.mob.constants.ModuleMediaConstants;
import cn.callerio.news.model.Article;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter;

/**
 * The home feed's ad rows: the positions come from the news stand-in's media config, the ads from
 * the preloads of the feed's position, and each ad row shows the placeholder ad.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleMediaInsertHelperTest {

    @Test
    public void theFeedsAdRowShowsThePlaceholderOfItsPosition() {
        NewsServer.start();
        // The device is online, as the feed's ad rows ask.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Gives the preloads an activity, before the config is loaded and the preloads are
        // handled.
        ModuleMediaConstants.forceInsertPreloadActivity(home);
        ModuleMediaConfigHelper.initialization();
        // Polls until the config's answer has landed, since the insert helper below reads the
        // position from it.
        StubServer.await(() -> "601".equals(ModuleMediaConfigHelper.loadArticleFeedInsertPositionId()));
        ModuleMediaConfigHelper.handleModuleListFlowPreloadList("ArticleFeedListFlow");

        ArrayList<Article> feed = new ArrayList<>();
        // Six articles, so the feed reaches index 3, where the inserted position is checked.
        for (int i = 0; i < 6; i++) {
            Article article = new Article(3);
            article.title = "文章 " + i;
            feed.add(article);
        }
        ModuleMediaInsertHelper.insertArticleFeedMediaPositionConfig(feed);
        // After the insert, index 3 carries the config's position id, so this is the row the
        // adapter must render as an ad.
        assertEquals("601", feed.get(3).positionId);

        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        ArticleFeedAdapter adapter = new ArticleFeedAdapter(home, feed, 0, "0");
        list.setAdapter(adapter);
        home.setContentView(list);
        // The ad arrives asynchronously, so each poll rebinds the rows and lays them out at a
        // fixed 360 by 1200 size. A row must have a height and shown text before it counts.
        StubServer.await(() -> {
            adapter.notifyDataSetChanged();
            list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 360, 1200);
            // Null until the layout has bound position 3, which keeps the poll going.
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(3);
            return row != null && row.itemView.getHeight() > 0 && AdScreens.text(row.itemView).contains("广告\n占位广告\n601");
        });
    }
}
