/*
 * Lets a web page call named Java handlers through one JavaScript object, and lets those handlers
 * answer through a page function. The builder fixes the view and the accepted names, and the
 * constructor installs the bridge; handlers are registered later, and a call whose name has no
 * handler is dropped. onDestroy ends all calls, replies and held work.
 */
package cn.callerio.news.config;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.callerio.news.view.webview.game.IWebView;

/**
 * The bridge between a web page and the app: the page calls {@code window.zqJsBridge.call(name,
 * data, callbackName)}, and the handler registered under that name runs on the main thread; the
 * handler may answer through the page's callback function. Only names the manager was built with
 * are accepted. Calls that arrive while the screen is in the background are held and delivered by
 * {@link #callJs()}.
 */
public class WebJSManager {

    /** Name of the bridge object in the page. */
    public static final String BRIDGE_NAME = "zqJsBridge";

    /** The names an article page may call. */
    private static final String[] ARTICLE_DETAILS_JS_NAMES = {
            "lookMore", "zqh5sensor", "shareWxf", "shareWxhy", "openShare", "nativeArticleCard"
    };

    /** Runs a call of the page. */
    public interface JsHandler {
        void handler(String data, JsCallBack function);
    }

    /** Answers the page (its callback function gets the data). */
    public interface JsCallBack {
        void onCallBack(String data);
    }

    private final Activity activity;
    private final IWebView webView;
    private final String tag;
    private final List<String> names;
    /**
     * One handler per name; registering a name again replaces the earlier handler.
     */
    private final Map<String, JsHandler> handlers = new HashMap<>();
    /**
     * Calls held by dispatch while the screen is in the background, which callJs() runs in arrival
     * order.
     */
    private final List<Runnable> pending = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String sceneId;
    private String position;
    private boolean destroyed;

    private WebJSManager(Builder builder) {
        this.activity = builder.activity;
        this.webView = builder.webView;
        this.tag = builder.tag;
        this.names = builder.names;
        if (webView != null) {
            webView.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
        }
    }

    /** Where the page is (scene and place), told with the calls that need the user signed in. */
    public void setLoginInfo(String sceneId, String position) {
        this.sceneId = sceneId;
        this.position = position;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getPosition() {
        return position;
    }

    public String getTag() {
        return tag;
    }

    public void registerJs(String name, JsHandler handler) {
        handlers.put(name, handler);
    }

    /** Delivers the calls that arrived while the screen was in the background. */
    public void callJs() {
        // Copies and empties the list before running, so calls held or delivered while these run
        // neither disturb the loop nor run twice.
        List<Runnable> calls = new ArrayList<>(pending);
        pending.clear();
        for (Runnable call : calls) {
            call.run();
        }
    }

    /** Calls the page's function with the data (passed as one string). */
    public void callJs(String function, String data) {
        // Nothing is sent after onDestroy, without a view or without a function name.
        if (destroyed || webView == null || TextUtils.isEmpty(function)) {
            return;
        }
        // JSONObject.quote wraps and escapes the data, so function f and data a"b give
        // javascript:f("a\"b"); null data is sent as an empty string.
        webView.loadUrl("javascript:" + function + "(" + org.json.JSONObject.quote(data == null ? "" : data) + ")");
    }

    public void onDestroy() {
        // Later bridge calls still arrive and are posted, but dispatch drops them on this flag;
        // removeCallbacksAndMessages drops those already waiting.
        destroyed = true;
        handlers.clear();
        pending.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }

    private boolean isInBackground() {
        // No activity, a finishing one, or one without window focus (say, under a dialog) holds
        // calls until callJs() runs them.
        return activity == null || activity.isFinishing() || !activity.hasWindowFocus();
    }

    private void dispatch(String name, String data, String callbackName) {
        // Names not added through the builder are dropped with no reply.
        if (destroyed || !names.contains(name)) {
            return;
        }
        JsHandler handler = handlers.get(name);
        if (handler == null) {
            return;
        }
        Runnable call = () -> handler.handler(data, result -> {
            // A reply is sent only while the manager lives and the callback is a dotted name such
            // as app.onDone, so an expression like f(1) or an empty name gets no reply.
            if (!destroyed && webView != null && !TextUtils.isEmpty(callbackName)
                    && callbackName.matches("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*")) {
                webView.loadUrl("javascript:" + callbackName + "(" + org.json.JSONObject.quote(result == null ? "" : result) + ")");
            }
        });
        // Background is checked once, on arrival; a held call later runs without checking again.
        if (isInBackground()) {
            pending.add(call);
        } else {
            call.run();
        }
    }

    private class Bridge {
        @JavascriptInterface
        public void call(String name, String data, String callbackName) {
            mainHandler.post(() -> dispatch(name, data, callbackName));
        }
    }

    public static class Builder {
        private Activity activity;
        private IWebView webView;
        private String tag;
        private final List<String> names = new ArrayList<>();

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder addView(IWebView webView) {
            this.webView = webView;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** Accepts the calls of an article page. */
        public Builder addArticleDetailsJSNames() {
            for (String name : ARTICLE_DETAILS_JS_NAMES) {
                // Skipping names already present keeps the list free of repeats if this is called
                // twice.
                if (!names.contains(name)) {
                    names.add(name);
                }
            }
            return this;
        }

        public WebJSManager build() {
            return new WebJSManager(this);
        }
    }
}
