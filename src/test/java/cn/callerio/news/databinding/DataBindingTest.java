/*
 * Checks the generated data binding for the main fragment layout. Inflating through
 * DataBindingUtil must yield the implementation class, with each id's view in its field. Binding
 * the same root again must return that same binding. Binding a root that belongs to another layout
 * must fail with a message naming that root's tag.
 */
package cn.callerio.news.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.callerio.news.R;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflateGivesTheBindingTheAppMapperAssignsWithItsViews() {
        // The null parent and false attach flag give a detached root, which is enough to read the
        // ids.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, null, false);

        assertTrue(binding instanceof FragmentMainBindingImpl);
        FragmentMainBinding main = (FragmentMainBinding) binding;
        assertEquals(R.id.rl_tab_mine, main.rlTabMine.getId());
        assertEquals(R.id.lav_home_black, main.lavHomeBlack.getId());
        // fragmentContainer and fragmentContainer1 come from two ids
        assertEquals(R.id.fragmentContainer, main.fragmentContainer.getId());
        assertEquals(R.id.fragment_container, main.fragmentContainer1.getId());
        // The root already carries its binding, so bind returns it instead of making a new one.
        assertSame(main, DataBindingUtil.bind(main.getRoot()));
    }

    @Test
    public void aRootTaggedForAnotherLayoutIsRejected() {
        // Inflated without data binding, so the root keeps the other layout's tag, and the main
        // binding's tag check fails on it.
        View view = inflater.inflate(R.layout.dialog_my_exp, null);

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> FragmentMainBinding.bind(view));
        assertEquals("The tag for fragment_main is invalid. Received: layout/dialog_my_exp_0",
                e.getMessage());
    }
}
