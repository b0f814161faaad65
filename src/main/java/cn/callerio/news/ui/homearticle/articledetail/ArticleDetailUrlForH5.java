/*
 * Collects device, build, network and signed-in user values into one flat object of String fields
 * and serializes it with JsonUtils into a JSON string for an H5 page. A new object is built on
 * each call, so login state and request_time reflect the moment of the call, and fields whose
 * condition fails stay null.
 */
package cn.callerio.news.ui.homearticle.articledetail;

import android.os.Build;
import android.text.TextUtils;

import cn.callerio.news.MyApp;
import cn.callerio.news.helper.FontHelper;
import cn.callerio.news.network.ZQNetUtils;
import cn.callerio.news.ui.splash.helper.LauncherHelper;
import cn.callerio.news.utils.DeviceInfoUtils;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.PackageUtils;

import com.component.common.utils.DeviceScreenUtils;
import com.ishumei.smantifraud.SmAntiFraud;

public class ArticleDetailUrlForH5 {
    public String channel;
    public String inner_version;
    public String domain;
    public String uid;
    public String cookie;
    public String cookie_id;
    public String zqkey;
    public String zqkey_id;
    public String request_time;
    public String fontSize;
    public String app_version;
    public String version_name;
    public String version_code;
    public String carrier;
    public String device_brand;
    public String os_api;
    public String sm_device_id;
    public String device_model;
    public String os_version;
    public String device_height;
    public String device_type;
    public String device_id;
    public String uuid;
    public String szlm_ddid;
    public String oaid;

    public String sim;
    public String phone_sim;
    public String debug;

    /**
     * Numeric sources are turned into text with String.valueOf so that every field keeps the same
     * String type.
     */
    public static String getInsJsonStr() {
        ArticleDetailUrlForH5 rule = new ArticleDetailUrlForH5();
        rule.channel = MyApp.getChannel();

        // The device id is read only once the launcher has marked that SDK as initialized. Any
        // exception is printed and swallowed, so sm_device_id stays null and the JSON is still
        // produced.
        try {
            if (LauncherHelper.IS_INIT_SHUMEI) {
                rule.sm_device_id = SmAntiFraud.getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        rule.oaid = DeviceInfoUtils.DEVICE_OAID;
        rule.device_id = DeviceInfoUtils.DEVICE_ID;
        rule.uuid = DeviceInfoUtils.DEVICE_UUID;
        rule.device_type = "android";
        rule.device_height = String.valueOf(DeviceScreenUtils.mDeviceHeight);
        rule.os_version = Build.DISPLAY;
        rule.os_api = String.valueOf(Build.VERSION.SDK_INT);
        rule.device_model = Build.MODEL;
        rule.device_brand = Build.BRAND;
        rule.version_name = PackageUtils.getAppName();
        rule.version_code = String.valueOf(14);
        rule.app_version = PackageUtils.getAppVersoin();
        rule.inner_version = PackageUtils.getInnerVersion();
        rule.device_brand = Build.BRAND;
        // The same SIM check is encoded two ways. With a SIM card both fields are "1". Without
        // one, phone_sim is "0" and sim is "2".
        rule.phone_sim = DeviceInfoUtils.hasSIMCard() ? "1" : "0";
        rule.sim = DeviceInfoUtils.hasSIMCard() ? "1" : "2";
        rule.carrier = DeviceInfoUtils.getNetworkOperatorName();
        rule.debug = "1";
        rule.domain = ZQNetUtils.getServerUrl();
        rule.uid = ZQNetUtils.getServerUrl();
        // A non-empty user id replaces the value that uid was given on the line above.
        if (!TextUtils.isEmpty(MyApp.getUser().getUserId())) {
            rule.uid = MyApp.getUser().getUserId();
        }
        // The cookie fields are filled only for a logged-in user and are left null otherwise.
        if (MyApp.isLogin()) {
            rule.cookie = MyApp.getUser().token;
            rule.cookie_id = MyApp.getUser().token_id;
        }
        // The zqkey fields are copied only when non-empty, so an empty value stays null instead of
        // becoming "".
        if (!TextUtils.isEmpty(MyApp.getUser().zqkey)) {
            rule.zqkey = MyApp.getUser().zqkey;
        }
        if (!TextUtils.isEmpty(MyApp.getUser().zqkey_id)) {
            rule.zqkey_id = MyApp.getUser().zqkey_id;
        }
        // The value is in whole seconds: 1234567890 ms becomes "1234567", because integer division
        // drops the remainder.
        rule.request_time = String.valueOf(System.currentTimeMillis() / 1000);
        rule.fontSize = String.valueOf(FontHelper.getInstance().getDefFontSize());
        return JsonUtils.toJson(rule);
    }
}
