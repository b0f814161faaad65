/*
 * Drives the app from its manifest launcher against SdkServer, with a registered demo user, and
 * against NewsServer. The network is made to report internet before launch. The main looper is
 * then idled repeatedly so server replies reach the screen. If a consent dialog shows, save prints
 * and renders it, a tap on tv_sure accepts, and AppStart.follow walks the started screens to
 * HomeActivity. After that, the registered network callbacks are told the network is available.
 * NATIVE graphics mode makes draw produce real pixels for the PNGs.
 */
package cn.callerio.news;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.FileOutputStream;

import cn.callerio.news.network.NewsServer;
import cn.callerio.news.ui.homearticle.HomeActivity;
import com.calsalio.sdk.SdkServer;

/**
 * The start command of the README (not part of the test suite): starts the launcher activity of
 * the manifest; when it asks for consent, prints the dialog's texts, saves its PNG to
 * target/consent.png and agrees as a user would; then prints the texts of the screen reached
 * (home) and saves a PNG of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class LaunchApp {

    @Test
    public void start() throws Exception {
        // The stand-in of the SDK's server, and a user of its demo app registered as a host does.
        SdkServer.start();
        SdkServer.register("calsalio-demo", "demo-secret", "launch");
        // The stand-in of the news app's backend.
        NewsServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // A device online: Robolectric's default network lacks the internet capability.
        ConnectivityManager network = context.getSystemService(ConnectivityManager.class);
        // This is set before the activity is built, so checks made at creation already see
        // internet.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
        // getLaunchIntentForPackage returns null if the manifest has no launcher activity, and the
        // next line would then throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // The server answers on other threads; its replies reach the screen through the main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The news app's launcher asks for consent first: its texts and picture, then "同意" as a
        // user taps it, which leads through the splash screens to home.
        Dialog consent = ShadowDialog.getLatestDialog();
        // getLatestDialog is null when no dialog was shown, and isShowing skips a dismissed one;
        // the screen saved is then the launcher's.
        if (consent != null && consent.isShowing()) {
            System.out.println("Consent dialog:");
            save(consent.getWindow().getDecorView(), "target/consent.png");
            // R here is cn.callerio.news.R, the app's resources, since this class is in that
            // package.
            consent.findViewById(R.id.tv_sure).performClick();
            // activity is replaced so that the screen saved below is home rather than the
            // launcher.
            activity = AppStart.follow(HomeActivity.class);
            // The device reports its network to home's new callback, as a device does at once.
            for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(network).getNetworkCallbacks()) {
                // Every callback registered so far is called, not only home's.
                callback.onAvailable(network.getActiveNetwork());
            }
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
        }
        System.out.println("Screen of " + activity.getClass().getName() + ":");
        save(activity.getWindow().getDecorView(), "target/screen.png");
    }

    /** Prints the texts shown in root and saves its picture to file. */
    private static void save(View root, String file) throws Exception {
        printTexts(root);
        // Width and height come from layout; a view not yet laid out has size 0, and createBitmap
        // then throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }

    /**
     * Walks the tree depth-first in child order. An invisible or gone view is skipped with its
     * whole subtree, and empty texts are not printed. Package-private so HostExample can use it.
     */
    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
