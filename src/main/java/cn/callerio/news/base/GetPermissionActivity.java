/*
 * An activity base that asks for the phone-state permission on SDK 28 or below, at most once per
 * configured interval, and reacts to the user's answer. checkPhoneStatePermission checks the
 * permission and the time since the last prompt. It then stores the current time, shows an
 * explanation dialog and requests with code 1. onRequestPermissionsResult handles that code: it
 * tracks the choice, starts device-id setup if the permission was granted, dismisses the dialog
 * and runs the runnable from setLoginCallback.
 */
package cn.callerio.news.base;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import cn.callerio.news.MyApp;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam;
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam;
import cn.callerio.news.ui.homearticle.dialog.PermissionExplainDialog;
import cn.callerio.news.ui.splash.ZQPermissionUtils;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.utils.DeviceInfoUtils;
import cn.callerio.news.utils.ServerUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.component.common.base.BaseActivity;
import com.component.common.core.control.preference.preference.PrefernceUtils;

public class GetPermissionActivity extends BaseActivity {

    private static final String TAG = GetPermissionActivity.class.getSimpleName();

    private Runnable mLoginRunnable;
    private PermissionExplainDialog mPermissionExplainDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Compares against the time stored under key 529 below. For example, a last prompt at
     * 1,000,000 ms with an interval of 86,400,000 gives true only after 87,400,000 ms.
     */
    private boolean isGetPermissionTimeOk() {
        long inMillis = PrefernceUtils.getLong(529);
        return System.currentTimeMillis() - inMillis > AppConfigHelper.getHomeStyleConfig()
                .getRead_phone_permission_time();
    }

    public void checkPhoneStatePermission() {
        // The else branch runs whenever this test fails. That includes the permission being held
        // and any SDK above 28, even when the permission is missing.
        if (!ZQPermissionUtils.isPhoneStatePermission() && Build.VERSION.SDK_INT <= 28) {
            if (isGetPermissionTimeOk()) {
                SensorsUtils.track(new SensorPopWindowParam(0, "telephone_authorization_pop", "电话授权弹窗", "0", "首页", "", ""));
                // The top activity is then cast to FragmentActivity and hosts the dialog. The
                // timestamp is written first, so even a failed attempt restarts the interval.
                if (ActivityUtils.getTopActivity() instanceof GetPermissionActivity) {

                    PrefernceUtils.setLong(529,
                            System.currentTimeMillis());
                    try {
                        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
                        mPermissionExplainDialog = PermissionExplainDialog.showDialog(activity, "", "");
                        // Request code 1 must match case 1 in onRequestPermissionsResult.
                        ActivityCompat
                                .requestPermissions(activity,
                                        ZQPermissionUtils.mPermissions,
                                        1);
                    } catch (Exception e) {
                        // When this fails, no permission result arrives, so the login runnable is
                        // not run from here.
                        Log.e(TAG, e.getMessage());
                    }
                }
            }

        } else {
            DeviceInfoUtils.initImei(MyApp.getAppContext());
        }

    }

    /**
     * Only one runnable is kept, and a later call replaces it. It runs after any answer to request
     * code 1, granted or denied.
     */
    public void setLoginCallback(Runnable loginRunnable) {
        mLoginRunnable = loginRunnable;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only the first result is checked. An empty array, as from a cancelled request,
                // counts as a denial.
                if (grantResults != null && grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SensorsUtils.track(new SensorPopWindowElementClickParam(0, "telephone_authorization_pop", "telephone_always_allow_button", "始终允许", "首页", ""));
                    DeviceInfoUtils.initImei(MyApp.getAppContext());
                } else {
                    SensorsUtils.track(new SensorPopWindowElementClickParam(0, "telephone_authorization_pop", "telephone_prohibit_button", "禁止", "首页", ""));
                    // On denial the device id is not initialized, and appCountActive receives
                    // false.
                    ServerUtils.appCountActive(false);

                }
                // The field is null if checkPhoneStatePermission never showed the dialog.
                if (mPermissionExplainDialog != null) {
                    mPermissionExplainDialog.dismiss();
                }

                if (mLoginRunnable != null) {
                    mLoginRunnable.run();
                }

                break;
        }
    }

}
