/*
 * Each url maps to two files named by the MD5 of the url: the .apk.tmp being written and the
 * finished .apk. The finished file therefore only exists for a complete download. downApkFile hops
 * to the main looper, then installs an existing package or starts one worker thread per url,
 * guarded by running. The worker streams the body to the temporary file, renames it and installs
 * it. Every report goes through post, which looks up the url's listener only when delivered.
 */
package cn.callerio.news.service.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.callerio.news.MyApp;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.model.SpreadApp;
import cn.callerio.news.network.download.OkDownloadEnqueueListener;
import cn.callerio.news.network.download.OkDownloadError;
import cn.callerio.news.utils.EncryptUtils;
import cn.callerio.news.utils.PackageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads app packages (the app's own update): each url goes to its own file in the app's
 * download folder, first under a temporary name, renamed when complete, then the installer is
 * opened. How a download goes is told to the listener posted for its url with a
 * {@link DownloadCallbackEnqueueEvent}.
 */
public class DownManager {

    private static final String TAG = "DownManager";

    /**
     * A single OkHttpClient serves every download, so connections and threads are pooled.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** url -> the listener posted for it. */
    private static final Map<String, OkDownloadEnqueueListener> listeners = new ConcurrentHashMap<>();
    /** urls being downloaded. */
    private static final Map<String, Boolean> running = new ConcurrentHashMap<>();

    static {
        // Registered once, when the class loads. A later event for the same url replaces its
        // listener.
        RxStickyBus.getInstance().toObservable(DownloadCallbackEnqueueEvent.class, event -> {
            if (event.url != null && event.listener != null) {
                listeners.put(event.url, event.listener);
            }
        });
    }

    /**
     * Prefers the app's external files folder and falls back to internal storage when
     * getExternalFilesDir returns null.
     */
    private static File getDownloadDir() {
        Context context = MyApp.getAppContext();
        File dir = context.getExternalFilesDir("download");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static String fileName(String url) {
        // A null url hashes like "", so both map to the same files.
        return EncryptUtils.getMD5(url == null ? "" : url);
    }

    /** The complete package of the url (it may not exist yet). */
    public static File getTarget(String url) {
        return new File(getDownloadDir(), fileName(url) + ".apk");
    }

    /** The unfinished download of the url (it may not exist). */
    public static File getUnTarget(String url) {
        return new File(getDownloadDir(), fileName(url) + ".apk.tmp");
    }

    /**
     * Downloads the app's package, unless it is already being downloaded; when the package is
     * already complete, the installer opens at once.
     */
    public static void downApkFile(Activity activity, SpreadApp app) {
        if (app == null || TextUtils.isEmpty(app.url)) {
            return;
        }
        final String url = app.url;
        // The caller posts the url's listener right after this call: go on once it is registered.
        mainHandler.post(() -> {
            File target = getTarget(url);
            if (target.exists()) {
                install(activity, app, target);
                post(url, l -> l.onFinish());
            } else if (running.put(url, Boolean.TRUE) == null) {
                new Thread(() -> download(activity, app, url), "DownManager").start();
            }
        });
    }

    private static void download(Activity activity, SpreadApp app, String url) {
        File tmp = getUnTarget(url);
        // Posted before the request, so the listener hears onStart even if the connection then
        // fails.
        post(url, l -> l.onStart(0));
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status such as 404 is reported with that code, and nothing is written.
            if (!response.isSuccessful() || body == null) {
                final int code = response.code();
                post(url, l -> l.onError(new OkDownloadError(code, response.message())));
                return;
            }
            // contentLength is -1 when the server sends no length. Progress is then never
            // reported, only the finish.
            long total = body.contentLength();
            long current = 0;
            int lastProgress = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    if (total > 0) {
                        // Whole percent, computed in long so large files cannot overflow. For
                        // example, 5,000 of 20,000 bytes gives 25.
                        final int progress = (int) (current * 100 / total);
                        // Reporting only when the percent changes keeps it to about 101 posts
                        // instead of one per 8 KB buffer.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            final long currentSize = current;
                            post(url, l -> l.onProgress(progress, currentSize, total));
                        }
                    }
                }
            }
            File target = getTarget(url);
            // The package gets its final name only after every byte is written, which is what the
            // exists check in downApkFile relies on.
            if (!tmp.renameTo(target)) {
                post(url, l -> l.onError(new OkDownloadError(0, "cannot keep the downloaded file")));
                return;
            }
            post(url, l -> l.onFinish());
            mainHandler.post(() -> install(activity, app, target));
        } catch (IOException e) {
            YouthLogger.e(TAG, "download failed: " + url + " " + e);
            // Code 0 marks a failure with no HTTP status. The partial .apk.tmp stays, and the next
            // attempt overwrites it from byte 0.
            post(url, l -> l.onError(new OkDownloadError(0, e.getMessage())));
        } finally {
            // Runs on every exit, returns included, so the url can be downloaded again.
            running.remove(url);
        }
    }

    private static void install(Activity activity, SpreadApp app, File file) {
        try {
            Intent intent = PackageUtils.getInstallIntent(app, file.getAbsolutePath());
            // Uses the activity when given, otherwise the application context. A null intent opens
            // nothing, and a failure to start is only logged.
            if (intent != null) {
                (activity != null ? activity : MyApp.getAppContext()).startActivity(intent);
            }
        } catch (Exception e) {
            YouthLogger.e(TAG, "cannot open the installer: " + e);
        }
    }

    private interface Call {
        void on(OkDownloadEnqueueListener listener);
    }

    /** Tells the url's listener, on the main thread. */
    private static void post(String url, Call call) {
        // The listener is read when the message runs, not when it is posted. A url with no
        // listener drops the report.
        mainHandler.post(() -> {
            OkDownloadEnqueueListener listener = listeners.get(url);
            if (listener != null) {
                call.on(listener);
            }
        });
    }
}
