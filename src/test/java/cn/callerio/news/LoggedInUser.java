/*
 * Creates test users on NewsServer through the app's own ApiService. keep starts the server,
 * reports the network online, registers a fresh device id and stores a UserInfo through UserUtil;
 * register adds a thirdLogin for the WeChat case. answer and refused subscribe to a call and idle
 * the main looper through StubServer.await until a value or an error arrives.
 */
package cn.callerio.news;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.atomic.AtomicReference;

import cn.callerio.news.model.UserInfo;
import cn.callerio.news.network.NewsServer;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.utils.UserUtil;
import io.reactivex.Observable;

/**
 * A user of the news stand-in for tests: a device registered as the app does at start-up (a new
 * uid each time), kept through UserUtil as a login keeps it, logged in with WeChat or as a guest.
 */
public final class LoggedInUser {

    private LoggedInUser() {
    }

    /** Registers a new user with the stand-in, keeps it as the app keeps a login and returns its uid. */
    public static String logIn() {
        // Marks the user as WeChat-bound only locally; unlike register(true), it sends no
        // thirdLogin.
        return keep(true);
    }

    /**
     * Registers a new device, online, and keeps its user, logged in with WeChat (on the stand-in
     * too, whose user info then says so) or not; returns its uid.
     */
    public static String register(boolean loggedIn) {
        String uid = keep(loggedIn);
        if (loggedIn) {
            // A WeChat auth code as the WeChat app stand-in gives one ("openid:nonce").
            answer(ApiService.Companion.getInstance().thirdLogin("", "", "3", "", "wx-" + uid + ":" + System.nanoTime(), 0));
        }
        return uid;
    }

    private static String keep(boolean loggedIn) {
        NewsServer.start();
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
        // The device id ends in nanoTime, so each call registers a new device and gets a new uid.
        String uid = answer(ApiService.Companion.getInstance()
                .registerUser("udid", "", "360x640", "robolectric", "", "android-" + System.nanoTime())).get("uid");
        UserInfo user = new UserInfo();
        user.uid = uid;
        user.nickname = "user" + uid;
        // wx_status is 1 for a WeChat login and 0 for a guest.
        user.wx_status = loggedIn ? 1 : 0;
        UserUtil.setUserInfo(user);
        return uid;
    }

    /** The stand-in's answer to a call (answers come through the main looper). */
    public static <T> T answer(Observable<T> call) {
        AtomicReference<T> reply = new AtomicReference<>();
        // Only onNext is handled; an error goes to RxJava's default handler, reply stays null and
        // the wait fails after five seconds.
        call.subscribe(reply::set);
        StubServer.await(() -> reply.get() != null);
        return reply.get();
    }

    /** Whether the stand-in refuses a call (the app gets a refusal as an error). */
    public static boolean refused(Observable<?> call) {
        AtomicReference<Object> reply = new AtomicReference<>();
        // Value and error share one reference, so whichever comes first ends the wait, and its
        // type decides the result.
        call.subscribe(reply::set, reply::set);
        StubServer.await(() -> reply.get() != null);
        return reply.get() instanceof Throwable;
    }
}
