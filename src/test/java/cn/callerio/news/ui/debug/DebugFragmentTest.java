package cn.callerio.news.ui.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.ui.usercenter.fragment.SettingFragment;
import cn.callerio.news.utils.sputils.DebugSpUtils;

/**
 * The debug screen, opened by quick taps on the settings' version: its rows are listed, and a
 * toggle row changes its setting.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugFragmentTest {

    @Test
    public void versionTapsOpenTheListWhoseToggleChangesItsSetting() {
        MoreActivity settings = MoreActivityTest.open(SettingFragment.class, null);
        View version = settings.findViewById(R.id.tt_version);
        for (int i = 0; i < 5; i++) {
            version.performClick();
        }
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(DebugFragment.class.getName(), next.getStringExtra(MoreActivity.CLASS_TAG));
        MoreActivity debug = Robolectric.buildActivity(MoreActivity.class, next).setup().get();

        RecyclerView list = debug.findViewById(R.id.recycler_view);
        assertTrue(list.getChildCount() > 3 && list.getChildAt(1).getHeight() > 0);
        boolean useX5 = DebugSpUtils.INSTANCE.getDEBUG_ARTICLE_DETAIL_USE_X5().getValue();
        list.getChildAt(1).performClick();
        assertEquals(!useX5, DebugSpUtils.INSTANCE.getDEBUG_ARTICLE_DETAIL_USE_X5().getValue());
    }
}
