/*
 * Checks under Robolectric that MoreAdActivity builds the fragment named by the CLASS_TAG extra,
 * shows it resumed in fragment_container and hands it the url extra in its arguments. A second
 * test delivers a new intent to the running activity and expects the shown fragment to carry the
 * new url.
 */
package cn.callerio.news.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import cn.callerio.news.R;

import com.component.common.base.BaseFragment;

/**
 * MoreActivity hands the web pages of ads to MoreAdActivity the same way: the fragment class in
 * the "class" extra, its arguments beside it.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreAdActivityTest {

    /**
     * Public and static with the default constructor, as building a fragment from its class name
     * requires.
     */
    public static class PageFragment extends BaseFragment {
    }

    /**
     * Intent for MoreAdActivity naming PageFragment and carrying the url that the tests read back
     * from the fragment's arguments.
     */
    private static Intent page(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreAdActivity.class);
        intent.putExtra(MoreAdActivity.CLASS_TAG, PageFragment.class.getName());
        intent.putExtra("url", url);
        return intent;
    }

    @Test
    public void showsTheFragmentItIsGiven() {
        // setup() runs create, start and resume, so the fragment is expected to be resumed
        // already.
        MoreAdActivity activity = Robolectric.buildActivity(MoreAdActivity.class, page("https://ad.example/page")).setup().get();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof PageFragment);
        assertTrue(shown.isResumed());
        assertEquals("https://ad.example/page", shown.getArguments().getString("url"));
    }

    @Test
    public void aNewIntentShowsItsOwnPage() {
        ActivityController<MoreAdActivity> controller =
                Robolectric.buildActivity(MoreAdActivity.class, page("https://ad.example/page")).setup();
        controller.newIntent(page("https://ad.example/other"));
        // Lets the fragment work posted by the new intent run before the container is checked.
        ShadowLooper.idleMainLooper();

        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown.isResumed());
        assertEquals("https://ad.example/other", shown.getArguments().getString("url"));
    }
}
