package cn.callerio.news;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import cn.callerio.news.model.UserInfo;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.utils.UserUtil;

/**
 * A logged-in user for tests: a new device user of the news stand-in (which serves the last device
 * to register, the app's calls carrying no token), kept by the app as a login keeps it
 * (UserUtil.setUserInfo with wx_status 1).
 */
public final class LoggedInUser {

    private LoggedInUser() {
    }

    /** Registers a new user with the stand-in, logs it in and returns its uid. */
    public static String logIn() {
        NewsServer.start();
        AtomicReference<Map<String, String>> reply = new AtomicReference<>();
        ApiService.Companion.getInstance()
                .registerUser("udid", "", "1080x1920", "brand", "", "android-" + System.nanoTime())
                .subscribe(reply::set);
        StubServer.await(() -> reply.get() != null);
        UserInfo user = new UserInfo();
        user.uid = reply.get().get("uid");
        user.nickname = "user" + user.uid;
        user.wx_status = 1;
        UserUtil.setUserInfo(user);
        return user.uid;
    }
}
