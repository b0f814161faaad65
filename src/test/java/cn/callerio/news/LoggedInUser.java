package cn.callerio.news;

import java.util.concurrent.atomic.AtomicReference;

import cn.callerio.news.model.UserInfo;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.utils.UserUtil;

/**
 * A user of the news stand-in, logged in as the app keeps one: a device newly registered with the
 * stand-in (so each test starts with a user of its own) whose WeChat is bound.
 */
public final class LoggedInUser {

    private LoggedInUser() {
    }

    /** Registers a new device with the stand-in, logs its user in and returns the uid. */
    public static String login() {
        NewsServer.start();
        AtomicReference<String> uid = new AtomicReference<>();
        ApiService.Companion.getInstance()
                .registerUser("udid", "", "360*640", "brand", "", "android-" + System.nanoTime())
                .subscribe(reply -> uid.set(reply.get("uid")));
        StubServer.await(() -> uid.get() != null);
        UserInfo user = UserUtil.getUser();
        user.uid = uid.get();
        user.wx_status = 1;
        UserUtil.setUserInfo(user);
        return uid.get();
    }
}
