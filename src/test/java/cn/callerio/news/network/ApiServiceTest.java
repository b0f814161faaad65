package cn.callerio.news.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import cn.callerio.news.StubServer;
import cn.callerio.news.basic.config.BaseAppConfig;
import cn.callerio.news.basic.network.exception.YouthResponseException;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.DeviceDid;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.network.api.OnResponseCallback;
import cn.callerio.news.network.model.YouthSubscribeKt;
import io.reactivex.Observable;
import kotlin.Unit;

/**
 * The app's server calls (ApiService.instance) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    private ApiService api;

    @Before
    public void setUp() {
        NewsServer.start();
        api = ApiService.Companion.getInstance();
    }

    @After
    public void tearDown() {
        // Two tests turn debug logging on; turning it off here keeps the logging from leaking into
        // other tests.
        BaseAppConfig.INSTANCE.setDebugLog(false);
    }

    /** The first answer to a call, which arrives on the main thread. */
    private static <T> T first(Observable<T> call) {
        // The value can arrive on another thread, so it is held in an AtomicReference and polled
        // until it is set.
        AtomicReference<T> reply = new AtomicReference<>();
        call.subscribe(reply::set);
        StubServer.await(() -> reply.get() != null);
        return reply.get();
    }

    @Test
    public void registersTheDeviceAndGetsItsDidParsedOnTheMainThread() {
        String uid = first(api.registerUser("udid-1", "", "1080x1920", "brand", "", "android-" + System.nanoTime()))
                .get("uid");
        AtomicReference<BaseResponseModel<DeviceDid>> reply = new AtomicReference<>();
        AtomicReference<Thread> thread = new AtomicReference<>();
        // io_main moves the answer to the main thread. The null arguments leave out the subscribe
        // and error callbacks.
        YouthSubscribeKt.youthSubscribe(api.generateDidByServer("", "", uid).compose(RxSchedulers.io_main()), null,
                response -> {
                    thread.set(Thread.currentThread());
                    reply.set(response);
                    return Unit.INSTANCE;
                }, null);
        StubServer.await(() -> reply.get() != null);
        assertTrue(reply.get().isSuccess());
        assertEquals("did-" + uid, reply.get().getItems().getDid());
        // The thread recorded in the callback must be the main looper's thread, which is what
        // io_main promises.
        assertEquals(android.os.Looper.getMainLooper().getThread(), thread.get());
    }

    @Test
    public void aRefusedCallReachesTheCallerWithTheServersCodeAndMessage() {
        AtomicReference<YouthResponseException> failure = new AtomicReference<>();
        YouthSubscribeKt.youthSubscribe(api.generateDidByServer("", "", "no-such-user").compose(RxSchedulers.io_main()),
                (kotlin.jvm.functions.Function1<io.reactivex.disposables.Disposable, Unit>) null, null, e -> {
                    failure.set(e);
                    return Unit.INSTANCE;
                });
        StubServer.await(() -> failure.get() != null);
        // The code and message come straight from the server's refusal of an unknown uid.
        assertEquals(200002, failure.get().getErrorCode());
        assertEquals("user not registered", failure.get().getMessage());

        // A code of 0 means no answer yet. networkError starts true, so the assertion below shows
        // onFailure really set it to false.
        int[] code = {0};
        boolean[] networkError = {true};
        api.generateDidByServer("", "", "no-such-user").compose(RxSchedulers.io_main())
                .subscribe(new OnResponseCallback<BaseResponseModel<DeviceDid>>() {
                    @Override
                    public void onSuccess(BaseResponseModel<DeviceDid> result) {
                    }

                    @Override
                    public void onFailure(int errorCode, String message, boolean isNetWorkError) {
                        code[0] = errorCode;
                        networkError[0] = isNetWorkError;
                    }
                });
        StubServer.await(() -> code[0] != 0);
        assertEquals(200002, code[0]);
        assertFalse(networkError[0]);
    }

    @Test
    public void requestsCarryTheAppNameHeader() {
        BaseAppConfig.INSTANCE.setDebugLog(true);
        // onErrorReturnItem turns the refusal into an empty response, so first gets a value even
        // though the server says no.
        first(api.generateDidByServer("", "", "no-such-user").onErrorReturnItem(new BaseResponseModel<>()));
        // With the debug log on, the request is logged under the ApiService tag, and the first
        // entry has to carry the app-name header.
        String log = ShadowLog.getLogsForTag("ApiService").get(0).msg;
        assertNotNull(log);
        assertTrue(log, log.contains("app-name: " + BaseAppConfig.INSTANCE.getAPP_NAME_ID()));
    }

    @Test
    public void withoutANetworkACallFailsAsANetworkErrorWithoutReachingTheServer() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the call fails before any request is built.
        shadowOf(manager).setActiveNetworkInfo(null);
        // Debug logging is on here so that any request actually sent would leave a log entry; the
        // empty log checked at the end proves none did.
        BaseAppConfig.INSTANCE.setDebugLog(true);
        boolean[] networkError = {false};
        api.generateDidByServer("", "", "no-such-user").compose(RxSchedulers.io_main())
                .subscribe(new OnResponseCallback<BaseResponseModel<DeviceDid>>() {
                    @Override
                    public void onSuccess(BaseResponseModel<DeviceDid> result) {
                    }

                    @Override
                    public void onFailure(int errorCode, String message, boolean isNetWorkError) {
                        // The flag is set only for a network error that also carries code -1.
                        networkError[0] = isNetWorkError && errorCode == -1;
                    }
                });
        StubServer.await(() -> networkError[0]);
        assertTrue(ShadowLog.getLogsForTag("ApiService").isEmpty());
    }
}
