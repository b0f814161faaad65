package cn.callerio.news.ui.usercenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import cn.callerio.news.R;
import cn.callerio.news.StubServer;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.MoreActivityTest;
import cn.callerio.news.basic.event.LoginEvent;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.ui.newtask.WithDrawFragmentNewTest;
import cn.callerio.news.ui.usercenter.activity.UserInfoActivity;
import cn.callerio.news.utils.UserUtil;

/**
 * The mine tab, opened as the home avatar opens it: the login entry, then the user with the
 * balance; the entries of the stand-in listed with the banner; the entries open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    @After
    public void logOut() {
        UserUtil.clearUserInfo();
    }

    private static MoreActivity openMine() {
        NewsServer.start();
        return MoreActivityTest.open(UserCenterFragment.class, null);
    }

    @Test
    public void showsUserEntriesAndOpensThem() {
        UserUtil.clearUserInfo();
        MoreActivity screen = openMine();
        View login = screen.findViewById(R.id.user_head_wx_login);
        assertTrue(login.isShown() && login.getHeight() > 0);

        WithDrawFragmentNewTest.logIn(true);
        RxStickyBus.getInstance().post(new LoginEvent());
        screen = openMine();
        TextView name = screen.findViewById(R.id.tv_user_name);
        TextView money = screen.findViewById(R.id.redMoneyText);
        // the user's own balance, as the withdraw page has it
        StubServer.await(() -> "5.00".contentEquals(money.getText()));
        assertEquals("WeChat Reader", name.getText().toString());
        assertTrue(!screen.findViewById(R.id.user_head_wx_login).isShown() && money.isShown());

        // the banner and three entries, laid out below the head
        RecyclerView list = screen.findViewById(R.id.rv_list);
        StubServer.await(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertTrue(list.getChildAt(i).getHeight() > 0);
        }
        assertTrue(screen.findViewById(R.id.banner_guide_content).getHeight() > 0);

        screen.findViewById(R.id.settingLayout).performClick();
        assertEquals(SettingFragment.class.getName(), SettingFragmentTest.opened(screen));
        screen.findViewById(R.id.myProfileLayout).performClick();
        assertEquals(UserInfoActivity.class.getName(), SettingFragmentTest.opened(screen));
        screen.findViewById(R.id.fontSetting).performClick();
        assertEquals(SettingFontFragment.class.getName(), SettingFragmentTest.opened(screen));

        // the messages entry opens the message center
        list.scrollToPosition(2);
        StubServer.await(() -> list.findViewHolderForAdapterPosition(2) != null);
        View messages = list.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(messages.getHeight() > 0);
        messages.performClick();
        assertEquals(MessageFragment.class.getName(), SettingFragmentTest.opened(screen));
    }
}
