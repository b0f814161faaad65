/*
 * Registered for a test class through @Config(shadows = ...). Tests read the recorded scripts
 * through Shadow.extract, and getContentHeight changes from 0 to 2000 as soon as the first script
 * arrives.
 */
package cn.callerio.news.ui.homearticle.articledetail;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's WebView renders nothing, so a page never gets a height; here a page has one once
 * the app handed it something to render (an evaluated script), as a page on a phone would. The
 * scripts are kept in order.
 */
@Implements(WebView.class)
public class RenderedWebView extends ShadowWebView {

    public final List<String> scripts = new ArrayList<>();

    @Implementation
    protected int getContentHeight() {
        // Any number of scripts gives the same 2000; with none, a page waiting for its height
        // keeps waiting.
        return scripts.isEmpty() ? 0 : 2000;
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        scripts.add(script);
        // Calling super keeps ShadowWebView's last-evaluated record, which rendered() in
        // ContentCommonActivityTest waits on.
        super.evaluateJavascript(script, callback);
    }
}
