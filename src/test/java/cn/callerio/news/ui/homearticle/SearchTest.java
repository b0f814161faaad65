package cn.callerio.news.ui.homearticle;

import static cn.callerio.news.ui.homearticle.HomeFeedTest.openHome;
import static cn.callerio.news.ui.homearticle.HomeFeedTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.ui.homearticle.fragment.HomeFragment;

/**
 * The search opened by the home tab's search bar: a word finds the articles whose titles hold it;
 * an empty word is not searched.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SearchTest {

    private final HomeFeedTest home = new HomeFeedTest();

    @Before
    public void online() {
        home.online();
    }

    @After
    public void close() {
        home.close();
    }

    private static <T extends View> T child(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = child(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void search(EditText input, String word) {
        input.setText(word);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aWordFindsArticlesAndAnEmptyOneIsNotSearched() {
        HomeFragment tab = openHome();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tab.getView().findViewById(R.id.ll_search).performClick();
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        View root = screen.getWindow().getDecorView();
        EditText input = child(root, EditText.class);
        RecyclerView results = child(root, RecyclerView.class);

        search(input, "手机");
        StubServer.await(() -> results.getChildCount() == 2);
        assertEquals(List.of("手机电池为什么越用越不耐用", "智能手表能替代手机吗"), texts(results));
        assertTrue(results.getChildAt(1).getHeight() > 0);

        // an empty word keeps the results shown
        search(input, "  ");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, results.getAdapter().getItemCount());
    }
}
