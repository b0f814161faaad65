/*
 * Static helpers around this app's identity and other installed packages. They cover fixed version
 * values, package and version lookups, and intents for app markets, system settings, notification
 * settings, APK installs and launching other apps. Most read MyApp.getAppContext(). Activity
 * starts that may come from a non-activity context add FLAG_ACTIVITY_NEW_TASK. The market flow
 * goes from customInstallFromMarket to a query for handlers of this app's market URI. It then
 * opens the single match, or a chooser whose pick goes to openMarket followed by a rating-reward
 * request.
 */
package cn.callerio.news.utils;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.config.AppCons;
import cn.callerio.news.model.SpreadApp;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.splash.helper.UserCenterHelper;
import cn.callerio.news.view.adapter.AppChooseAdapter;

import com.blankj.utilcode.util.AppUtils;
import com.component.common.utils.DeviceScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PackageUtils {

    /**
     * Returns a fixed literal rather than reading the version code from PackageManager.
     * getAppVersoin does the same for the version name.
     */
    public static int getAppCode() {
        return 14;
    }

    public static String getAppVersoin() {
        return "1.2.9";
    }

    public static String getInnerVersion() {
        return AppCons.INNER_VERSION;
    }

    /**
     * The same URI is used to query market handlers and to open the chosen one, so the resolved
     * list matches what is launched.
     */
    private static Uri marketUri(String packageName) {
        return Uri.parse("market://details?id=" + packageName);
    }

    /**
     * Returns "" when packageName is empty, the context is null or the package is not installed.
     * The NameNotFoundException is only printed.
     */
    public static String getTargetPackageVersionName(String packageName) {
        Context context = MyApp.getAppContext();
        if (!TextUtils.isEmpty(packageName) && context != null) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                return packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static void customInstallFromMarket(Context context) {

        RunUtils.run(() -> {
            if (context == null)
                return;
            // This intent is used only to query which activities can handle the market URI.
            Intent intent = new Intent(Intent.ACTION_VIEW, marketUri(getAppPackage()));
            PackageManager pm = MyApp.getAppContext().getPackageManager();
            List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            List<ResolveInfo> list2 = new ArrayList<>();
            // list2 backs both the adapter and the click handler, so the clicked index `which`
            // maps to the same ResolveInfo shown in the dialog.
            if (list != null) list2.addAll(list);
            if (list.isEmpty()) {
                ToastUtils.toast(R.string.sorry_no_market);
            } else if (1 == list.size()) {
                openMarket(list2.get(0), context);
            } else {
                builder.setTitle(R.string.choice_market);
                AppChooseAdapter adapter = new AppChooseAdapter(context, list2);
                // Dismisses the dialog, opens the picked market, then requests the rating reward.
                // A positive score refreshes user info and shows a coin toast with that score.
                // Errors are ignored.
                builder.setAdapter(adapter, (dialog, which) -> {
                    dialog.dismiss();
                    openMarket(list2.get(which), context);
                    ApiService.Companion.getInstance().getRateAppAddress()
                            .subscribe(model -> {
                                int score = model.getScore();
                                if (score > 0) {
                                    UserCenterHelper.httpGetUserInfoAndPostEvent();
                                    ToastUtils.showCoinToast(DeviceScreenUtils.getStr(R.string.review_success, score));
                                }
                            }, throwable -> {
                            });
                }).show();
            }
        });
    }


    private static void openMarket(ResolveInfo info, Context context) {
        RunUtils.run(() -> {
            ActivityInfo actInfo = info.activityInfo;
            // An explicit component sends the intent straight to the picked market, so no second
            // system chooser appears. NEW_TASK lets a non-activity context start it.
            ComponentName comp = new ComponentName(actInfo.applicationInfo.packageName, actInfo.name);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.setComponent(comp);
            intent.setData(marketUri(getAppPackage()));
            context.startActivity(intent);

        });
    }


    /**
     * Opens the system settings root. A null context does nothing, and start failures are printed
     * instead of thrown.
     */
    public static void startSetting(Context context) {
        try {
            if (context != null) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAppPackage() {
        return MyApp.getAppContext().getPackageName();
    }

    public static String getAppName() {
        return MyApp.getAppContext().getString(R.string.app_name);
    }


    // 判断程序是否安裝
    public static boolean appIsInstall(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        Context context = MyApp.getAppContext();
        if (!TextUtils.isEmpty(packageName) && context != null) {
            try {
                // Success means the package is known. GET_UNINSTALLED_PACKAGES also matches
                // packages uninstalled with their data kept, and a NameNotFoundException gives
                // false.
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                if (info != null)
                    return true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return false;
    }


    public static Intent getInstallIntent(SpreadApp spreadApp, String apkFile) {
        Intent intent = null;
        if (!TextUtils.isEmpty(apkFile) && apkFile != null) {
            File file = new File(apkFile);
            Uri apkUri = null;
            intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // From API 24 the APK is exposed as a content URI through the FileProvider authority,
            // which must match a provider in the manifest. Older versions use a file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                apkUri = FileProvider.getUriForFile(MyApp.getAppContext(), "sanmiao.dtkj.kuaixun.fileprovider", file);

            } else {
                apkUri = Uri.fromFile(file);
            }
            // The grant flags let the installer read the content URI. The intent stays null when
            // apkFile is empty.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }
        return intent;
    }

    /**
     * Builds the same install intent as the SpreadApp overload; the result is null when apkFile is
     * empty.
     */
    public static Intent getInstallIntent(String apkFile) {
        Intent intent = null;
        if (!TextUtils.isEmpty(apkFile) && apkFile != null) {
            File file = new File(apkFile);
            Uri apkUri = null;
            intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                apkUri = FileProvider.getUriForFile(MyApp.getAppContext(), "sanmiao.dtkj.kuaixun.fileprovider", file);
            } else {
                apkUri = Uri.fromFile(file);
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }
        return intent;
    }


    /**
     * Asks for position+1 tasks and reads index position; if fewer are returned, null is
     * returned.
     */
    public static String getPackage(int position) {
        ActivityManager am = (ActivityManager) MyApp.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(position + 1);
        if (list != null && !list.isEmpty() && list.size() > position) {
            ActivityManager.RunningTaskInfo info = list.get(position);
            if (info != null) {
                // Returns the package of the task's base activity, which is the activity that
                // started the task, not necessarily the one on top.
                ComponentName componentName = info.baseActivity;
                if (componentName != null) {
                    return componentName.getPackageName();
                }
            }
        }

        return null;

    }

    public static void restartApp() {
        // Relaunches through the utility library. Passing true also asks it to kill the current
        // process.
        AppUtils.relaunchApp(true);
    }


    /**
     * 显示已安装应用的详情界面
     *
     * @param context
     */
    public static void showInstalledAppDetails(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package: URI for this app, so the details screen opens on this app rather than a
            // list.
            Uri uri = Uri.fromParts("package", getAppPackage(), null);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 打开通知权限
     *
     * @param context Context
     */
    public static void openNotification(Context context) {
        try {
            Intent intent = new Intent();
            // API 26+ names the app through EXTRA_APP_PACKAGE. API 21–25 pass it as "app_package"
            // and "app_uid" extras. Older versions fall back to the app details screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            }

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to start settings is printed and reported with a toast instead of being
            // thrown.
            ToastUtils.toast("打开设置错误");
        }
    }

    /**
     * 启动应用
     * 根据包名 第三方应用
     *
     * @param context
     * @param packageName
     */
    public static void launchApp(Context context, String packageName, String doneErrTip) {
        if (context == null) return;
        try {
            PackageManager packageManager = context.getPackageManager();
            // getLaunchIntentForPackage gives null when the package is missing or has no launcher
            // activity. In that case, or when nothing resolves, doneErrTip is shown if it is
            // non-empty.
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            if (intent != null && intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                if (!TextUtils.isEmpty(doneErrTip))
                    ToastUtils.toast(doneErrTip);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void printStackTrace(String tag) {
        // Takes the traces of all threads and keeps the current thread's. Each frame is logged on
        // its own line at error level. A missing entry logs an empty trace.
        Map<Thread, StackTraceElement[]> ths = Thread.getAllStackTraces();
        StackTraceElement[] stackTraceArray = ths.get(Thread.currentThread());
        StringBuilder builder = new StringBuilder();
        if (stackTraceArray != null) {
            for (StackTraceElement stackTraceElement : stackTraceArray) {
                builder.append(stackTraceElement.toString());
                builder.append("\n");
            }
        }

        YouthLogger.e("PackageUtils", "finishAll " + tag + " : " + builder.toString());
    }


}
