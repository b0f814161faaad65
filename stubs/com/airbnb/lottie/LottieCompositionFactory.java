/*
 * Stand-in for Lottie (com.airbnb.android:lottie), LottieCompositionFactory.
 * fromUrl(Context, url) loads the animation at a url (its JSON, or a zip holding it) into a
 * cache in the background, so a view set to that url later gets it at once.
 */
package com.airbnb.lottie;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class LottieCompositionFactory {

    private static final String TAG = "LottieCompositionFactory";
    /**
     * Kept in memory for the life of the process with no eviction, unlike the library's bounded
     * memory cache.
     */
    private static final Map<String, LottieComposition> CACHE = new HashMap<>();
    /** Url -> who waits for it while it loads. */
    private static final Map<String, List<LottieOnCompositionLoadedListener>> LOADING = new HashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Returns nothing and ignores the context. The library returns a LottieTask and also caches
     * downloads on disk.
     */
    public static void fromUrl(Context context, String url) {
        load(url, null);
    }

    /** Gives the url's composition to the listener on the main thread, loading it once. */
    static void load(final String url, LottieOnCompositionLoadedListener listener) {
        synchronized (CACHE) {
            LottieComposition cached = CACHE.get(url);
            if (cached != null) {
                if (listener != null) {
                    listener.onCompositionLoaded(cached);
                }
                return;
            }
            List<LottieOnCompositionLoadedListener> waiting = LOADING.get(url);
            if (waiting != null) {
                if (listener != null) {
                    waiting.add(listener);
                }
                return;
            }
            waiting = new ArrayList<>();
            if (listener != null) {
                waiting.add(listener);
            }
            LOADING.put(url, waiting);
        }
        EXECUTOR.execute(() -> {
            LottieComposition composition = null;
            try {
                composition = LottieComposition.fromJson(fetchJson(url));
            } catch (Exception e) {
                Log.w(TAG, "Unable to load composition from " + url, e);
            }
            final LottieComposition result = composition;
            MAIN.post(() -> {
                List<LottieOnCompositionLoadedListener> waiting;
                synchronized (CACHE) {
                    waiting = LOADING.remove(url);
                    if (result != null) {
                        CACHE.put(url, result);
                    }
                }
                if (result != null && waiting != null) {
                    for (LottieOnCompositionLoadedListener l : waiting) {
                        l.onCompositionLoaded(result);
                    }
                }
            });
        });
    }

    private static String fetchJson(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            byte[] bytes = readAll(in);
            if (bytes.length > 1 && bytes[0] == 'P' && bytes[1] == 'K') {
                try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(bytes))) {
                    for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                        if (entry.getName().endsWith(".json")) {
                            return new String(readAll(zip), StandardCharsets.UTF_8);
                        }
                    }
                }
                throw new IOException("no json in the zip");
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
