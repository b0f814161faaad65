/*
 * Checks that one promotion task's row labels its button from the task's state and hands that
 * button's action to the bound callback. showTheRow builds a real row on a live screen, and tapFor
 * rebinds the same task with a fresh callback, lets the countdown settle, reads the label and
 * taps. One test walks a single task object through its states, changing only the installed
 * packages and the task's setters between taps. Every action ever handed on goes into the shared
 * actions list, so the latest entry is always the one from the latest tap.
 */
package cn.callerio.news.mob.module.promote.viewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.callerio.news.databinding.ItemPromoteMediaValueBinding;
import cn.callerio.news.mob.module.promote.bean.PromoteMediaValueData;
import cn.callerio.news.utils.NClickTest;
import com.youth.mob.basic.bean.other.MobMediaAppInfo;

/**
 * A promotion task's row: its button says what the task's state asks (download, try, the seconds
 * still to try, claim, next) and a tap hands on that action.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoteMediaValueHolderTest {

    /**
     * Rebound by each tapFor and read after the taps; no test replaces it.
     */
    private ItemPromoteMediaValueBinding binding;
    private PromoteMediaValueHolder holder;
    /**
     * Gathers every action in tap order across all bindings; tapFor and the permission check read
     * only its last entry.
     */
    private final List<String> actions = new ArrayList<>();

    @Before
    public void showTheRow() {
        // The row is inflated into a frame that is the content of a set-up activity, so its views
        // are attached to a window and isShown can be true.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        binding = ItemPromoteMediaValueBinding.inflate(activity.getLayoutInflater(), list, true);
        holder = new PromoteMediaValueHolder(binding);
    }

    /**
     * Returns the label and the action joined by ">", for example "立即下载>Download", so one
     * assertion checks both what the button said and what the tap passed on.
     */
    private String tapFor(PromoteMediaValueData task) {
        holder.bindData(task, (item, action) -> {
            actions.add(action);
            return kotlin.Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper(); // the trial countdown's animation
        String label = binding.marketTaskAction.getActionText();
        binding.marketTaskAction.performClick();
        // Throws if the tap handed on nothing, because the list is then empty and index -1 is out
        // of range.
        return label + ">" + actions.get(actions.size() - 1);
    }

    @Test
    public void theButtonFollowsTheTasksState() {
        MobMediaAppInfo app = new MobMediaAppInfo("试玩应用", null, "com.example.trial", "示例公司", "1.0");
        PromoteMediaValueData task = new PromoteMediaValueData(app, 300, 30, 0, false, 0L);
        assertEquals("立即下载>Download", tapFor(task));
        assertTrue(binding.marketTaskTitle.isShown() && binding.marketTaskAction.isShown());
        assertEquals("- 试玩应用 -", binding.marketTaskTitle.getText().toString());
        assertEquals("示例公司 | 试玩应用1.0(版本号)", binding.marketTaskInfo.getText().toString());
        // The permission tap comes right after the action button's tap in the same test, so
        // pastEarlierTaps runs between them.
        NClickTest.pastEarlierTaps();
        binding.marketTaskPermission.performClick();
        assertEquals("Permission", actions.get(actions.size() - 1));

        // Registering a package with the task's package name in the shadow package manager is all
        // it takes for the next bind to ask for a trial instead of a download.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.trial";
        shadowOf(binding.getRoot().getContext().getPackageManager()).installPackage(installed);
        assertEquals("立即试玩>Trial", tapFor(task));
        task.setTrialState(true);
        task.setTrialTime(10L);
        // The 20 seconds shown is the constructor's 30 less the 10 given to setTrialTime.
        assertEquals("还需试玩20秒>Trial", tapFor(task));
        task.setMediaCompleteStatus(1);
        // Status 1 and then status 2 each change the label even though the trial state stays true.
        assertEquals("立即领奖>Award", tapFor(task));
        task.setMediaCompleteStatus(2);
        assertEquals("奖励已到账 继续赚钱>NextTask", tapFor(task));
    }
}
