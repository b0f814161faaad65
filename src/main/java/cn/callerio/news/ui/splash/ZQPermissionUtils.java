/*
 * Static helpers for runtime permissions: a read-phone-state check, a write-storage request that
 * runs a callback once granted, and a notification-permission prompt. checkSdCardPermission runs
 * the callback at once when storage is already granted; otherwise it asks through RxPermissions
 * and, on a denial the system will no longer prompt for, offers a dialog that opens the app's
 * settings page. A soft denial and stream errors end silently, without running the callback.
 */
package cn.callerio.news.ui.splash;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import cn.callerio.news.MyApp;
import cn.callerio.news.ui.homearticle.dialog.NotificationPerReqDialog;
import cn.callerio.news.utils.AppUtil;
import cn.callerio.news.utils.PackageUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ZQPermissionUtils {
    public static final int REQUEST_CODE_READ_PHONE_STATE_PERMISSION = 1;
    public static final String mPermissions[] = new String[]{
            Manifest.permission.READ_PHONE_STATE
    };

    public static boolean isPhoneStatePermission() {
        try {
            // Any exception from the check is logged and reported as not granted.
            return PermissionUtils.isGranted(mPermissions);
        } catch (Exception e) {
            Log.e(ZQPermissionUtils.class.getSimpleName(), e.getMessage());
        }
        return false;
    }

    public static void checkSdCardPermission(Activity activity, final Runnable runnable) {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (PermissionUtils.isGranted(permissions)) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }
        // RxPermissions needs a FragmentActivity; for other activities nothing is requested and
        // the callback never runs.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
        // requestEachCombined yields one combined result for the requested permissions, so the
        // branches below run once.
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        if (runnable != null) {
                            runnable.run();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                    } else {
                        // The settings dialog needs a live window, so it is skipped once the
                        // activity is finishing or destroyed.
                        if (activity.isFinishing()) {
                            return;
                        }
                        if (activity.isDestroyed()) {
                            return;
                        }
                        new AlertDialog.Builder(activity)
                                .setTitle("提示")
                                .setMessage("系统检测到应用缺少 存储权限 \n请点击 '去设置' - '权限'-打开所有权限\n重新打开应用即可")
                                .setNegativeButton("不授权", (dialog, which) -> {
                                    dialog.dismiss();
                                }).setPositiveButton("去设置", (dialog, which) -> {
                            // Opens the system details page for this app, where the user can grant
                            // storage by hand.
                            PackageUtils.showInstalledAppDetails(activity);
                        }).create().show();

                        // Denied permission with ask never again
                        // Need to go to the settings
                    }
                }, throwable -> {

                });
    }

    /**
     * Shows the request dialog only when notifications are off, checked against the application
     * context, and only while the activity is still alive.
     */
    public static void requestNotfPermission(Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        if (!AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())) {
            NotificationPerReqDialog.createDialog(activity).showDialog();
        }
    }
}
