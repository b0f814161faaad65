/*
 * Collects device identifiers (Android ID, IMEI, OAID and a random UUID) into public static fields
 * and asks the server for a device did. Each identifier is first read from local preferences. It
 * is queried from the system or an SDK only when the cached value is empty, then written back and
 * pushed to YouthMobMedia. initNoPermissionDeviceInfo creates the UUID. initPermissionDeviceInfo
 * fills Android ID and IMEI before initDeviceID, because that fallback chain reads those fields,
 * and then calls generateDidByServer. The did is stored through YouthSpDeviceUtils and read back
 * by getCommonDeviceId. If the did request went out with neither OAID nor IMEI, a later OAID or
 * IMEI value sends it again.
 */
package cn.callerio.news.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import cn.callerio.news.MyApp;
import cn.callerio.news.basic.application.BaseApplication;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthThreadUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.model.DeviceDid;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.splash.helper.LauncherHelper;
import cn.callerio.news.utils.sputils.YouthSpDeviceUtils;

import com.blankj.utilcode.util.PathUtils;
import com.component.common.core.control.preference.preference.PrefernceUtils;
import com.ishumei.smantifraud.SmAntiFraud;
import com.sensorsdata.analytics.android.sdk.util.PermissionUtils;
import com.umeng.commonsdk.UMConfigure;
import com.youth.mob.media.YouthMobMedia;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.UUID;

public class DeviceInfoUtils {

    private static final String TAG = "DeviceInfoUtils";

    /**
     * 安卓id
     */
    public static String DEVICE_ANDROID_ID = "";
    /**
     * UUID
     */
    public static String DEVICE_UUID = "";
    /**
     * 国际移动设备识别码
     */
    public static String DEVICE_IMEI = "";
    /**
     * 移动设备 id
     */
    public static String DEVICE_ID = "";

    /**
     * Sentinel the server can return as a did. It is still stored, but getCommonDeviceId will not
     * serve it from memory, and generateDidByServer skips the activation count for it.
     */
    public static String INVALID_DID = "INVALID_DID";

    /**
     * 开放匿名设备ID
     */
    public static String DEVICE_OAID = "";
    /**
     * Set inside the delayed did request, to true when both OAID and IMEI were empty at that
     * moment. initOAIDByUmeng and initImei then call generateDidByServer again once they obtain a
     * value.
     */
    private static boolean retryGenerateDid = false;
    /**
     * Lets only the first non-delayed startInitOaid call start the OAID step. It is set before the
     * lookup, so a lookup that yields nothing is not started again through startInitOaid.
     */
    public static boolean isInit;
    /**
     * Optional callback run after the OAID step. It runs synchronously when a cached OAID exists,
     * otherwise from the SDK callback whether or not an OAID came back.
     */
    public static Runnable deviceInfoInitComplete;
    private static boolean certInitial;


    /**
     * Logs the channel but returns true for every channel, so every startInitOaid call with
     * onlyDelay set returns early.
     */
    public static boolean isDelayInitOaid() {
        String channel = MyApp.getChannel();
        YouthLogger.d(TAG, "isDelayInitOaid：" + channel);
        return true;
    }

    /**
     * Exceptions from the OAID step or UUID creation are logged, not thrown. The UUID created here
     * is the last fallback for DEVICE_ID and for the stored did.
     */
    public static void initNoPermissionDeviceInfo(Context context) {
        try {
            startInitOaid(context, true);
            initUUID();
            RunUtils.runByIOThread(() -> {
                startInitOaid(context, true);
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() + "");
        }
    }

    public static void initPermissionDeviceInfo(Context context) {
        // Order matters: initDeviceID falls back to DEVICE_ANDROID_ID and DEVICE_IMEI, so both
        // must be filled before it runs.
        initAndroidId(context);
        initImei(context);
        // With onlyDelay false the delay check is skipped, so this call can reach initOAIDByUmeng.
        startInitOaid(context, false);
        initDeviceID();
        generateDidByServer();
    }

    public static void startInitOaid(Context context, boolean onlyDelay) {
        YouthLogger.d(TAG, "start init oaid");
        //SDK里 OAID 不能作为判断是否初始化过的标志，因为OAID有可能是获取不到的空串
        if (onlyDelay && isDelayInitOaid()) {
            YouthLogger.d(TAG, "delay init oaid");
            return;
        }

        if (isInit) {
            YouthLogger.d(TAG, "init oaid finished");
            return;
        }

        isInit = true;
        initOAIDByUmeng(context);
    }

    //友盟
    public static void initOAIDByUmeng(Context context) {
        // A cached non-empty OAID short-circuits the SDK call. An empty one falls through to the
        // asynchronous lookup.
        DEVICE_OAID = SP2Util.getString("device_oaid");
        YouthLogger.v(TAG, "initOaid: " + DEVICE_OAID);
        YouthMobMedia.INSTANCE.insertOaid(DEVICE_OAID);
        if (!TextUtils.isEmpty(DEVICE_OAID)) {
            if (null != deviceInfoInitComplete) {
                deviceInfoInitComplete.run();
            }
            return;
        }

        // Asynchronous. Only a non-empty OAID is persisted and published, and a did request that
        // went out without OAID or IMEI is repeated.
        UMConfigure.getOaid(context, oaid -> {
            YouthLogger.d(TAG, "umeng oaid : " + oaid);
            if (!TextUtils.isEmpty(oaid)) {
                SP2Util.putString("device_oaid", oaid);
                DEVICE_OAID = oaid;
                YouthMobMedia.INSTANCE.insertOaid(DEVICE_OAID);
                if (retryGenerateDid) {
                    generateDidByServer();
                }
            }
            if (null != deviceInfoInitComplete) {
                deviceInfoInitComplete.run();
            }
        });
    }


    /**
     * 获取 IMEI    国际移动设备识别码
     * <p>
     * 对于 android 10 以上的手机可能获取不到 IMEI
     */
    public static void initImei(Context context) {
        YouthLogger.d(TAG, "initImei start");
        DEVICE_IMEI = SP2Util.getString("device_imei");
        YouthMobMedia.INSTANCE.insertImei(DEVICE_IMEI);

        if (!TextUtils.isEmpty(DEVICE_IMEI)) {
            return;
        }

        // Without READ_PHONE_STATE the method returns with DEVICE_IMEI still empty. The check uses
        // the application context, not the context that was passed in.
        boolean b = PermissionUtils.checkSelfPermission(BaseApplication.getApplication(), Manifest.permission.READ_PHONE_STATE);
        if (!b) {
            return;
        }

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = null;
            if (null != tm) {
                // API 29 and up read the IMEI only with carrier privileges, otherwise the UNKNOWN
                // marker is set so nothing is saved. API 26–28 use getImei, and older versions use
                // getDeviceId.
                if (android.os.Build.VERSION.SDK_INT > 28) {
                    if (tm.hasCarrierPrivileges()) {
                        imei = tm.getImei();
                    } else {
                        YouthLogger.e(TAG, "initImei not info -->");
                        imei = "UNKNOWN";
                    }
                } else if (android.os.Build.VERSION.SDK_INT >= 26) {
                    imei = tm.getImei();
                } else {
                    imei = tm.getDeviceId();
                }
            }

            // Only real values are persisted, so an empty or UNKNOWN result makes the next call
            // query TelephonyManager again.
            if (!TextUtils.isEmpty(imei) && !"UNKNOWN".equals(imei)) {
                SP2Util.putString("device_imei", imei);
                DEVICE_IMEI = imei;
                YouthMobMedia.INSTANCE.insertImei(DEVICE_IMEI);

                if (retryGenerateDid) {
                    generateDidByServer();
                }
            }

        } catch (Exception e) {
            // A SecurityException or other failure from TelephonyManager is logged, and
            // DEVICE_IMEI keeps the cached value read above.
            YouthLogger.e(TAG, "initImei -->" + e.getMessage());
        }
        YouthLogger.e(TAG, "initImei: " + DEVICE_IMEI);
    }

    /**
     * 获取 移动设备 ID
     */
    public static void initDeviceID() {
        // A value stored under preference key 21 wins, so the fallback chain below runs only while
        // that stored value is empty.
        DEVICE_ID = PrefernceUtils.getString(21);

        if (!TextUtils.isEmpty(DEVICE_ID)) {
            return;
        }

        // Precedence is Android ID, then IMEI, then UUID. Example: with Android ID empty and IMEI
        // "X", DEVICE_ID becomes "X". With both empty it takes DEVICE_UUID.
        if (!TextUtils.isEmpty(DEVICE_ANDROID_ID)) {
            DEVICE_ID = DEVICE_ANDROID_ID;
        } else if (!TextUtils.isEmpty(DEVICE_IMEI)) {
            DEVICE_ID = DEVICE_IMEI;
        } else {
            DEVICE_ID = DEVICE_UUID;
        }

        PrefernceUtils.setString(21, DEVICE_ID);
        YouthLogger.e(TAG, "initDeviceID: " + DEVICE_ID);
    }

    /**
     * Unlike initDeviceID, the order here is OAID, IMEI, Android ID, UUID. Nothing is persisted,
     * and the result reflects the fields at call time.
     */
    public static String getId() {
        // 优先使用OAID，其次IMEI、ANDROID_ID，最后使用UUID
        String id = DEVICE_UUID;
        if (!TextUtils.isEmpty(DEVICE_OAID)) {
            id = DEVICE_OAID;
        } else if (!TextUtils.isEmpty(DEVICE_IMEI)) {
            id = DEVICE_IMEI;
        } else if (!TextUtils.isEmpty(DEVICE_ANDROID_ID)) {
            id = DEVICE_ANDROID_ID;
        }
        return id;
    }

    /**
     * 获取 ANDROID_ID
     */
    public static void initAndroidId(Context context) {
        // The cached value is pushed to YouthMobMedia even when empty, and is pushed again below
        // if the system lookup runs.
        DEVICE_ANDROID_ID = SP2Util.getString("device_android_id");
        YouthMobMedia.INSTANCE.insertAndroidId(DEVICE_ANDROID_ID);

        if (!TextUtils.isEmpty(DEVICE_ANDROID_ID)) {
            YouthLogger.e(TAG, "initAndroidId: " + DEVICE_ANDROID_ID);
            return;
        }


        try {
            ContentResolver contentResolver = context.getContentResolver();
            DEVICE_ANDROID_ID = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
            YouthMobMedia.INSTANCE.insertAndroidId(DEVICE_ANDROID_ID);
        } catch (Exception e) {
            YouthLogger.e(TAG, "initAndroidId -->" + e.getMessage());
        }

        // Only non-empty ids are persisted, so a failed or empty lookup is retried on the next
        // call.
        if (!TextUtils.isEmpty(DEVICE_ANDROID_ID)) {
            SP2Util.putString("device_android_id", DEVICE_ANDROID_ID);
        }

        YouthLogger.e(TAG, "initAndroidId: " + DEVICE_ANDROID_ID);
    }

    /**
     * 获取 UUID
     */
    private static void initUUID() {
        // Created once and kept under preference key 59. It is a random UUID with its four hyphens
        // removed, leaving 32 hex characters.
        DEVICE_UUID = PrefernceUtils.getString(59);

        if (TextUtils.isEmpty(DEVICE_UUID)) {
            UUID uuid = UUID.randomUUID();
            DEVICE_UUID = uuid.toString();
            DEVICE_UUID = DEVICE_UUID.replaceAll("-", "");
            PrefernceUtils.setString(59, DEVICE_UUID);
        }
    }

    /**
     * 是否有 sim 卡
     **/
    public static boolean hasSIMCard() {
        TelephonyManager tm = (TelephonyManager) MyApp.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        // True only for SIM_STATE_READY. Absent, locked or unknown SIM states all give false.
        return TelephonyManager.SIM_STATE_READY == tm.getSimState();
    }

    public static String getNetworkOperatorName() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager)
                    MyApp.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            return telephonyManager.getNetworkOperatorName();
        } catch (Exception e) {
        }
        // Any exception from the lookup yields null rather than an empty name.
        return null;
    }

    /**
     * A certificate file with a fixed name in the internal files directory is preferred over the
     * asset named by filename. Each line is appended with a trailing newline. An IOException gives
     * an empty string, not null.
     */
    public static String loadPemFromFile(Context context, String filename) {
        StringBuilder pem = null;
        try {
            BufferedReader reader;
            String cacheDir = PathUtils.getInternalAppFilesPath();
            File cacheFileDir = new File(cacheDir, "miaoqu.jzhc.app.cert.pem");
            if (cacheFileDir.exists()) {
                FileInputStream file = new FileInputStream(cacheFileDir);
                reader = new BufferedReader(new InputStreamReader(file));
            } else {
                InputStream file = context.getAssets().open(filename);
                reader = new BufferedReader(new InputStreamReader(file));
            }
            pem = new StringBuilder();
            String line = "";
            while ((line = reader.readLine()) != null) {
                pem.append(line).append('\n');
            }
        } catch (IOException e) {
            YouthLogger.e(TAG, "从Assets中读取证书内容失败: " + e.getMessage());
            pem = new StringBuilder();
            e.printStackTrace();
        }
        return pem.toString();
    }

    public static String getSmMd5() {
        // Hashes the anti-fraud SDK's device id through EncryptUtils.getMD5.
        String deviceId = SmAntiFraud.getDeviceId();
        return EncryptUtils.getMD5(deviceId);
    }


    /**
     * Memory cache for getCommonDeviceId. It is volatile so other threads see the latest
     * assignment.
     */
    private static volatile String deviceIdNew;

    /**
     * 获取设备码
     */
    public synchronized static String getCommonDeviceId() {
        // An empty or INVALID_DID memory value falls through, and the stored did is read again on
        // every such call.
        if (!TextUtils.isEmpty(deviceIdNew) && !INVALID_DID.equals(deviceIdNew)) {
            YouthLogger.d(TAG, "did use memory cache");
            return deviceIdNew;
        }

        deviceIdNew = YouthSpDeviceUtils.INSTANCE.getDeviceId().getValue();

        if (!TextUtils.isEmpty(deviceIdNew)) {
            YouthLogger.d(TAG, "did use sp cache");
            return deviceIdNew;
        }

        // Reached when the stored did is empty; that empty value is returned unchanged.
        return deviceIdNew;
    }

    /**
     * 延迟请求服务端生成设备码
     */
    public static void generateDidByServer() {
        YouthLogger.d(TAG, "after 350ms request server to generate did ");
        // Posted to the UI thread 350 ms later. retryGenerateDid is computed at that moment, from
        // the fields as they are when the request is sent.
        YouthThreadUtils.runOnUiThreadDelayed(() -> {
            YouthLogger.d(TAG, "request server to generate did ");
            retryGenerateDid = TextUtils.isEmpty(DEVICE_OAID) && TextUtils.isEmpty(DEVICE_IMEI);
            // Sends the IMEI, the anti-fraud SDK device id and the current user's uid.
            ApiService.getInstance().generateDidByServer(DEVICE_IMEI, SmAntiFraud.getDeviceId(), UserUtil.getUser().uid)
                    .compose(RxSchedulers.io_io())
                    .subscribe(model -> {
                        DeviceDid items = model.getItems();
                        // Any non-empty did, INVALID_DID included, replaces the stored one. Only a
                        // real did triggers ServerUtils.appCountActive.
                        if (items != null && !TextUtils.isEmpty(items.getDid())) {
                            YouthLogger.d(TAG, "did generate by server -> " + items.getDid());
                            YouthSpDeviceUtils.INSTANCE.getDeviceId().setValue(items.getDid());
                            YouthMobMedia.INSTANCE.insertPartnerExtraParams(LauncherHelper.getExtraAdData());
                            if (!INVALID_DID.equals(items.getDid())) {
                                ServerUtils.appCountActive(false);
                            }
                        } else {
                            // A missing did falls back to the UUID, and so does a request error in
                            // the handler below, but only when no did is stored yet.
                            saveUUID();
                        }

                    }, throwable -> saveUUID());
        }, 350L);
    }

    // 服务端没有传deviceId, 如果本地也没有,那最后就只能用UUID
    private static void saveUUID() {
        // DEVICE_UUID is filled by initUUID. If that has not run, the empty string is what gets
        // stored.
        String value = YouthSpDeviceUtils.INSTANCE.getDeviceId().getValue();
        if (TextUtils.isEmpty(value)) {
            YouthSpDeviceUtils.INSTANCE.getDeviceId().setValue(DEVICE_UUID);
        }
    }
}
